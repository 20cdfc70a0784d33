/*
 * Wraps one order ID, so two keys are equal exactly when their IDs match.
 */
package com.bridabex.android.store.model

data class OrderLookupKey (
    val orderId: String,
)
