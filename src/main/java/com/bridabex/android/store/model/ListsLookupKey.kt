/*
 * Holds an optional default list type and next-page token, both mutable and defaulting to null.
 */
package com.bridabex.android.store.model

data class ListsLookupKey(
    var defaultListType: String? = null,
    var nextPageToken: String? = null,
)
