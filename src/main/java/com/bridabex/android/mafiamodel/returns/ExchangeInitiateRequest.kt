/*
 * Mutable holder for an order id and a nullable asins list.
 */
package com.bridabex.android.mafiamodel.returns

data class ExchangeInitiateRequest(
    var orderId: String = "",
    var asins: List<String>? = null
)
