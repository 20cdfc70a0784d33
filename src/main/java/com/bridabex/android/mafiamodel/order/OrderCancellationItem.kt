/*
 * Names one line item to cancel, with an optional reason that defaults to null.
 */
package com.bridabex.android.mafiamodel.order

data class OrderCancellationItem(
        val lineItemId: String,
        val reason: String? = null)
