/*
 * Joins an AccessRequest and a LocatorRequest into one Jackson body under the keys AccessRequest
 * and LocatorRequest.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridabex.android.mafiamodel.order.ShippingAddress

data class DropOffRequest(
    @JsonProperty("AccessRequest") val accessRequest: AccessRequest,
    @JsonProperty("LocatorRequest") val locatorRequest: LocatorRequest
) {
    /**
     * Builds both parts from raw inputs: AccessRequest gets the access number and LocatorRequest
     * gets the shipping address.
     */
    constructor(accessNumber: String, shippingAddress: ShippingAddress) : this(
        accessRequest = AccessRequest(accessNumber),
        locatorRequest = LocatorRequest(shippingAddress)
    )
}
