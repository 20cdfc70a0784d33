/*
 * Wraps the rating step, a ConstraintLayout with overall, comfort and style ratings plus a
 * Guideline. Each rating is a RatingBar paired with a label TextView and a ConstraintLayout Group.
 * inflate always inflates detached, hands the root to bind, and adds it to the parent afterwards
 * only on request. bind resolves the ten children in a fixed order and stops at the first missing
 * one, throwing with that view's resource name. Otherwise every field is non-null.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.sixpmFlavor.R;

public final class StepReviewRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Groups and the Guideline are ConstraintLayout helper views. A Group lets one visibility change
   * apply to all the views it references.
   */
  @NonNull
  public final Group groupRatingComfort;

  @NonNull
  public final Group groupRatingOverall;

  @NonNull
  public final Group groupRatingStyle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView reviewComfortLabel;

  @NonNull
  public final RatingBar reviewComfortRating;

  @NonNull
  public final TextView reviewOverallLabel;

  @NonNull
  public final RatingBar reviewOverallRating;

  @NonNull
  public final TextView reviewStyleLabel;

  @NonNull
  public final RatingBar reviewStyleRating;

  private StepReviewRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRatingComfort, @NonNull Group groupRatingOverall,
      @NonNull Group groupRatingStyle, @NonNull Guideline guideline,
      @NonNull TextView reviewComfortLabel, @NonNull RatingBar reviewComfortRating,
      @NonNull TextView reviewOverallLabel, @NonNull RatingBar reviewOverallRating,
      @NonNull TextView reviewStyleLabel, @NonNull RatingBar reviewStyleRating) {
    this.rootView = rootView;
    this.groupRatingComfort = groupRatingComfort;
    this.groupRatingOverall = groupRatingOverall;
    this.groupRatingStyle = groupRatingStyle;
    this.guideline = guideline;
    this.reviewComfortLabel = reviewComfortLabel;
    this.reviewComfortRating = reviewComfortRating;
    this.reviewOverallLabel = reviewOverallLabel;
    this.reviewOverallRating = reviewOverallRating;
    this.reviewStyleLabel = reviewStyleLabel;
    this.reviewStyleRating = reviewStyleRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the base R class, while the R imported at the top, used for several
    // child ids in bind, is the flavor R.
    View root = inflater.inflate(com.bridabex.android.R.layout.step_review_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepReviewRatingBinding bind(@NonNull View rootView) {
    int id;
    // Every id assignment comes before its lookup, so the failure path after the block can name
    // the absent view. When several views are absent, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.group_rating_comfort;
      Group groupRatingComfort = ViewBindings.findChildViewById(rootView, id);
      if (groupRatingComfort == null) {
        break missingId;
      }

      // Ids here come from two R classes, com.bridabex.android.R and the flavor R. Each must match
      // the id declared in the inflated layout, or the lookup returns null and bind throws.
      id = com.bridabex.android.R.id.group_rating_overall;
      Group groupRatingOverall = ViewBindings.findChildViewById(rootView, id);
      if (groupRatingOverall == null) {
        break missingId;
      }

      id = R.id.group_rating_style;
      Group groupRatingStyle = ViewBindings.findChildViewById(rootView, id);
      if (groupRatingStyle == null) {
        break missingId;
      }

      // The Guideline, the three labels and the overall Group use base R ids. The three ratings
      // and the comfort and style Groups use flavor R ids.
      id = com.bridabex.android.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.review_comfort_label;
      TextView reviewComfortLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewComfortLabel == null) {
        break missingId;
      }

      id = R.id.review_comfort_rating;
      RatingBar reviewComfortRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewComfortRating == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.review_overall_label;
      TextView reviewOverallLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewOverallLabel == null) {
        break missingId;
      }

      id = R.id.review_overall_rating;
      RatingBar reviewOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewOverallRating == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.review_style_label;
      TextView reviewStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewStyleLabel == null) {
        break missingId;
      }

      id = R.id.review_style_rating;
      RatingBar reviewStyleRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewStyleRating == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the constructor only stores the view
      // references.
      return new StepReviewRatingBinding((ConstraintLayout) rootView, groupRatingComfort,
          groupRatingOverall, groupRatingStyle, guideline, reviewComfortLabel,
          reviewComfortRating, reviewOverallLabel, reviewOverallRating, reviewStyleLabel,
          reviewStyleRating);
    }
    // Reached only through a break. For example, if review_comfort_label is absent, id still holds
    // that label's id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
