/*
 * ListView adapter that fills each CardAdapter row from the item's ProductSummary: brand and name
 * as HTML, price with a struck-through original price when it differs, rating, an image that
 * retries on error, and optional cart and out-of-stock markers. Rows are made non-clickable unless
 * setCardClickable(true) was called first, since the flag starts false.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.helpers.ProductFlavorHelper;
import com.bridabex.android.listeners.RetryWithNewStyleIdErrorListener;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.util.ProductImageUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

@Deprecated
public class ProductSummaryListAdapter
		extends CardAdapter<ProductSummaryTransformable> {

	private final String TAG = ProductSummaryListAdapter.class.getName();
	private boolean mIsCardClickable;

	public ProductSummaryListAdapter(Context context, List<? extends ProductSummaryTransformable> objects, int resource) {
		super(context, (List<ProductSummaryTransformable>) objects, resource);
	}

	public void setCardClickable(boolean clickable) {
		mIsCardClickable = clickable;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final Pair<ViewHolder, View> viewPair = getViewPair(convertView, parent);
		// Each call converts the item afresh through toProductSummary.
		final ProductSummary recommendation = getItem(position).toProductSummary();

		viewPair.first.brandName.setText(Html.fromHtml(recommendation.brandName));
		viewPair.first.productName.setText(Html.fromHtml(recommendation.productName));

		viewPair.first.price.setText(recommendation.originalPrice);
		// For example, originalPrice "$80" with price "$60" shows "$80" struck through beside
		// "$60"; an empty or equal original price hides that view.
		if (StringUtils.isNotEmpty(recommendation.originalPrice) && !recommendation.originalPrice.equals(recommendation.price)) {
			viewPair.first.originalPrice.setText(recommendation.originalPrice);
			// The OR keeps the view's other paint flags while adding strike-through.
			viewPair.first.originalPrice
					.setPaintFlags(viewPair.first.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			viewPair.first.originalPrice.setVisibility(View.VISIBLE);
		} else {
			viewPair.first.originalPrice.setVisibility(View.GONE);
		}
		// This last set decides the price text, replacing the value set above.
		viewPair.first.price.setText(recommendation.price);

		ProductFlavorHelper
				.setRating(viewPair.first.rating, recommendation.productRating);

		final String imageUrl = ProductImageUtils.convertToHighResUrl(recommendation.thumbnailImageUrl);
		final SquareNetworkImageView image = viewPair.first.image;
		image.setImageUrl(imageUrl);
		// The image listener's boolean is handed on to UIUtils.ripplefyView together with the
		// card's foreground drawable.
		image.setNetworkImageListener(b -> UIUtils.ripplefyView(viewPair.first.productCard.getForeground(), b));
		image.setErrorListener(new RetryWithNewStyleIdErrorListener(image, recommendation.styleId, imageUrl));

		if (!mIsCardClickable) {
			viewPair.second.setClickable(mIsCardClickable);
		}

		// Cart icon display and availability
		if (viewPair.first.cartIcon != null) {
			viewPair.first.cartIcon.setVisibility(shouldDisplayCartIcon(recommendation.stockId) ? View.VISIBLE : View.GONE);
		}

		if (viewPair.first.outOfStock != null) {
			toggleOutOfStockView(viewPair.first, recommendation);
		}

		return viewPair.second;
	}

	private static void toggleOutOfStockView(ViewHolder viewHolder, ProductSummary recommendation) {
		// inStock is nullable; only an explicit false shows the label, and null counts as in
		// stock.
		if (recommendation.inStock != null && !recommendation.inStock){
			viewHolder.outOfStock.setVisibility(View.VISIBLE);
		} else {
			viewHolder.outOfStock.setVisibility(View.GONE);
		}
	}

	private static boolean shouldDisplayCartIcon(@Nullable String stockId) {
		// A null stockId hides the icon without any cart lookup; otherwise the isMafiaEnabled
		// preference picks which cart helper is asked.
		return stockId != null &&
				(BridabexPreferences.get().isMafiaEnabled() ?
						BridabexApplication.getACartHelper().isItemInCart(stockId) :
						BridabexApplication.getZCartHelper().isItemInCart(stockId));
	}

}
