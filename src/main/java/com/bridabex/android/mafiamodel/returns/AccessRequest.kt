/*
 * Carries access fields that Jackson writes under the exact keys given in each @JsonProperty.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty

data class AccessRequest(
    @JsonProperty("AccessLicenseNumber") val accessLicenseNumber: String,
    @JsonProperty("userId") val userId: String,
    @JsonProperty("Password") val password: String
) {
    /**
     * Only the license number varies; userId and password both get the same fixed literal.
     */
    constructor(accessNumber: String) : this(accessNumber, "fake", "fake")
}
