package com.bridabex.android.model.checkout

/**
 * @param groupDeliveryOptions Shipping Delivery Options
 */
data class ShippingGroupOptions(
        val groupDeliveryOptions: GroupDeliveryOptions
)
