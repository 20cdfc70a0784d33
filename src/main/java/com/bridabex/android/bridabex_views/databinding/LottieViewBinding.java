/*
 * Binds the lottie_view layout, whose root is itself a LottieAnimationView with no children to
 * look up. bind therefore does no id search: it checks for null, casts the root and stores it in
 * both fields.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridabex.android.bridabex_views.R;

/**
 * <p>lottie_view binding class.
 */
public final class LottieViewBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LottieAnimationView toolbarLottie;

  private LottieViewBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView toolbarLottie) {
    this.rootView = rootView;
    this.toolbarLottie = toolbarLottie;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieViewBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path, so a null root is rejected explicitly here
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a LottieAnimationView.
    LottieAnimationView toolbarLottie = (LottieAnimationView) rootView;

    return new LottieViewBinding((LottieAnimationView) rootView, toolbarLottie);
  }
}
