package com.bridabex.android.model.collections

class ListItemsHandler {
    var items: java.util.ArrayList<listItemsResponse>? = null
    var nextPageToken: String? = null
    // Set by ListItemStore from the lookup key, not read from the response.
    var listId: String? = null
    var listName: String? = null

    /**
     * Every field is nullable and defaults to null, so an item can be built with no arguments and
     * absent values stay null.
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
