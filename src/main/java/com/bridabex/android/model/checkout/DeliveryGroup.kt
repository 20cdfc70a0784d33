/*
 * Holds one DeliveryOption, declared var so it can be reassigned.
 */
package com.bridabex.android.model.checkout

data class DeliveryGroup(
    var deliveryOption: DeliveryOption
)
