/*
 * Four-step shoe review wizard: ratings, fit (size, width, support), summary, then reviewer
 * details, every page required and titled from string resources read in the constructor.
 */
package com.bridabex.android.model.review;

import android.content.Context;

import com.example.android.wizardpager.wizard.model.PageList;
import com.bridabex.android.R;

public class ShoeReviewWizardModel extends ReviewWizardModel {


    public ShoeReviewWizardModel(Context context) {
        mStepOneTitle = context.getString(R.string.review_rating_title);
        mStepTwoTitle = context.getString(R.string.review_size_title);
        mStepThreeTitle = context.getString(R.string.review_summary_title);
        mStepFourTitle = context.getString(R.string.review_reviewer_details_title);
    }

    /**
     * Same order as the default review wizard with the fit page inserted second; each page
     * receives this model as its callbacks and its title from the matching field.
     */
    @Override
    protected PageList onNewRootPageList() {
        return new PageList(
                new ReviewRatingPage(this, mStepOneTitle).
                        setRequired(true),
                new ReviewFitRatingPage(this, mStepTwoTitle).
                        setRequired(true),
                new ReviewSummaryPage(this, mStepThreeTitle).
                        setRequired(true),
                new ReviewReviewerDetailsPage(this, mStepFourTitle).
                        setRequired(true));
    }


    private String mStepOneTitle;
    private String mStepTwoTitle;
    private String mStepThreeTitle;
    private String mStepFourTitle;
}
