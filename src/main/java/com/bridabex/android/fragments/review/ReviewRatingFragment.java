/*
 * Shows three rating bars, for overall, comfort and style, and copies each rating the user sets
 * into the rating page of the wizard model supplied by the host activity. Listeners are attached
 * as soon as the views are inflated, but the page is only looked up in onActivityCreated, so until
 * then changes are dropped by the null checks. Ratings are stored as whole numbers.
 */
package com.bridabex.android.fragments.review;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.bridabex.android.R;
import com.bridabex.android.model.review.ReviewRatingPage;
import com.bridabex.android.model.review.ReviewWizardCallbacks;
import com.bridabex.android.model.review.ReviewWizardModel;

public class ReviewRatingFragment extends Fragment implements RatingBar.OnRatingBarChangeListener {

    private ReviewWizardModel mReviewWizardModel;
    private ReviewRatingPage mReviewRatingPage;

    private RatingBar mOverallRating;
    private RatingBar mComfortRating;
    private RatingBar mStyleRating;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_review_rating, container, false);

        mOverallRating = (RatingBar) v.findViewById(R.id.review_overall_rating);
        mComfortRating = (RatingBar) v.findViewById(R.id.review_comfort_rating);
        mStyleRating = (RatingBar) v.findViewById(R.id.review_style_rating);

        // One listener handles all three bars, and onRatingChanged tells them apart by view id.
        mOverallRating.setOnRatingBarChangeListener(this);
        mComfortRating.setOnRatingBarChangeListener(this);
        mStyleRating.setOnRatingBarChangeListener(this);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindReviewWizardModel();
    }

    private void bindReviewWizardModel() {
        // The host activity must implement ReviewWizardCallbacks, or this cast throws
        // ClassCastException.
        mReviewWizardModel = ((ReviewWizardCallbacks) getActivity()).onGetModel();
        if (mReviewWizardModel != null) {
            mReviewRatingPage = (ReviewRatingPage) mReviewWizardModel.findByKey(ReviewRatingPage.PAGE_KEY);
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        // Only touches made by the user are copied, so ratings set from code do not overwrite the
        // page.
        if (fromUser) {
            switch (ratingBar.getId()) {
                case R.id.review_overall_rating:
                    if (mReviewRatingPage != null) {
                        // The cast truncates, so a half-star rating of 3.5 is stored as 3.
                        mReviewRatingPage.setOverallRating((int) rating);
                    }
                    break;
                case R.id.review_comfort_rating:
                    if (mReviewRatingPage != null) {
                        mReviewRatingPage.setComfortRating((int) rating);
                    }
                    break;
                case R.id.review_style_rating:
                    if (mReviewRatingPage != null) {
                        mReviewRatingPage.setStyleRating((int) rating);
                    }
                    break;
            }
        }
    }
}
