/*
 * Result of a submitted return: contract, order and RMA ids, items, and a BigDecimal refund total.
 */
package com.bridabex.android.mafiamodel.returns

import java.math.BigDecimal

data class ReturnResponseSubmit(
    val contractId: String? = "",
    val orderId: String? = "",
    val rmaId: String? = "",
    val returnItems: List<ReturnItem>? = listOf(),
    val refundTotal: BigDecimal? = BigDecimal.ZERO
)
