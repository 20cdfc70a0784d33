/*
 * Gift certificate purchase details, all fixed at construction through final fields.
 */
package com.bridabex.android.model;

public class GiftCertRequest {
    public final String accessToken;
    public final String recipientName;
    public final String recipientEmail;
    public final int amount;
    public final String senderName;
    public final String senderEmail;
    public final String message;
    public final String deliveryDate;

    /**
     * Recipient name and email come before the amount and sender details after it; swapping
     * same-typed String arguments compiles but fills the wrong fields. deliveryDate stays a raw
     * string.
     */
    public GiftCertRequest(String accessToken, String recipientName, String recipientEmail, int amount, String senderName, String senderEmail, String message, String deliveryDate) {
        this.accessToken = accessToken;
        this.recipientName = recipientName;
        this.recipientEmail = recipientEmail;
        this.amount = amount;
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.message = message;
        this.deliveryDate = deliveryDate;
    }
}
