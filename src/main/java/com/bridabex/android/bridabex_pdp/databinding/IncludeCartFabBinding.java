/*
 * Gives typed access to the include_cart_fab layout: a FrameLayout root holding a floating action
 * button and a progress bar. inflate loads the layout without attaching, adds it to the parent if
 * asked, and passes it to bind. bind looks up both children by ID and builds the binding only when
 * both are found. A missing child makes bind throw a NullPointerException that names that view's
 * resource.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridabex.android.bridabex_pdp.R;

public final class IncludeCartFabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addToCartFab;

  @NonNull
  public final ProgressBar productProgressBar;

  private IncludeCartFabBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addToCartFab, @NonNull ProgressBar productProgressBar) {
    this.rootView = rootView;
    this.addToCartFab = addToCartFab;
    this.productProgressBar = productProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_cart_fab, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartFabBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // A break from this block means a lookup failed; the only normal exit is the return inside it.
    missingId: {
      id = R.id.add_to_cart_fab;
      FloatingActionButton addToCartFab = ViewBindings.findChildViewById(rootView, id);
      if (addToCartFab == null) {
        break missingId;
      }

      // The views are checked in order, so if both are missing the error names add_to_cart_fab.
      id = R.id.product_progress_bar;
      ProgressBar productProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productProgressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new IncludeCartFabBinding((FrameLayout) rootView, addToCartFab, productProgressBar);
    }
    // Turns the numeric ID into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
