/*
 * Animates the product screen's brand, name and price text from how they looked on the previous
 * screen to their own layout values. At the start of the shared-element transition it records the
 * current size, colors and padding of the three TextViews as the target, then applies the values
 * passed in the intent. At the end it puts the recorded target values back. Nothing happens when
 * the intent lacks the size-info extra.
 */
package com.bridabex.android.transition.product;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bridabex.android.transition.model.ProductTextResizeInfo;
import com.bridabex.android.transition.model.TextResizeInfo;

import java.util.List;

public class ProductSharedElementEnterCallback extends SharedElementCallback {

	public static final String EXTRA_SIZE_INFO = "size-info";

	private final TextView price;
	private final TextView brand;
	private final TextView name;
	private final Intent intent;

	/**
	 * Stays null until onSharedElementStart runs with the extra present, and onSharedElementEnd
	 * uses that null to skip restoring.
	 */
	private ProductTextResizeInfo targetSizeInfo;

	public ProductSharedElementEnterCallback(Intent intent, TextView brand, TextView name, TextView price) {
		this.intent = intent;
		this.brand = brand;
		this.name = name;
		this.price = price;
	}

	@Override
	public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
		if (intent == null || !intent.hasExtra(EXTRA_SIZE_INFO)) {
			return;
		}
		ProductTextResizeInfo previousSizeInfo = intent.getParcelableExtra(EXTRA_SIZE_INFO);

		// The target has to be captured before setTextSizeInfo below overwrites the views, or the
		// end state would equal the start state.
		targetSizeInfo = new ProductTextResizeInfo();
		targetSizeInfo.brandTextInfo = new TextResizeInfo(brand);
		targetSizeInfo.priceTextInfo = new TextResizeInfo(price);
		targetSizeInfo.nameTextInfo = new TextResizeInfo(name);

		setTextSizeInfo(previousSizeInfo);
	}

	private void setTextSizeInfo(ProductTextResizeInfo sizeInfo) {
		setTextSize(brand, sizeInfo.brandTextInfo);
		setTextSize(price, sizeInfo.priceTextInfo);
		setTextSize(name, sizeInfo.nameTextInfo);

		setTextColor(brand, sizeInfo.brandTextInfo);
		setTextColor(price, sizeInfo.priceTextInfo);
		setTextColor(name, sizeInfo.nameTextInfo);

		setPadding(brand, sizeInfo.brandTextInfo);
		setPadding(price, sizeInfo.priceTextInfo);
		setPadding(name, sizeInfo.nameTextInfo);
	}

	private void setTextColor(TextView view, TextResizeInfo resizeInfo) {
		if (resizeInfo != null) {
			view.setTextColor(resizeInfo.textColors);
		}
	}

	private void setPadding(TextView view, TextResizeInfo resizeInfo) {
		if (resizeInfo != null) {
			view.setPadding(resizeInfo.padding.left, resizeInfo.padding.top, resizeInfo.padding.right, resizeInfo.padding.bottom);
		}
	}

	private void setTextSize(TextView view, TextResizeInfo resizeInfo) {
		if (resizeInfo != null) {
			// getTextSize returned pixels, so the size is applied in pixels. The default unit
			// would treat the number as scaled sp and resize the text a second time.
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resizeInfo.textSize);
		}
	}

	@Override
	public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
		if (targetSizeInfo != null) {
			setTextSizeInfo(targetSizeInfo);
		}
	}
}
