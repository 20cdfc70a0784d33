/*
 * Carries an order ID and a list of asins; orderId defaults to "" and asins to null.
 */
package com.bridabex.android.mafiamodel.returns

data class CancelReturnRequest (
    var orderId: String? = "",
    var asins: List<String>? = null
)
