/*
 * Jackson-mapped pair nesting an OptionType and an OptionCode, each defaulting to its no-argument
 * instance.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchOption(
    @JsonProperty("OptionType") val optionType: OptionType = OptionType(),
    @JsonProperty("OptionCode") val optionCode: OptionCode = OptionCode()
)
