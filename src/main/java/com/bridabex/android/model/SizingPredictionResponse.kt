/*
 * Sizing prediction result holding an exception message or a prediction, both nullable.
 */
package com.bridabex.android.model

data class SizingPredictionResponse(
        val exception: String? = "",
        val prediction: String? = null
)
