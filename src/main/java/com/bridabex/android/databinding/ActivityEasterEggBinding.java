/*
 * Binds activity_easter_egg: a LinearLayout root with a frame, a MaterialButton, an ImageView, a
 * ProgressBar and an included empty-results layout. inflate builds the tree and calls bind. bind
 * resolves the views in order and wraps the included layout in its own binding, so callers reach
 * that subtree's views through splashPageEmpty. Any missing id aborts bind with a
 * NullPointerException naming that id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.bridabex_views.databinding.IncludeSearchResultsEmptyViewBinding;

public final class ActivityEasterEggBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutActivityContainer;

  @NonNull
  public final FrameLayout easterEggActivityFrame;

  @NonNull
  public final MaterialButton splashPageButton;

  @NonNull
  public final IncludeSearchResultsEmptyViewBinding splashPageEmpty;

  @NonNull
  public final ImageView splashPageImage;

  @NonNull
  public final ProgressBar splashPageProgress;

  private ActivityEasterEggBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutActivityContainer, @NonNull FrameLayout easterEggActivityFrame,
      @NonNull MaterialButton splashPageButton,
      @NonNull IncludeSearchResultsEmptyViewBinding splashPageEmpty,
      @NonNull ImageView splashPageImage, @NonNull ProgressBar splashPageProgress) {
    this.rootView = rootView;
    this.aboutActivityContainer = aboutActivityContainer;
    this.easterEggActivityFrame = easterEggActivityFrame;
    this.splashPageButton = splashPageButton;
    this.splashPageEmpty = splashPageEmpty;
    this.splashPageImage = splashPageImage;
    this.splashPageProgress = splashPageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_easter_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasterEggBinding bind(@NonNull View rootView) {
    // The root is also exposed as aboutActivityContainer; both refer to the same LinearLayout.
    LinearLayout aboutActivityContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // Lookup order is the frame, the button, the included view, the image, then the progress
      // bar; the first absent one decides the reported id.
      id = R.id.easter_egg_activity_frame;
      FrameLayout easterEggActivityFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (easterEggActivityFrame == null) {
        break missingId;
      }

      id = R.id.splash_page_button;
      MaterialButton splashPageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (splashPageButton == null) {
        break missingId;
      }

      id = R.id.splash_page_empty;
      // The included layout is found as a plain View because its binding, not this class, knows
      // its inner structure.
      View splashPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (splashPageEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the image and progress lookups, so the included subtree is
      // resolved while the outer lookups are still in progress.
      IncludeSearchResultsEmptyViewBinding binding_splashPageEmpty = IncludeSearchResultsEmptyViewBinding.bind(splashPageEmpty);

      id = R.id.splash_page_image;
      ImageView splashPageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashPageImage == null) {
        break missingId;
      }

      id = R.id.splash_page_progress;
      ProgressBar splashPageProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (splashPageProgress == null) {
        break missingId;
      }

      return new ActivityEasterEggBinding((LinearLayout) rootView, aboutActivityContainer,
          easterEggActivityFrame, splashPageButton, binding_splashPageEmpty, splashPageImage,
          splashPageProgress);
    }
    // Shared exit for every break above; id holds the last id assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
