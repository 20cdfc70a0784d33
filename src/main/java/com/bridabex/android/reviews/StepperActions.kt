/*
 * Declares five view factories for the rating, reviewer details, fit, summary and media steps, and
 * a matching check method for each one.
 */
package com.bridabex.android.reviews

import android.view.View

/**
 * Stepper Actions
 */
interface StepperActions {

    fun createRatingStep(): View

    fun createReviewerDetailsStep(): View

    fun createFitStep(): View

    fun createSummaryStep(): View

    fun createMediaStep(): View

    fun checkRating()

    fun checkReviewerDetails()

    fun checkFit()

    fun checkMedia()

    fun checkSummary()
}
