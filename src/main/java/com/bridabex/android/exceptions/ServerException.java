package com.bridabex.android.exceptions;

/**
 * A server answered with an error. The message is the server's description when it sent one.
 */
public class ServerException extends Exception {
    public final int statusCode;
    public final String id;

    public ServerException() {
        this(null, 0, null);
    }

    public ServerException(String message) {
        this(message, 0, null);
    }

    public ServerException(String description, int statusCode, String id) {
        super(description);
        this.statusCode = statusCode;
        this.id = id;
    }
}
