/*
 * A data class that holds one non-null address id string.
 */
package com.bridabex.android.event

data class ShippingAddressAddedEvent(val addressId: String)
