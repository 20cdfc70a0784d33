package com.bridabex.android.model.exchange

import com.bridabex.android.mafiamodel.returns.ReturnItem

/**
 * Response to initiating an exchange
 */
data class ExchangeInitiateResponse(
    val contractId: String?,
    val addressId: String?,
    val paymentInstrumentId: String?,
    val returnItems: List<ReturnItem>?,
    val variationalAsins: Map<String, List<String>>
)
