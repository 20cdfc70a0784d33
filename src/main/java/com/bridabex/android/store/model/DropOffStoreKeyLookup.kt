/*
 * Value holder for a shipping address; equality and hashing follow that address alone.
 */
package com.bridabex.android.store.model

import com.bridabex.android.mafiamodel.order.ShippingAddress

data class DropOffStoreKeyLookup(
        val shippingAddress: ShippingAddress
)
