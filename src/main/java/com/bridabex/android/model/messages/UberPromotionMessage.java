/*
 * Builds the Uber credit reward message for the message center: a fixed title, a subtitle with the
 * promo code and a body read from a raw template.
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

public class UberPromotionMessage extends PromotionMessage {
    private static final String SUB_TITLE = "Uber promo code: %s";
    private static final String TITLE = "You've earned a reward! $20 in Uber credit";

    public UberPromotionMessage(final MessageCenterMessage message, Resources resources) {
        super(message);
        try {
            // The template's format placeholder receives the code stored by the superclass.
            content = String.format(IOUtils.toString(resources.openRawResource(R.raw.uber_promo)), code);
            // A missing dateSeen leaves the timestamp null.
            if (message.dateSeen != null) {
                this.timestamp = DateUtils.formatToYesterdayOrTime(new Date(message.dateSeen));
            }
        } catch (ParseException | IOException e) {
            // Converting to IllegalArgumentException matches what Message.build catches, so a
            // failure yields null there instead of propagating.
            throw new IllegalArgumentException(
                    String.format("%s construction failed", UberPromotionMessage.class.getName()), e);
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
