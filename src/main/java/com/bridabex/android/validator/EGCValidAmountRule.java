package com.bridabex.android.validator;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.bridabex.android.log.Log;

/**
 * Validation for EGC amount.  Only numbers between the range of 10.00 - 1000.00 is generally complete.
 */
public class EGCValidAmountRule extends AnnotationRule<EGCValidAmount, String> {

    /**
     * Log tag constant
     */
    public static final String TAG = EGCValidAmountRule.class.getCanonicalName();

    /**
     * Callback annotation so that saripaar can invoke
     * @param egcValidAmount Annotation object
     */
    protected EGCValidAmountRule(EGCValidAmount egcValidAmount) {
        super(egcValidAmount);
    }

    /**
     * Ensure the amount of this EGC is within the max and min bounds.  $10 - $1000
     * @param charSequence CharSequence from the edit text, may have dollar sign in it
     * @return True if the value is within limits, false otherwise
     */
    @Override
    public boolean isValid(String charSequence) {
        double amount;

        try {
            // Dollar signs and commas are stripped first, so "$1,000.00" parses as 1000.0.
            amount = Double.parseDouble(charSequence.replaceAll("[$,,]", ""));
        } catch(NumberFormatException e) {
            Log.e(TAG, "Failed to parse egc amount");
            // Empty or non-numeric text fails validation rather than throwing.
            return false;
        }

        // Both bounds are inclusive: 10 and 1000 pass, while 9.99 and 1000.01 fail.
        return amount >= 10.00d && amount <= 1000.00d;
    }
}
