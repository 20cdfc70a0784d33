/*
 * Same shape as AddToListData, but identifies the entry by a sub-item ID instead.
 */
package com.bridabex.android.model.collections

data class AddToListDataWithAsin(
        val listId: String = "",
        val subItemId: String = "",
        val listName: String = ""
)
