/*
 * Holds purchase and session ids; useGCBalance and useDiscount default to false.
 */
package com.bridabex.android.model.checkout

data class AmazonPayInitCheckout (
    val purchaseId: String,
    val amazonCheckoutSessionId: String,
    val useGCBalance: Boolean = false,
    val useDiscount: Boolean = false
)
