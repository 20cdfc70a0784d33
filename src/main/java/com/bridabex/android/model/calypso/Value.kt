/*
 * Value holds one facet value: its name, count, confidence and URL.
 */
package com.bridabex.android.model.calypso

data class Value(
    val confidence: Double,
    val count: Int,
    val facetUrl: String,
    val name: String
)
