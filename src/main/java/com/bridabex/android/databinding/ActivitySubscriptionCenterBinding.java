/*
 * Binds activity_subscription_center, whose root FrameLayout is also the container exposed as
 * subCenterContainer. No child lookup is done, so bind cannot fail on a missing id.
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

public final class ActivitySubscriptionCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout subCenterContainer;

  private ActivitySubscriptionCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout subCenterContainer) {
    this.rootView = rootView;
    this.subCenterContainer = subCenterContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_subscription_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionCenterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Container and root are the same object, so getRoot() and subCenterContainer return the same
    // view.
    FrameLayout subCenterContainer = (FrameLayout) rootView;

    return new ActivitySubscriptionCenterBinding((FrameLayout) rootView, subCenterContainer);
  }
}
