/*
 * Shared base for code-based promotions: stores the promo code, which also serves as the message
 * id, and an expiry flag.
 */
package com.bridabex.android.model.messages;

import com.bridabex.android.model.wrapper.MessageCenterMessage;

import java.util.Date;

public abstract class PromotionMessage extends Message {
    public String code;
    public boolean isExpired;

    public PromotionMessage(MessageCenterMessage message) {
        // isExpired stays false when there is no expiration date.
        if (message != null && message.expirationDate != null) {
            isExpired = isMessageExpired(message);
        }
        code = message.promoCode;
    }

    private static boolean isMessageExpired(MessageCenterMessage message) {
        // The expiry is compared with the current time once, at construction, so the flag does not
        // change later.
        Date expDate = new Date(message.expirationDate);
        return expDate.before(new Date());
    }

    @Override
    public String getId() {
        return code;
    }
}
