/*
 * Prepares the shared-element scene transition from a product item view to a product screen.
 * buildTransition looks up the name, brand, price, image and container views inside the clicked
 * item. It tags each visible one with a transition name taken from string resources and collects
 * the view/name pairs. For the three text views it also records text size, colors and padding into
 * a ProductTextResizeInfo, which travels in the intent so the receiving screen can start its texts
 * from those values. The result is the options bundle to pass when starting the activity.
 */
package com.bridabex.android.transition.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.bridabex.android.R;
import com.bridabex.android.transition.model.ProductTextResizeInfo;
import com.bridabex.android.transition.model.TextResizeInfo;

import java.util.ArrayList;

public class ProductActivityTransitionBuilder {

	public ProductActivityTransitionBuilder() {}

	public Bundle buildTransition(View view, Activity context, Intent intent) {
		ArrayList<Pair<View, String>> elements = new ArrayList<>();
		ProductTextResizeInfo sizeInfo = new ProductTextResizeInfo();

		// Each helper adds its pair only when the view is visible, so the array ends up with
		// between zero and five pairs.
		buildProductNameElement(view, context, elements, sizeInfo);
		buildBrandElement(view, context, elements, sizeInfo);
		buildPriceElement(view, context, elements, sizeInfo);
		buildImageElement(view, context, elements);
		buildBackgroundElement(view, context, elements);

		// Stored under the same key as ProductSharedElementEnterCallback.EXTRA_SIZE_INFO. The
		// caller must start the activity with this same intent, because the returned bundle holds
		// only the transition options.
		intent.putExtra("size-info", sizeInfo);

		return ActivityOptionsCompat.makeSceneTransitionAnimation(context, elements.toArray(new Pair[elements.size()])).toBundle();
	}

	private void buildBackgroundElement(View view, Activity context, ArrayList<Pair<View, String>> elements) {
		View target = getSharedView(view, R.id.product_container);
		Pair<View, String> background = buildTransitionElement(target, context.getString(R.string.transition_product_background));
		if (background != null) {
			elements.add(background);
		}
	}

	private void buildImageElement(View view, Activity context, ArrayList<Pair<View, String>> elements) {
		View target = getSharedView(view, R.id.product_image);
		Pair<View, String> image = buildTransitionElement(target, context.getString(R.string.transition_product_image));
		if (image != null) {
			elements.add(image);
		}
	}

	private void buildPriceElement(View view, Activity context, ArrayList<Pair<View, String>> elements,
								   ProductTextResizeInfo sizeInfo) {
		View target = getSharedView(view, R.id.product_price);
		Pair<View, String> price = buildTransitionElement(target, context.getString(R.string.transition_price));
		if (price != null) {
			elements.add(price);
			if (price.first instanceof TextView) {
				sizeInfo.priceTextInfo = new TextResizeInfo((TextView) price.first);
			}
		}
	}

	private void buildBrandElement(View view, Context context, ArrayList<Pair<View, String>> elements,
								   ProductTextResizeInfo sizeInfo) {
		View target = getSharedView(view, R.id.product_brand);
		Pair<View, String> brand = buildTransitionElement(target, context.getString(R.string.transition_brand));
		if (brand != null) {
			elements.add(brand);
			if (brand.first instanceof TextView) {
				sizeInfo.brandTextInfo = new TextResizeInfo((TextView) brand.first);
			}
		}
	}

	private void buildProductNameElement(View view, Context context, ArrayList<Pair<View, String>> elements,
										 ProductTextResizeInfo sizeInfo) {
		View target = getSharedView(view, R.id.product_name);
		Pair<View, String> productName = buildTransitionElement(target, context.getString(R.string.transition_product_name));
		if (productName != null) {
			elements.add(productName);
			if (productName.first instanceof TextView) {
				sizeInfo.nameTextInfo = new TextResizeInfo((TextView) productName.first);
			}
		}
	}

	/**
	 * A view that is INVISIBLE or GONE gets no transition name and yields null, so the caller
	 * skips it and its text info stays null.
	 */
	private Pair<View, String> buildTransitionElement(View target, String name) {
		if (target.getVisibility() == View.VISIBLE) {
			ViewCompat.setTransitionName(target, name);
			return Pair.create(target, name);
		} else {
			return null;
		}
	}

	/**
	 * When no child with the id exists, the parent itself is returned, so the clicked view stands
	 * in as the shared element.
	 */
	private View getSharedView(View parent, int targetId) {
		View target = parent.findViewById(targetId);
		return target != null ? target : parent;
	}
}
