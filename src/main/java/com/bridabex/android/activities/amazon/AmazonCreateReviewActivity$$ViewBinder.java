/*
 * Connects AmazonCreateReviewActivity to its layout. bind finds four required views by id, casts
 * each into its field, and routes clicks on the submit button to submitReview; unbind clears the
 * four fields. Because the views are required, a missing id makes the finder throw instead of
 * leaving a field null.
 */
package com.bridabex.android.activities.amazon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridabex.android.R;

// Generated code from Butter Knife. Do not modify!
public class AmazonCreateReviewActivity$$ViewBinder<T extends AmazonCreateReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.review_title, "field 'mReviewTitle'");
    target.mReviewTitle = (EditText) finder.castView(view, R.id.review_title, "field 'mReviewTitle'");
    view = (View) finder.findRequiredView(source, R.id.review_summary, "field 'mReviewSummary'");
    target.mReviewSummary = (EditText) finder.castView(view, R.id.review_summary, "field 'mReviewSummary'");
    view = (View) finder.findRequiredView(source, R.id.review_overall_rating, "field 'mReviewOverallRating'");
    target.mReviewOverallRating = (RatingBar) finder.castView(view, R.id.review_overall_rating, "field 'mReviewOverallRating'");
    view = (View) finder.findRequiredView(source, R.id.wizard_submit_button, "field 'mWizardSubmitButton' and method 'submitReview'");
    target.mWizardSubmitButton = (Button) finder.castView(view, R.id.wizard_submit_button, "field 'mWizardSubmitButton'");
    // The debouncing listener drops clicks that follow too closely on an earlier one, so a double
    // tap does not call submitReview twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submitReview();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mReviewTitle = null;
    target.mReviewSummary = null;
    target.mReviewOverallRating = null;
    target.mWizardSubmitButton = null;
  }
}
