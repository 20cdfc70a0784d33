/*
 * Groups review totals, an optional most-voted review and a string-keyed percentage map, the one
 * non-nullable field.
 */
package com.bridabex.android.model.review

import java.io.Serializable

data class ReviewSummary (
    val totalReviews: String?,
    val averageOverallRating: String?,
    val reviewWithMostVotes: MostVotesReview?,
    val overallRatingPercentages: Map<String, String>) : Serializable
