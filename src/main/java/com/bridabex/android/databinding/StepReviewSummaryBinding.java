/*
 * Wraps the summary step, a FrameLayout whose single required child is the review summary
 * EditText. inflate inflates detached, optionally attaches, and delegates to bind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.sixpmFlavor.R;

public final class StepReviewSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText reviewSummary;

  private StepReviewSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull EditText reviewSummary) {
    this.rootView = rootView;
    this.reviewSummary = reviewSummary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepReviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.bridabex.android.R.layout.step_review_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepReviewSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from the flavor R while the layout comes from the base R, so the summary
      // EditText must carry the flavor id or bind throws.
      id = R.id.review_summary;
      EditText reviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (reviewSummary == null) {
        break missingId;
      }

      return new StepReviewSummaryBinding((FrameLayout) rootView, reviewSummary);
    }
    // Reached only when the EditText is absent. getResourceName turns its id into a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
