/*
 * Names a market and a qaItemId, both required and non-null.
 */
package com.bridabex.android.model

data class ZAskRemoveSuggestionRequest (
    val marketId: String,
    val qaItemId: String
)
