/*
 * Wraps a product summary as a serializable entry of a collections list, with an optional item ID.
 */
package com.bridabex.android.model.collections

import com.bridabex.android.model.ProductSummary
import java.io.Serializable

class CollectionsListItem(
    summary: ProductSummary ) : Serializable {

        var itemID: String? = null
        var productSummary: ProductSummary = summary
        private var upVoted: Int? = null
        private var downVoted: Int? = null

        /** Returns the style ID of the product  */
        private val styleID: String
            get() = productSummary.styleId


}
