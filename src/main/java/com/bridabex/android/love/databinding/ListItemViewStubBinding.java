/*
 * View-binding holder for the list_item_view_stub layout, exposing its ConstraintLayout root, the
 * add-to-cart and remove buttons and a divider view. Whether it is created by inflate or bind, an
 * instance exists only after all three children are found by ID under the given root.
 */
package com.bridabex.android.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.love.R;

public final class ListItemViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCart;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton remove;

  private ListItemViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCart, @NonNull View divider, @NonNull MaterialButton remove) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.divider = divider;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewStubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add_to_cart, divider, remove, and the first one missing is the one
    // reported in the exception.
    missingId: {
      id = R.id.add_to_cart;
      MaterialButton addToCart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View, so any view type with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.remove;
      MaterialButton remove = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found, so a non-ConstraintLayout
      // root fails with ClassCastException rather than the missing-view error.
      return new ListItemViewStubBinding((ConstraintLayout) rootView, addToCart, divider, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
