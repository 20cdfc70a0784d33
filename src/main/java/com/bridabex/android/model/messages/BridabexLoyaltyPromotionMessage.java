/*
 * Builds the loyalty reward message for the message center, with a fixed title and a subtitle and
 * body that both embed the promo code.
 */
package com.bridabex.android.model.messages;

import android.content.res.Resources;

import com.bridabex.android.R;
import com.bridabex.android.model.wrapper.MessageCenterMessage;
import com.bridabex.android.util.IOUtils;
import com.bridabex.android.utils.DateUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

public class BridabexLoyaltyPromotionMessage extends PromotionMessage {
    private static final String SUB_TITLE = "Code: %s";
    private static final String TITLE = "You've earned a reward!";

    public BridabexLoyaltyPromotionMessage(final MessageCenterMessage message, Resources resources) {
        super(message);
        try {
            // The raw resource is used as a format template, and the code stored by the superclass
            // fills its placeholder.
            content = String.format(IOUtils.toString(resources.openRawResource(R.raw.bridabex_loyalty_promo)), code);
            // Without dateSeen the timestamp stays null.
            if (message.dateSeen != null) {
                this.timestamp = DateUtils.formatToYesterdayOrTime(new Date(message.dateSeen));
            }
        } catch (ParseException | IOException e) {
            // Wrapping both checked exceptions lets Message.build catch one unchecked type and
            // return null.
            throw new IllegalArgumentException(
                    String.format("%s construction failed", BridabexLoyaltyPromotionMessage.class.getName()), e);
        }
    }

    @Override
    public String getSubTitle() {
        return String.format(SUB_TITLE, code);
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
