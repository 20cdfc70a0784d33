/*
 * Identifies a list page by ID, name and optional token; null token is the default.
 */
package com.bridabex.android.store.model

data class ListItemsLookupKey (
        val listId: String,
        val listName: String,
        val nextPageToken: String? = null
)
