/*
 * Flavor-specific pieces of the product detail page: price text, review areas, the options menu
 * and the display of a selected style. Most review methods hide their views or do nothing, so
 * review content never shows in this flavor. revealStyles holds the real logic: it parses a
 * style's sale and original price, then picks one of three price layouts, or hides prices when the
 * style sets violatesMap or no style is given.
 */
package com.bridabex.android.helpers;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.fragments.TouchViewPagerFragment;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.Style;
import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.bridabex_pdp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PDPFlavorHelper {

    /**
     * Both price views receive the style's price string unchanged; the discount button is not
     * touched here.
     */
    public static void setupProductInfo(final Style styleData, final TextView priceText, final Button discount,
                                        final TextView sixPriceText) {
        priceText.setText(styleData.price);
        sixPriceText.setText(styleData.price);
    }

    public static void setupHtmlWebViewLayout(final Product productData, final HtmlTextView productDetailText,
                                              final Button billboardImageView) {
        final ViewGroup.LayoutParams layoutParams = productDetailText.getLayoutParams();
        // LayoutParams height is in pixels, so the detail text is fixed at 250 pixels regardless
        // of screen density; requestLayout applies the change.
        layoutParams.height = 250;
        productDetailText.requestLayout();
    }

    /**
     * Layout resource used for the similar items cards on the product page.
     */
    public static int getSimilarItemsLayout() {
        return R.layout.similar_items_card;
    }

    /**
     * Hides the review container, both review buttons and the views row whatever hasReviews says;
     * the all-reviews button and review text are left as they are.
     */
    public static void setupReviews(final ViewGroup mReviewsLayout, final Button writeReviewButton, final Button askTheBridabexSquadButton,
                                    final LinearLayout mViewsRow, final boolean hasReviews,
                                    final Button viewAllReviewsButton,
                                    final HtmlTextView productReviewText) {
        mReviewsLayout.setVisibility(View.GONE);
        writeReviewButton.setVisibility(View.GONE);
        askTheBridabexSquadButton.setVisibility(View.GONE);
        mViewsRow.setVisibility(View.GONE);
    }

    /**
     * Left empty, so the no-reviews state changes no views in this flavor.
     */
    public static void setNoReviewsView(final ViewGroup mReviewsLayout, final Button writeReviewButton, final Button askTheBridabexSquadButton, final LinearLayout mViewsRow) {
    }

    /**
     * Hides every review, rating and footer view passed in, ignoring hasReviews; every view must
     * be non-null or the call throws.
     */
    public static void hideReviewComponents(final boolean hasReviews, final Button writeReviewButton,
                                            final Button askTheBridabexSquadButton,
                                            final ViewGroup mReviewsLayout, final LinearLayout mViewsRow,
                                            final TextView mReviewSummary, final TextView mReviewCount,
                                            final TextView mRatingAverage, final TextView mRatingOutof,
                                            final TextView mOutOfText, final RatingBar mRatingBar,
                                            final FrameLayout mContentContainer, final View mReviewFooter) {
        writeReviewButton.setVisibility(View.GONE);
        askTheBridabexSquadButton.setVisibility(View.GONE);
        mReviewsLayout.setVisibility(View.GONE);
        mViewsRow.setVisibility(View.GONE);
        mReviewSummary.setVisibility(View.GONE);
        mViewsRow.setVisibility(View.GONE);
        mReviewCount.setVisibility(View.GONE);
        mRatingAverage.setVisibility(View.GONE);
        mRatingOutof.setVisibility(View.GONE);
        mOutOfText.setVisibility(View.GONE);
        mRatingBar.setVisibility(View.GONE);
        mContentContainer.setVisibility(View.GONE);
        mReviewFooter.setVisibility(View.GONE);
    }

    /**
     * Places the drawable on the right side of the button and clears the left, top and bottom
     * drawables.
     */
    public static void setRightDrawable(final Button discount, final Drawable image_details_drawable) {
        discount.setCompoundDrawablesWithIntrinsicBounds(null, null, image_details_drawable, null);
    }

    /**
     * No reviews fragment is added in this flavor.
     */
    public static void addReviewsFragment(final ProductActivity productActivity, final String productId) {
    }

    /**
     * No ask fragment is added in this flavor either.
     */
    public static void addBridabexAskFragment(final ProductActivity productActivity, String productId) {
    }

    /**
     * Removes the write-review action from the product menu.
     */
    public static void setOptionsMenu(final Menu menu) {
        menu.removeItem(R.id.action_write_review);
    }

    /**
     * Shows pricing for the selected style; priceText, colorText and percentOff must be non-null,
     * and the activity must contain tv_discount and tv_original_price.
     */
    public static void revealStyles(final ProductActivity productActivity, TouchViewPagerFragment touchViewPagerFragment, Style selectedStyleData, TextView priceText, final TextView colorText, TextView percentOff) {
        // -1 marks a price that is missing or empty; both remain -1 when no style is selected.
        double original_price = -1;
        double sale_price = -1;

        if (selectedStyleData != null) {
            // The first character of the price string is dropped before parsing, so the string is
            // expected to start with one leading symbol ahead of the number.
            if (selectedStyleData.price != null && !selectedStyleData.price.isEmpty())
                sale_price = CurrencyUtil.parseDouble(selectedStyleData.price.substring(1));
            if (selectedStyleData.originalPrice != null && !selectedStyleData.originalPrice.isEmpty())
                original_price = CurrencyUtil.parseDouble(selectedStyleData.originalPrice.substring(1));
        }
        // views for the discount display
        final TextView percentOffText = (TextView) productActivity.findViewById(R.id.tv_discount);
        // The original price is shown struck out from the sale price only in the discount case
        // below.
        final TextView originalPrice = (TextView) productActivity.findViewById(R.id.tv_original_price);

        if (selectedStyleData != null) {
            // Check if the style violates map, if it does then don't display pricing for that style
            if (selectedStyleData.violatesMap == null || !selectedStyleData.violatesMap) {
                // Discount case, for example sale 29.99 and original 40.00: 1 - 29.99/40 =
                // 0.25025, times 100 is 25.025, and the int cast truncates to show "25% OFF!".
                if (sale_price != -1 && original_price != -1 && sale_price < original_price) {
                    priceText.setText(selectedStyleData.price);
                    originalPrice.setText(selectedStyleData.originalPrice);
                    double percentageOff = (1 - (sale_price / original_price)) * 100;
                    percentOffText.setText(((int) percentageOff) + "% OFF!");
                    percentOff.setText(selectedStyleData.price);
                    originalPrice.setVisibility(View.VISIBLE);
                    percentOffText.setVisibility(View.VISIBLE);
                    priceText.setVisibility(View.VISIBLE);
                } else if (sale_price == -1 && original_price != -1) {
                    // Only an original price parsed, so it is shown as the single price and the
                    // discount views are hidden.
                    priceText.setText(selectedStyleData.originalPrice);
                    percentOffText.setVisibility(View.INVISIBLE);
                    originalPrice.setVisibility(View.INVISIBLE);
                    priceText.setVisibility(View.VISIBLE);
                    percentOff.setText(selectedStyleData.originalPrice);
                } else {
                    // Covers a sale price that is not below the original, a sale price with no
                    // original, and neither price parsing; the raw price string is shown as is.
                    priceText.setText(selectedStyleData.price);
                    originalPrice.setVisibility(View.INVISIBLE);
                    percentOffText.setVisibility(View.INVISIBLE);
                    priceText.setVisibility(View.VISIBLE);
                    percentOff.setText(selectedStyleData.price);
                }
            } else {
                // A style flagged by violatesMap shows no prices at all and clears percentOff; a
                // null flag counts as not flagged.
                originalPrice.setVisibility(View.INVISIBLE);
                percentOffText.setVisibility(View.INVISIBLE);
                priceText.setVisibility(View.INVISIBLE);
                percentOff.setText("");
            }
        }
        else {
            // No style selected hides the price views; percentOff keeps whatever text it had.
            originalPrice.setVisibility(View.INVISIBLE);
            percentOffText.setVisibility(View.INVISIBLE);
            priceText.setVisibility(View.INVISIBLE);
        }
        if (selectedStyleData != null) {
            // The color text is updated only when a style is present.
            colorText.setText(selectedStyleData.color);
        }
    }
}
