package com.bridabex.android.exceptions;

/**
 * A shipping address the server refused to save (HTTP 400); the message is shown to the user.
 */
public class SaveAddressException extends Exception {

    public SaveAddressException(String message) {
        super(message);
    }
}
