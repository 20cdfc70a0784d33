/*
 * Carries one review's fields, every one nullable, with vote count, date and ratings kept as
 * strings; Serializable allows Java serialization.
 */
package com.bridabex.android.model.review

import java.io.Serializable

data class MostVotesReview (
    val id: String?,
    val summary: String?,
    val name: String?,
    val verifiedPurchase: Boolean?,
    val location: String?,
    val upVotes: String?,
    val date: String?,
    val overallRating: String?,
    val comfortRating: String?,
    val lookRating: String?,
    val premierReview: Boolean?,
    val powerReview: Boolean?) : Serializable
