package com.bridabex.android.exceptions;

/**
 * A request that the server answered with an error: its message and, when the error body gave
 * them, the status code and the error id.
 */
public class ServerException extends Exception {

    public int statusCode;
    public String id;

    public ServerException() {
    }

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, int statusCode, String id) {
        super(message);
        this.statusCode = statusCode;
        this.id = id;
    }

}
