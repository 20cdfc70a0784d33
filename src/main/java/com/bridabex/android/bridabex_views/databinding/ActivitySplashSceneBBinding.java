/*
 * Wraps splash scene B, with the same fields and lookup order as scene A but inflated from
 * activity_splash_scene_b. The ConstraintLayout root doubles as container, and a background view
 * and a Lottie logo must both exist. If either is missing, bind throws instead of returning a
 * binding.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridabex.android.bridabex_views.R;

public final class ActivitySplashSceneBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The logo's static type comes from the variable it is assigned to, so the lookup itself does no
   * cast.
   */
  @NonNull
  public final LottieAnimationView logo;

  private ActivitySplashSceneBBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView logo) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashSceneBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashSceneBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated view as the return value; attaching is
    // done afterwards by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_scene_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashSceneBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go background first, then logo, so with both absent the error names background.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // This field is the root view itself, cast rather than looked up; a root of any other type
      // throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ActivitySplashSceneBBinding((ConstraintLayout) rootView, background, container,
          logo);
    }
    // getResourceName converts the stored id to its name, so the thrown message states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
