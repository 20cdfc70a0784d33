/*
 * Holds a list's items together with a paging token and the list's id and name. The nested data
 * class describes one item, with every field nullable and defaulting to null.
 */
package com.bridabex.android.model.collections

class ListItemsHandler {
    var items: java.util.ArrayList<ListItemsResponse> = java.util.ArrayList()
    var nextPageToken: String? = null
    // Set by ListItemStore from its lookup key, not read from the response.
    var listId: String = ""
    /**
     * Starts empty, like listId, until something assigns it.
     */
    var listName: String = ""

    /**
     * Because all eleven fields have null defaults, a no-argument instance can be built and filled
     * in field by field. As a data class, it compares and hashes by all eleven values.
     */
    data class listItemsResponse(
        var itemId: String? = null,
        var brandName: String? = null,
        var productName: String? = null,
        var productId: String? = null,
        var imageId: String? = null,
        var listPrice: Double? = null,
        var price: Double? = null,
        var quantity: Int? = null,
        var productUrl: String? = null,
        var createTime: Long? = null,
        var updateTime: Long? = null
    )
}
