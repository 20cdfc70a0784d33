/*
 * Holds four nullable product identifiers; keys match only when every identifier, null or not, is
 * equal.
 */
package com.bridabex.android.store.model

data class ProductLookupKey(
    val upc: String?,
    val asin: String?,
    val stockId: String?,
    val productId: String?,
)
