/*
 * A delivery choice in which every parameter except deliveryPromise has a default.
 */
package com.bridabex.android.model.checkout

data class DeliveryOption(
    val id: String = "",
    val name: String = "",
    val displayString: String = "",
    val selected: Boolean = false,
    val price: Float? = 0f,
    val deliveryPromise: DeliveryPromise?
)
