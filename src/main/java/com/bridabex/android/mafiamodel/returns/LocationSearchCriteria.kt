/*
 * Search limits that Jackson writes under capitalized keys; the list size and radius are strings
 * that default to "50" and "25".
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationSearchCriteria(
        @JsonProperty("SearchOption") val searchOption: SearchOption = SearchOption(),
        @JsonProperty("MaximumListSize") val maximumListSize: String = "50",
        @JsonProperty("SearchRadius") val searchRadius: String = "25"
)
