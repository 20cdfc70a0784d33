/*
 * Holds a page number and page size; the data class compares both values for equality.
 */
package com.bridabex.android.store.model

data class FavoritesLookupKey(
    val page: Int,
    val pageSize: Int,
)
