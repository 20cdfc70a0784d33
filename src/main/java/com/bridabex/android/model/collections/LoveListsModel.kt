/*
 * The app's model of one saved list, marked Serializable. Equality and hashing use only the name,
 * id and items, so itemCount and quantity never affect them. Two display helpers build a count
 * label from the loaded items and show one special list id under a fixed name.
 */
package com.bridabex.android.model.collections

import com.bridabex.android.model.ProductSummary

import java.io.Serializable

class LoveListsModel(
    var listName: String,
    var listId: String
) : Serializable {
    var listItems: List<ProductSummary> = emptyList()
    var itemCount: Int? = null
    var quantity: Int? = null

    override fun equals(other: Any?): Boolean {
        if (other == null || this::class != other::class) {
            return false
        }

        other as LoveListsModel

        if (listName != other.listName) {
            return false
        }

        if (listId != other.listId) {
            return false
        }

        return listItems == other.listItems
    }

    /**
     * Combines the same three fields that equals compares, so equal models always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = listName.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + listItems.hashCode()
        return result
    }

    /**
     * Counts the items actually held, not itemCount, e.g. 1 → "1 item" and 0 → "0 items".
     */
    fun formattedItemCount(): String {
        val itemsCount = listItems.size
        val countText = if (itemsCount == 1) "item" else "items"
        return "%s %s".format(itemsCount, countText)
    }

    fun formattedListName(): String {
        // The list with id "h." is always shown as "Favorites", whatever its stored name.
        return if (listId == "h.") "Favorites" else listName
    }
}
