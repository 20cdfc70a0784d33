/*
 * Binds the order confirmation layout, whose only named view is its root FrameLayout. inflate
 * creates the tree detached, adds it to parent when asked, and passes the root to bind, which
 * needs no child lookups and so never reports a missing id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newOrderConfirmationRoot;

  private ActivityOrderConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newOrderConfirmationRoot) {
    this.rootView = rootView;
    this.newOrderConfirmationRoot = newOrderConfirmationRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup would otherwise touch rootView before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root also serves as newOrderConfirmationRoot, so both fields refer to the same
    // FrameLayout; a root of any other type throws ClassCastException.
    FrameLayout newOrderConfirmationRoot = (FrameLayout) rootView;

    return new ActivityOrderConfirmationBinding((FrameLayout) rootView, newOrderConfirmationRoot);
  }
}
