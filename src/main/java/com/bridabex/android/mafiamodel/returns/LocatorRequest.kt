/*
 * Request body for a location search, with Jackson keys set by the annotations; only the origin
 * address has no default, so every other section falls back to a fresh default instance.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridabex.android.mafiamodel.order.ShippingAddress

data class LocatorRequest(
        @JsonProperty("Translate") val translate: Translate = Translate(),
        @JsonProperty("OriginAddress") val originAddress: OriginAddress,
        @JsonProperty("UnitOfMeasurement") val unitOfMeasurement: UnitOfMeasurement = UnitOfMeasurement(),
        @JsonProperty("LocationSearchCriteria") val locationSearchCriteria: LocationSearchCriteria = LocationSearchCriteria(),
        @JsonProperty("Request") val request: Request = Request()
) {
    /**
     * Wraps a shipping address in OriginAddress and leaves every other section at its default.
     */
    constructor(shippingAddress: ShippingAddress) : this(
            originAddress = OriginAddress(shippingAddress))
}
