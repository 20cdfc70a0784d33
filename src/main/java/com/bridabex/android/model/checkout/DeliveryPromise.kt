/*
 * Display text and a displayable flag, defaulting to empty and false.
 */
package com.bridabex.android.model.checkout

data class DeliveryPromise(
    val displayString: String = "",
    val displayable: Boolean = false
)
