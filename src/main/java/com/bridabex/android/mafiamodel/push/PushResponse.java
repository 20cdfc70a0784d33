/*
 * Response to a push call; NotifyMeHelper counts a non-null response with a non-empty message as a
 * successful subscription.
 */
package com.bridabex.android.mafiamodel.push;

public class PushResponse {
    public String message;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PushResponse{");
        sb.append("message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
