/*
 * Jackson-mapped request header; omitted arguments fall back to the action "Locator" and option
 * "1".
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty

data class Request(
    @JsonProperty("RequestAction") val requestAction: String = "Locator",
    @JsonProperty("RequestOption") val requestOption: String = "1"
)
