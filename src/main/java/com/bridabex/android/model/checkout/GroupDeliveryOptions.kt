/*
 * Holds per-line-item delivery choices alongside a separate list of order-level shipment options.
 */
package com.bridabex.android.model.checkout

data class GroupDeliveryOptions(
		val lineItemDeliveryOptions: List<LineItemDeliveryOptions>,
		val orderDeliveryOptions: List<ShipmentOption>
)
