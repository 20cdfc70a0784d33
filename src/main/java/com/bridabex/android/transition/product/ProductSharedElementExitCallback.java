/*
 * Hides the product image placeholder as soon as the shared-element transition starts on the
 * leaving screen, so only the moving shared image is seen.
 */
package com.bridabex.android.transition.product;

import android.app.SharedElementCallback;
import android.view.View;

import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

public class ProductSharedElementExitCallback extends SharedElementCallback {

	private final SquareNetworkImageView productImagePlaceholder;

	public ProductSharedElementExitCallback(SquareNetworkImageView productImagePlaceholder) {
		this.productImagePlaceholder = productImagePlaceholder;
	}

	@Override
	public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
		// INVISIBLE keeps the view's layout space, so the surrounding views do not shift.
		productImagePlaceholder.setVisibility(View.INVISIBLE);
	}
}
