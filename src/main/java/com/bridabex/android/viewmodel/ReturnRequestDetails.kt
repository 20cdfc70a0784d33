/*
 * Holds the order id, selected line items, shipping address, return code and return option flags
 * that ReturnItemsViewModel builds for a return request.
 */
package com.bridabex.android.viewmodel

import com.bridabex.android.mafiamodel.order.LineItem
import com.bridabex.android.mafiamodel.order.ShippingAddress
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse

data class ReturnRequestDetails(
    val orderId: String,
    val items: List<LineItem>,
    val shippingAddress: ShippingAddress,
    val isLegacy: Boolean,
    val labelFree: Boolean,
    val stores: DropOffStoresResponse?,
    val upsPickup: Boolean,
    val returnCode: Int
)
