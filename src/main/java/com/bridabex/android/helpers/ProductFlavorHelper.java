/*
 * Hides the customer review text for this flavor whatever the rating is; a null view is skipped.
 */
package com.bridabex.android.helpers;

import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

public class ProductFlavorHelper {

    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##");

    public static void setRating(final TextView customerReviewText, final Float rating) {
        if (customerReviewText == null) { return;}
        customerReviewText.setVisibility(View.GONE);
    }
}
