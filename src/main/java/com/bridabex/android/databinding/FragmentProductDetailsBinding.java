/*
 * View binding for a layout whose root is itself a ZWebView, so rootView and productDetailsWebView
 * hold the same object. Inflation never attaches the view during inflation; the view is added to
 * the parent afterwards, and only on request.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ZWebView rootView;

  @NonNull
  public final ZWebView productDetailsWebView;

  private FragmentProductDetailsBinding(@NonNull ZWebView rootView,
      @NonNull ZWebView productDetailsWebView) {
    this.rootView = rootView;
    this.productDetailsWebView = productDetailsWebView;
  }

  @Override
  @NonNull
  public ZWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with a message naming rootView instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root is the web view; a root of any other type throws
    // a ClassCastException.
    ZWebView productDetailsWebView = (ZWebView) rootView;

    return new FragmentProductDetailsBinding((ZWebView) rootView, productDetailsWebView);
  }
}
