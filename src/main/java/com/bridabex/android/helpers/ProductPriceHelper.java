/*
 * Decides whether a product shows a markdown and fills the price views to match. displayDiscounts
 * parses both price strings, and only when the sale price is below the original does it show the
 * original price through setOriginalPrice and a rounded percentage through setPercentOff.
 * Otherwise the discount view is removed and the original-price view hidden. Missing input or a
 * parse failure returns early and leaves the views as they were.
 */
package com.bridabex.android.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bridabex.android.log.Log;
import com.bridabex.android.models.R;
import com.bridabex.android.utils.CurrencyUtil;

import java.text.DecimalFormat;

/**
 * Handles all the logic that compares/manipulate prices and display them with the TextView objects
 */
public class ProductPriceHelper {

    private static final String TAG = ProductPriceHelper.class.getName();
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##");

    /**
     * Set the textviews to handle the showing and hiding of sale prices.  If the sale/price values are invalid
     * then discounts will be hidden.
     */
    public void displayDiscounts(final String originalPrice, final String price, final TextView discount,
                               final TextView msrpTextView, final Resources resources) {
        // Empty prices or a missing original-price view end the call without changing any view.
        if (TextUtils.isEmpty(originalPrice)
                || TextUtils.isEmpty(price)
                || msrpTextView == null) {
            return;
        }

        try {
            final Double original = CurrencyUtil.parseDouble(originalPrice);
            final Double sale = CurrencyUtil.parseDouble(price);

            // parseDouble may return null; either null falls to the else branch and hides the
            // discount.
            if (original != null && sale != null && sale < original) {
                setOriginalPrice(msrpTextView, originalPrice);
                setPercentOff(discount, original, sale, resources);

            } else {
                if (discount != null) {
                    discount.setVisibility(View.GONE);
                }
                // INVISIBLE keeps the original price's space in the layout, while the discount
                // view is removed with GONE.
                msrpTextView.setVisibility(View.INVISIBLE);
            }
        } catch (final NumberFormatException e) {
            // On a parse failure the views keep their previous state and the error is only logged.
            Log.v(TAG, "Exception parsing price/originalPrice. Exception: " + e);
        }
    }

    private static void setOriginalPrice(@NonNull final TextView originalPrice, @NonNull final String originalPriceString) {
        final Context context = originalPrice.getContext();
        originalPrice.setText(context.getString(R.string.original_price_msrp, originalPriceString));
        originalPrice.setVisibility(View.VISIBLE);
    }

    private static double calculatePercentOff(final double product, final double style) {
        // Rounded percentage saved, for example original 40 and sale 29: 1 - 29/40 = 0.275, times
        // 100 is 27.5, which rounds to 28.
        return Math.round((1 - (style / product)) * 100);
    }

    private static void setPercentOff(final TextView discount,
                                      final double original,
                                      final double sale,
                                      final Resources resources) {
        final double percentOff = calculatePercentOff(original, sale);
        final String percentOffString = DECIMAL_FORMAT.format(percentOff);
        // The percentage is computed before this check, but nothing is displayed without both a
        // view and resources.
        if (discount == null || resources == null) {
            return;
        }

        // A discount small enough to round to 0, such as 99.6 against 100, hides the view instead
        // of showing 0 percent.
        if (!TextUtils.isEmpty(percentOffString) && percentOff > 0) {
            discount.setText(String.format((resources.getString(R.string.percent_off_suffix)), percentOffString));
            discount.setVisibility(View.VISIBLE);
        } else {
            discount.setVisibility(View.GONE);
        }
    }
}
