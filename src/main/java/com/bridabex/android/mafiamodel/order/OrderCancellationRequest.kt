/*
 * Groups the line items to cancel under the order they belong to.
 */
package com.bridabex.android.mafiamodel.order

data class OrderCancellationRequest(
        val orderId: String,
        val items: List<OrderCancellationItem>
)
