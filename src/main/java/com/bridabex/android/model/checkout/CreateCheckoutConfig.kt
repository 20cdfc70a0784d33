/*
 * Carries a public key id, a signature and a JSON payload as required strings.
 */
package com.bridabex.android.model.checkout

data class CreateCheckoutConfig (
    val publicKeyId: String,
    val signature: String,
    val payloadJSON: String
)
