/*
 * Review submission for one product. The summary, three integer ratings and the premier flag are
 * required. Reviewer details, fit fields, video and image list may be null.
 */
package com.bridabex.android.model

data class SubmitReviewRequest(
    val productId: String,
    val reviewerName: String?,
    val reviewerLocation: String?,
    val otherShoes: String?,
    val summary: String,
    val shoeSize: String?,
    val shoeWidth: String?,
    val shoeArch: String?,
    val overallRating: Int,
    val comfortRating: Int,
    val lookRating: Int,
    val premier: Boolean,
    val video: String?,
    val images: List<String>?
)
