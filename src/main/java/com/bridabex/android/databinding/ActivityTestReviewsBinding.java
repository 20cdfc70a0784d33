/*
 * Binds activity_test_reviews, a RelativeLayout root holding one FrameLayout container. bind casts
 * the root, looks up the container id, and throws naming that id if it is absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ActivityTestReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is the root cast, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout reviewsFragmentContainer;

  private ActivityTestReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull FrameLayout reviewsFragmentContainer) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.reviewsFragmentContainer = reviewsFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestReviewsBinding bind(@NonNull View rootView) {
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.reviews_fragment_container;
      // A null result jumps past the return to the error below, where id still holds
      // reviews_fragment_container.
      FrameLayout reviewsFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewsFragmentContainer == null) {
        break missingId;
      }

      return new ActivityTestReviewsBinding((RelativeLayout) rootView, mainLayout,
          reviewsFragmentContainer);
    }
    // Only one id is checked, so the message always names reviews_fragment_container when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
