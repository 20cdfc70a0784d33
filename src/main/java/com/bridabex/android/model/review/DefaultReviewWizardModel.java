/*
 * Three-step review wizard: ratings, then a written summary, then reviewer details, each page
 * marked required and titled from string resources read at construction.
 */
package com.bridabex.android.model.review;

import android.content.Context;

import com.example.android.wizardpager.wizard.model.PageList;
import com.bridabex.android.R;

public class DefaultReviewWizardModel extends ReviewWizardModel {
    public DefaultReviewWizardModel(Context context) {
        mStepOneTitle = context.getString(R.string.review_rating_title);
        mStepTwoTitle = context.getString(R.string.review_summary_title);
        mStepThreeTitle = context.getString(R.string.review_reviewer_details_title);
    }

    /**
     * The titles are assigned in the constructor, so pages built here carry them only when this
     * runs after construction; each page is handed this model as its callbacks.
     */
    @Override
    protected PageList onNewRootPageList() {
        return new PageList(
                new ReviewRatingPage(this, mStepOneTitle).
                        setRequired(true),
                new ReviewSummaryPage(this, mStepTwoTitle).
                        setRequired(true),
                new ReviewReviewerDetailsPage(this, mStepThreeTitle).
                        setRequired(true));
    }


    private String mStepOneTitle;
    private String mStepTwoTitle;
    private String mStepThreeTitle;
}
