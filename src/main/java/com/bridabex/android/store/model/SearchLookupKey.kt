/*
 * Holds a path and an optional query map; a null map and an empty map make different keys.
 */
package com.bridabex.android.store.model

data class SearchLookupKey(
    val path: String,
    val queryMap: Map<String, String>?,
)
