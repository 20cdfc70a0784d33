/*
 * Holds a session id with a message and a message id.
 */
package com.bridabex.android.mafiamodel.cart;

public class SessionValidationResponse {
    public String message;
    public String messageId;
    public String sessionId;

    /**
     * Sets only the session id; the message and the message id stay null.
     */
    public SessionValidationResponse(String sessionId) {
        this.sessionId = sessionId;
    }
    public SessionValidationResponse() { }
}
