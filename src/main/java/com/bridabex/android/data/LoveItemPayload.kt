/*
 * Holds a reassignable event string, an optional list name and a product; the companion exposes
 * the "add" and "delete" strings.
 */
package com.bridabex.android.data

import com.bridabex.android.model.ProductSummary

class LoveItemPayload(var event: String,
                      var listName: String?,
                      var item: ProductSummary
) {
    companion object {
        val ADD = "add"
        val DELETE = "delete"
    }
}
