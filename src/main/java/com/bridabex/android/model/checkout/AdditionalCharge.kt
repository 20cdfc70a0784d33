/*
 * Immutable value holding an extra charge's amount, description and reference URL.
 */
package com.bridabex.android.model.checkout

data class AdditionalCharge (
    val amount: Float,
    val description: String,
    val referenceUrl: String
)
