package com.bridabex.android.validator;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.bridabex.android.util.CreditCardUtils;

/**
 * Luhn Algorithm Validation for CCs
 */
public class LuhnValidator extends QuickRule<EditText> {

    private final String mFailureMessage;

    /**
     * Construct with the message to display
     *
     * @param failureMessage {@link String} message to display on invalidation
     */
    public LuhnValidator(String failureMessage) {
        this.mFailureMessage = failureMessage;
    }

    /**
     * Implement the luhn check based on {@link android.widget.EditText}
     *
     * @param view View to validate.
     * @return True if valid, false otherwise.
     */
    @Override
    public boolean isValid(EditText view) {
        // A missing view or missing text is treated as invalid, not as an error.
        if (view == null) {
            return false;
        }

        Editable text = view.getText();

        if (text == null) {
            return false;
        }

        // Only spaces are removed, so "4111 1111 1111 1111" is checked as 16 digits. Dashes or
        // other separators stay in and reach the Luhn check.
        String number = text.toString().replace(" ", "");
        // Empty or all-space input fails without calling the Luhn check.
        return number.length() > 0 && CreditCardUtils.luhnValidate(number);
    }

    /**
     * Get the failure message to display
     *
     * @param context Context
     * @return Message.
     */
    @Override
    public String getMessage(Context context) {
        return mFailureMessage;
    }
}
