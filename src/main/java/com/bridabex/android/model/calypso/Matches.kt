/*
 * Holds one autocomplete suggestion together with the category strings attached to it.
 */
package com.bridabex.android.model.calypso

data class Matches(
    val categories: List<String>,
    val suggestion: String
)
