/*
 * Fills the product screen's price, original-price, discount and color views for a style, and
 * supplies no-op or constant hooks for descriptions, favorites and reviews. revealStyles computes
 * the discount itself from the two price strings, while setupProductInfo shows the server's
 * percentOff. Both look up the discount and original-price views by id on the passed activity, so
 * its layout must contain them.
 */
package com.bridabex.android.helpers;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.fragments.TouchViewPagerFragment;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.model.Style;

import org.apache.commons.lang3.StringUtils;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import rx.Observable;

public class ProductActivityFlavorHelper {

    public static void revealStyles(ProductActivity productActivity, TouchViewPagerFragment touchImageFragment, Style selectedStyle, TextView tvPrice, TextView tvColor, TextView tvToolbarPrice) {
        // -1 stands for a missing or empty price string in the branch tests below.
        double price = -1;
        double originalprice = -1;
        if(selectedStyle != null) {
            if (selectedStyle.price != null && !selectedStyle.price.isEmpty()) {
                // The first character, such as a currency sign, is dropped before parsing, so
                // "$30.00" gives 30.0. The rest must be a plain decimal, or parseDouble throws
                // NumberFormatException.
                price = Double.parseDouble(selectedStyle.price.substring(1));
            }
            if (selectedStyle.originalPrice != null && !selectedStyle.originalPrice.isEmpty()) {
                originalprice = Double.parseDouble(selectedStyle.originalPrice.substring(1));
            }
        }
                    TextView tvDiscount = (TextView) productActivity.findViewById(R.id.tv_discount);
                    TextView tvOriginalPrice = (TextView) productActivity.findViewById(R.id.tv_originalprice);
                    if(selectedStyle != null) {
                            // When violatesMap is true, the price views are left as they were and
                            // only the color is updated.
                            if(selectedStyle.violatesMap == null || !selectedStyle.violatesMap) {
                                    // Sale case: a price of 30 against an original of 40 gives
                                    // 100*(1-0.75)=25, shown as 25% OFF!. The int cast truncates,
                                    // so 33.33 shows as 33.
                                    if ((price != -1) && (originalprice != -1) && (price < originalprice)) {
                                            double amount_saved = 100*((1-(price/originalprice)));
                                            tvPrice.setText(selectedStyle.price);
                                            tvOriginalPrice.setText(selectedStyle.originalPrice);
                                            tvOriginalPrice.setPaintFlags(
                                                    tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            tvDiscount.setText(((int) amount_saved) + "% OFF!");
                                            tvToolbarPrice.setText(selectedStyle.price);

                                            tvOriginalPrice.setVisibility(View.VISIBLE);
                                            tvDiscount.setVisibility(View.VISIBLE);
                                            tvPrice.setVisibility(View.VISIBLE);
                                    } else if ((price == -1) && (originalprice != -1)) {
                                            tvPrice.setText(selectedStyle.originalPrice);
                                            tvDiscount.setVisibility(View.INVISIBLE);
                                            tvOriginalPrice.setVisibility(View.INVISIBLE);
                                            tvPrice.setVisibility(View.VISIBLE);
                                            tvToolbarPrice.setText(selectedStyle.originalPrice);
                                    } else {
                                            tvPrice.setText(selectedStyle.price);
                                            tvOriginalPrice.setVisibility(View.INVISIBLE);
                                            tvDiscount.setVisibility(View.INVISIBLE);
                                            tvPrice.setVisibility(View.VISIBLE);
                                            tvToolbarPrice.setText(selectedStyle.price);
                                    }

                            }
                    } else {
                            // With no style, these three views are hidden, but tvToolbarPrice
                            // keeps its old text.
                            tvOriginalPrice.setVisibility(View.INVISIBLE);
                            tvDiscount.setVisibility(View.INVISIBLE);
                            tvPrice.setVisibility(View.INVISIBLE);
                    }
                    if (selectedStyle != null) {
                            tvColor.setText(selectedStyle.color);
                    }
            }

    /**
     * Shows the sale layout only for a non-empty price that differs from the original price.
     * Otherwise the price views are left untouched.
     */
    public static void setupProductInfo(ProductActivity context, Style currentStyle, TextView tvPrice, Button btnDescription, TextView tvToolbarPrice) {
        TextView tvDiscount = (TextView) context.findViewById(R.id.tv_discount);
        TextView tvOriginalPrice = (TextView) context.findViewById(R.id.tv_originalprice);

        // Setup the new product info
        if (currentStyle != null && !StringUtils.equals(currentStyle.price,currentStyle.originalPrice) && StringUtils.isNotEmpty(currentStyle.price)) {
            // The discount view is shown only when percentOff is set. Its text is formatted from
            // the percent_off_suffix resource, not computed.
            if (StringUtils.isNotEmpty(currentStyle.percentOff)) {
                tvDiscount.setText(String.format(context.getResources().getString(R.string.percent_off_suffix), currentStyle.percentOff));
                tvDiscount.setVisibility(View.VISIBLE);
            }
            tvOriginalPrice.setText(currentStyle.originalPrice);
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setVisibility(View.VISIBLE);

            tvPrice.setText(currentStyle.price);
            tvToolbarPrice.setText(currentStyle.price);
        }

        // The description button is hidden for every style.
        btnDescription.setVisibility(View.GONE);
    }

    public static void setupHtmlWebViewLayout(Product product, HtmlTextView mHtmlView, Button description) {

    }

    /**
     * Emits a single false and completes, whatever the style or size selection.
     */
    public static Observable<Boolean> isFavoritedObservable(String styleId, SizingModel.StockDescriptor selectedItem) {
        return Observable.just(false);
    }

    public static void addReviewsFragment(ProductActivity productActivity, String productId) {
    }
}
