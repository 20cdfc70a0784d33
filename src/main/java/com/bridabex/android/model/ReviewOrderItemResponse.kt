package com.bridabex.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The purchased products that the customer has not reviewed yet (v1/profile/unReviewedProducts).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReviewOrderItemResponse(
    val products: List<ReviewResponseItem>? = null
)
