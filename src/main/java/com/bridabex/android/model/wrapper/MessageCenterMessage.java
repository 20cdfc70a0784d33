/*
 * Promo message fields. The boxed Long date fields can be null when absent, unlike primitives.
 */
package com.bridabex.android.model.wrapper;

public class MessageCenterMessage {
    public String promoCode;
    public Long dateSeen;
    public String promoType;
    public String templateUrl;
    public Long expirationDate;
}
