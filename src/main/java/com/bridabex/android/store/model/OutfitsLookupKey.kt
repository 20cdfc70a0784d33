/*
 * Pairs a product ID with a style ID; both must match for equality.
 */
package com.bridabex.android.store.model

data class OutfitsLookupKey (
    val productId: String,
    val styleID: String
)
