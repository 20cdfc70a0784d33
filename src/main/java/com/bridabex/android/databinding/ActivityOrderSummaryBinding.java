/*
 * Binds the order summary layout and exposes only its root FrameLayout through getRoot. The
 * one-argument inflate passes a null parent and no attachment; the three-argument form inflates
 * detached, adds the root to parent if asked, then bind casts the root.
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

public final class ActivityOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityOrderSummaryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so a null root is caught here; a non-null root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOrderSummaryBinding((FrameLayout) rootView);
  }
}
