package com.bridabex.android.model.collections

/**
 * Data class to hold the parameters needed for removing an item from a list
 */
data class RemoveFromListData(
    /**
     * The ID of the list the item is being removed from
     */
    val listId: String = "",

    /**
     * The ID of the item being removed
     */
    val itemId: String = "",

    /**
     * The name of the list
     */
    val listName: String = ""
)
