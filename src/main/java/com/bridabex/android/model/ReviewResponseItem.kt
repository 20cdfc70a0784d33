/*
 * Product identifiers and display fields for a review response; each is nullable and defaults to
 * an empty string.
 */
package com.bridabex.android.model

data class ReviewResponseItem constructor(
    val productId: String? = "",
    val asin: String? = "",
    val colorId: String? = "",
    val productName: String? = "",
    val brandId: String? = "",
    val imageId: String? = ""
)
