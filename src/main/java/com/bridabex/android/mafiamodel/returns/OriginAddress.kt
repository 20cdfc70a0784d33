/*
 * Serializes an AddressKeyFormat under the JSON key "AddressKeyFormat" for Jackson.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridabex.android.mafiamodel.order.ShippingAddress

data class OriginAddress(
    @JsonProperty("AddressKeyFormat")
    val addressKeyFormat: AddressKeyFormat
) {
    /**
     * Lets callers pass an order ShippingAddress, which is handed to AddressKeyFormat's
     * constructor.
     */
    constructor(shippingAddress: ShippingAddress) : this(
        AddressKeyFormat(shippingAddress)
    )
}
