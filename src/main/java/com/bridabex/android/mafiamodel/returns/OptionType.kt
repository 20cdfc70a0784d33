/*
 * Jackson-mapped holder whose default code is written under the JSON key "Code".
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty

data class OptionType(
    @JsonProperty("Code") val code: String = "01"
)
