/*
 * Carries a list ID, item ID and list name, each defaulting to empty.
 */
package com.bridabex.android.model.collections

data class AddToListData(
        val listId: String = "",
        val itemId: String = "",
        val listName: String = ""
)
