/*
 * Wraps splash scene A. Its ConstraintLayout root is exposed both as the root and as container,
 * alongside a background view and a LottieAnimationView logo. inflate creates the tree and bind
 * collects the views. bind fails fast with a NullPointerException naming the first required id it
 * cannot find.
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

public final class ActivitySplashSceneABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The logo is typed as LottieAnimationView, so the lookup assigns it that type without a runtime
   * cast.
   */
  @NonNull
  public final LottieAnimationView logo;

  private ActivitySplashSceneABinding(@NonNull ConstraintLayout rootView, @NonNull View background,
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
  public static ActivitySplashSceneABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashSceneABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because the attach flag passed here is
    // false; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash_scene_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashSceneABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is looked up first, so when both views are missing the error names background.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // container is the root itself, obtained by casting; a root that is not a ConstraintLayout
      // throws ClassCastException before logo is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ActivitySplashSceneABinding((ConstraintLayout) rootView, background, container,
          logo);
    }
    // id holds whichever lookup failed last, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
