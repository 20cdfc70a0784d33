/*
 * Groups the autocomplete matches returned for a query string and a subsite identifier.
 */
package com.bridabex.android.model.calypso

data class SearchAutocomplete(
    val matches: List<Matches>,
    val query: String,
    val subsiteId: String
)
