/*
 * Upvote request naming one review by id, which may be null.
 */
package com.bridabex.android.model

data class SubmitReviewUpvoteRequest (
    var reviewId: String?
)
