/*
 * Required, non-null button settings that nest a CreateCheckoutConfig used to create checkout
 * sessions.
 */
package com.bridabex.android.model.checkout

data class ButtonContext (
    val merchantId: String,
    val ledgerCurrency: String,
    val checkoutLanguage: String,
    val productType: String,
    val placement: String,
    val createCheckoutSessionConfig: CreateCheckoutConfig
)
