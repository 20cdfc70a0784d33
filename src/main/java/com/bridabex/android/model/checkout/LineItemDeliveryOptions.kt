/*
 * Ties a group of line item IDs to one shared list of shipment options.
 */
package com.bridabex.android.model.checkout

data class LineItemDeliveryOptions(
        val lineItemIds: List<String>,
        val deliveryOptions: List<ShipmentOption>
)
