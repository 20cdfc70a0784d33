/*
 * Names the list to delete; the ID is nullable and defaults to null.
 */
package com.bridabex.android.model.collections

data class DeleteListData(
        val listId: String? = null
)
