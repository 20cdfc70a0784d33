/*
 * Wraps the reviewer-details step, a ConstraintLayout holding three EditText fields for location,
 * name and other brands. inflate inflates detached, attaches to the parent only on request, and
 * delegates to bind. bind looks each field up by id and throws if any is absent, so a returned
 * binding never has a null field.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.sixpmFlavor.R;

public final class StepReviewReviewerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText reviewLocation;

  @NonNull
  public final EditText reviewName;

  @NonNull
  public final EditText reviewOtherBrands;

  private StepReviewReviewerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText reviewLocation, @NonNull EditText reviewName,
      @NonNull EditText reviewOtherBrands) {
    this.rootView = rootView;
    this.reviewLocation = reviewLocation;
    this.reviewName = reviewName;
    this.reviewOtherBrands = reviewOtherBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepReviewReviewerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepReviewReviewerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. When attachToParent is true, the parent must be
    // non-null or addView fails with NullPointerException.
    View root = inflater.inflate(com.bridabex.android.R.layout.step_review_reviewer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepReviewReviewerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order location, name, other brands. The first absent one leaves its id in
    // id and breaks to the exception below.
    missingId: {
      id = R.id.review_location;
      EditText reviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (reviewLocation == null) {
        break missingId;
      }

      id = R.id.review_name;
      EditText reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.review_other_brands;
      EditText reviewOtherBrands = ViewBindings.findChildViewById(rootView, id);
      if (reviewOtherBrands == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new StepReviewReviewerDetailsBinding((ConstraintLayout) rootView, reviewLocation,
          reviewName, reviewOtherBrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
