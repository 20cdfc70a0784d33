/*
 * One named recommendation with a string value and a double-precision score.
 */
package com.bridabex.android.model.calypso

data class Recommendation(
    val name: String,
    val score: Double,
    val value: String
)
