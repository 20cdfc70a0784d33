/*
 * Gives typed access to the activity_product_enhance layout: its root FrameLayout, also exposed as
 * productEnhanceLayoutRoot, and the productClose image found beneath it. inflate builds the tree
 * and passes its root to bind, which succeeds only when product_close is present and is an
 * ImageView.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class ActivityProductEnhanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView productClose;

  @NonNull
  public final FrameLayout productEnhanceLayoutRoot;

  private ActivityProductEnhanceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView productClose, @NonNull FrameLayout productEnhanceLayoutRoot) {
    this.rootView = rootView;
    this.productClose = productClose;
    this.productEnhanceLayoutRoot = productEnhanceLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductEnhanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_close;
      ImageView productClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productClose == null) {
        break missingId;
      }

      // The root is reused as productEnhanceLayoutRoot; this cast fails if the layout root is not
      // a FrameLayout.
      FrameLayout productEnhanceLayoutRoot = (FrameLayout) rootView;

      return new ActivityProductEnhanceBinding((FrameLayout) rootView, productClose,
          productEnhanceLayoutRoot);
    }
    // Reached only when product_close was not found, because that is the block's single break, so
    // the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
