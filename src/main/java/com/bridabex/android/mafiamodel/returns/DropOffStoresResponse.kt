/*
 * Wraps the LocatorResponse that Jackson reads from the LocatorResponse key, and is declared
 * Serializable.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class DropOffStoresResponse(
    @JsonProperty("LocatorResponse") val locatorResponse: LocatorResponse
): Serializable
