/*
 * Binds the step_review_fit_rating layout, a LinearLayout root with three Spinners for size,
 * support and width. inflate creates the layout and hands its root to bind, which finds the
 * spinners by id in that order. If one is not found, bind throws a NullPointerException naming the
 * first id it could not find.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.sixpmFlavor.R;

/**
 * The imported R is the sixpmFlavor class and supplies the view ids, while the layout id comes
 * from com.bridabex.android.R.
 */
public final class StepReviewFitRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner reviewFitRatingSize;

  @NonNull
  public final Spinner reviewFitRatingSupport;

  @NonNull
  public final Spinner reviewFitRatingWidth;

  private StepReviewFitRatingBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner reviewFitRatingSize, @NonNull Spinner reviewFitRatingSupport,
      @NonNull Spinner reviewFitRatingWidth) {
    this.rootView = rootView;
    this.reviewFitRatingSize = reviewFitRatingSize;
    this.reviewFitRatingSupport = reviewFitRatingSupport;
    this.reviewFitRatingWidth = reviewFitRatingWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepReviewFitRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepReviewFitRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent afterwards only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(com.bridabex.android.R.layout.step_review_fit_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepReviewFitRatingBinding bind(@NonNull View rootView) {
    int id;
    // id holds the spinner being searched for. For example, if the width spinner is not found, the
    // message is built from R.id.review_fit_rating_width even though the first two were found.
    missingId: {
      id = R.id.review_fit_rating_size;
      Spinner reviewFitRatingSize = ViewBindings.findChildViewById(rootView, id);
      if (reviewFitRatingSize == null) {
        break missingId;
      }

      id = R.id.review_fit_rating_support;
      Spinner reviewFitRatingSupport = ViewBindings.findChildViewById(rootView, id);
      if (reviewFitRatingSupport == null) {
        break missingId;
      }

      id = R.id.review_fit_rating_width;
      Spinner reviewFitRatingWidth = ViewBindings.findChildViewById(rootView, id);
      if (reviewFitRatingWidth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a prior type check, so any other root type throws
      // ClassCastException here.
      return new StepReviewFitRatingBinding((LinearLayout) rootView, reviewFitRatingSize,
          reviewFitRatingSupport, reviewFitRatingWidth);
    }
    // getResourceName resolves the id through the root's resources and throws
    // Resources.NotFoundException if the id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
