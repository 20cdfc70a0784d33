/*
 * Pairs a product ID with a page number, so each page gets a distinct key.
 */
package com.bridabex.android.store.model

data class ReviewsLookupKey(
    val productId: String,
    val pageNumber: Int,
)
