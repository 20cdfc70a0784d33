package com.bridabex.android.model.checkout

/**
 * @param id Delivery Option ID.
 * @param deliveryOptions List of delivery options for this option.
 */
data class GroupDeliveryOption(
        val id: String = "",
        val deliveryOptions: List<DeliveryOption>
)
