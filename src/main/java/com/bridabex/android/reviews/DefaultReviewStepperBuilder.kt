/*
 * Describes a review form as a numbered sequence of steps: rating, summary, reviewer details and,
 * when media upload is enabled, media. The stepper reads the labels from getStepTitles, builds
 * each step's view with createStepContentView and runs its check with onStepOpening. All three
 * methods look steps up by the same index, so index 1 must mean the summary step in each of them.
 */
package com.bridabex.android.reviews

import android.content.Context
import android.view.View

import com.bridabex.android.R
import com.bridabex.android.log.Log

class DefaultReviewStepperBuilder(val mediaUploadEnabled: Boolean) : ReviewStepperBuilder {

    companion object {
        /**
         * Tag for the error log written when onStepOpening receives an index outside 0..3.
         */
        var TAG = DefaultReviewStepperBuilder::class.java.simpleName
    }

    override fun getStepTitles(context: Context): Array<String> {
        return if (mediaUploadEnabled)
            arrayOf(
                    context.getString(R.string.review_rating_title),
                    context.getString(R.string.review_summary_title),
                    context.getString(R.string.review_reviewer_details_title),
                    context.getString(R.string.review_media_title)
            ) else
            arrayOf(
                    context.getString(R.string.review_rating_title),
                    context.getString(R.string.review_summary_title),
                    context.getString(R.string.review_reviewer_details_title)
            )
    }

    override fun createStepContentView(stepNumber: Int, stepperActions: StepperActions): View {
        // Any index outside 0..3, such as -1 or 7, falls back to the rating view instead of
        // failing.
        return when (stepNumber) {
            0 -> stepperActions.createRatingStep()
            1 -> stepperActions.createSummaryStep()
            2 -> stepperActions.createReviewerDetailsStep()
            3 -> stepperActions.createMediaStep()
            else -> stepperActions.createRatingStep()
        }
    }

    override fun onStepOpening(stepNumber: Int, stepperActions: StepperActions) {
        when (stepNumber) {
            0 -> stepperActions.checkRating()
            1 -> stepperActions.checkSummary()
            2 -> stepperActions.checkReviewerDetails()
            3 -> stepperActions.checkMedia()
            else -> Log.e(TAG, "invalid step selected")
        }
    }
}
