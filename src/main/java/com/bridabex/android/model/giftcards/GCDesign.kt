/*
 * Holds one gift card design's identifiers, display text and image reference, each nullable.
 */
package com.bridabex.android.model.giftcards

data class GCDesign (
    val asin: String?,
    val productId: String?,
    val name: String?,
    val description: String?,
    val designImage: String?
)
