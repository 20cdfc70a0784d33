/*
 * Represents an address that Jackson writes under the capitalized keys in each @JsonProperty. The
 * secondary constructor fills it from a ShippingAddress and relies on the defaults for the
 * remaining fields.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridabex.android.mafiamodel.order.ShippingAddress
import java.io.Serializable

/**
 * Address fields in key format; can be built from an order's shipping address.
 */
data class AddressKeyFormat(
    @JsonProperty("AddressLine") var addressLine: String?,
    @JsonProperty("PoliticalDivision2") var politicalDivision2: String?,
    @JsonProperty("PoliticalDivision1") var politicalDivision1: String?,
    @JsonProperty("PostcodePrimaryLow") var postcodePrimaryLow: String?,
    @JsonProperty("PostcodeExtendedLow") val postcodeExtendedLow: String = "",
    @JsonProperty("CountryCode") var countryCode: String = "US"
): Serializable {
    /**
     * Maps addressLine1 to AddressLine, city to PoliticalDivision2, stateOrRegion to
     * PoliticalDivision1 and postalCode to PostcodePrimaryLow. PostcodeExtendedLow stays "" and
     * CountryCode stays "US", since neither is read from the address.
     */
    constructor(shippingAddress: ShippingAddress) : this(
        addressLine = shippingAddress.addressLine1,
        politicalDivision2 = shippingAddress.city,
        politicalDivision1 = shippingAddress.stateOrRegion,
        postcodePrimaryLow = shippingAddress.postalCode
    )
}
