/*
 * Describes the shoe review form as numbered steps: rating, size fit, summary, reviewer details
 * and, if media upload is enabled, media. Titles, step views and opening checks are looked up by
 * the same index, so in all three methods position 1 is the fit step. The size title sits at that
 * position.
 */
package com.bridabex.android.reviews

import android.content.Context
import android.view.View

import com.bridabex.android.R
import com.bridabex.android.log.Log

class ShoeReviewStepperBuilder(val mediaUploadEnabled: Boolean): ReviewStepperBuilder {

    companion object {
        var TAG = ShoeReviewStepperBuilder::class.java.simpleName
    }

    override fun getStepTitles(context: Context): Array<String> {
        // With media disabled the array holds four titles, indices 0 to 3. With it enabled it
        // holds five titles, indices 0 to 4.
        return if (mediaUploadEnabled)
            arrayOf(
                    context.getString(R.string.review_rating_title),
                    context.getString(R.string.review_size_title),
                    context.getString(R.string.review_summary_title),
                    context.getString(R.string.review_reviewer_details_title),
                    context.getString(R.string.review_media_title)
            ) else
            arrayOf(
                    context.getString(R.string.review_rating_title),
                    context.getString(R.string.review_size_title),
                    context.getString(R.string.review_summary_title),
                    context.getString(R.string.review_reviewer_details_title)
            )
    }

    override fun createStepContentView(stepNumber: Int, stepperActions: StepperActions): View {
        // Because of the fit step, each later step sits one index higher than in the default
        // builder, for example summary at 2 instead of 1. An index outside 0..4 gets the rating
        // view.
        return when (stepNumber) {
            0 -> stepperActions.createRatingStep()
            1 -> stepperActions.createFitStep()
            2 -> stepperActions.createSummaryStep()
            3 -> stepperActions.createReviewerDetailsStep()
            4 -> stepperActions.createMediaStep()
            else -> stepperActions.createRatingStep()
        }
    }

    override fun onStepOpening(stepNumber: Int, stepperActions: StepperActions) {
        when (stepNumber) {
            0 -> stepperActions.checkRating()
            1 -> stepperActions.checkFit()
            2 -> stepperActions.checkSummary()
            3 -> stepperActions.checkReviewerDetails()
            4 -> stepperActions.checkMedia()
            else -> Log.e(TAG, "invalid step selected")
        }
    }
}
