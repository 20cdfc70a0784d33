/*
 * Base type for message center entries, with a static factory that picks a promotion subclass by
 * matching the promo type against two constants. Subclasses fill content and timestamp in their
 * constructors, and the getters only return those fields.
 */
package com.bridabex.android.model.messages;

import android.content.res.Resources;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.wrapper.MessageCenterMessage;
import com.bridabex.android.utils.ZStringUtils;

import java.io.Serializable;

/**
 * Use instances of this class to show items in the message center.
 */
public abstract class Message implements Serializable {
    private static final String TAG = Message.class.getCanonicalName();

    private static final String UBER = "uber";
    private static final String BRIDABEX = "bridabex";

    protected String content;
    protected String timestamp;

    public abstract String getTitle();

    public abstract String getSubTitle();

    public abstract String getId();

    public String getTimestamp() {
        return timestamp;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns null for an unrecognised promo type and also when a subclass constructor throws
     * IllegalArgumentException, so callers must check for null.
     */
    public static Message build(final MessageCenterMessage message, Resources resources) {

        Message czgmessage = null;

        try {
            // The constant is the first argument, so a null promoType is passed to the helper
            // rather than dereferenced here, and it falls through to the unsupported branch when
            // neither constant matches.
            if (ZStringUtils.equalsIgnoreCase(UBER, message.promoType)) {
                czgmessage = new UberPromotionMessage(message, resources);
            } else if (ZStringUtils.equalsIgnoreCase(BRIDABEX, message.promoType)) {
                czgmessage = new BridabexLoyaltyPromotionMessage(message, resources);
            } else {
                Log.d(TAG, "Unsupported coupon type detected: " + message.promoType);
            }
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught, which is the type both subclass
            // constructors throw on read or date errors.
            Log.e(TAG, "Failed to build message. This should never happen...", e);
        }
        return czgmessage;
    }
}
