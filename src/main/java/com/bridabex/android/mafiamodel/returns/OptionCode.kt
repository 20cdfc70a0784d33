/*
 * Jackson-mapped holder whose code is written under the JSON key "Code".
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty

data class OptionCode(
    @JsonProperty("Code") val code: String = "002"
)
