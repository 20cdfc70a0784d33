/*
 * Jackson-mapped locale holder, written under the JSON key "Locale" and defaulting to en_US.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty

data class Translate(
    @JsonProperty("Locale") val locale: String = "en_US"
)
