/*
 * Holds a market id and a lookup window bounded by start and end offsets.
 */
package com.bridabex.android.model

data class ZAskSuggestedQuestionRequest (
    val marketId: String,
    val lookupStartOffset: Long,
    val lookupEndOffset: Long
)
