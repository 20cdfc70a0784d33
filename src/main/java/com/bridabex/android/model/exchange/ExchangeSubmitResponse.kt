package com.bridabex.android.model.exchange

import com.bridabex.android.mafiamodel.returns.ReturnItem
import java.math.BigDecimal

/**
 * Response to submitting an exchange
 */
data class ExchangeSubmitResponse(
    val contractId: String? = "",
    val orderId: String? = "",
    val rmaId: String? = "",
    val returnItems: List<ReturnItem>? = emptyList(),
    val refundTotal: BigDecimal? = BigDecimal.ZERO
)
