/*
 * Serializable stock-notification request with deviceType preset to Android, plus a nested class
 * for the status and error code reply.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public class NotifyMe implements Serializable {

    public static class NotifyMeResponse {
        public String statusCode;
        public String errorCode;
    }

    public String deviceType="Android";
    public String sessionId;
    public String token;
    public String deviceId;
    public String email;
    public String stockId;

}
