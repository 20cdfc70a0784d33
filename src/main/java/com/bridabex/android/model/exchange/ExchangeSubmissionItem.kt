package com.bridabex.android.model.exchange

/**
 * Item in a submission for exchange
 */
data class ExchangeSubmissionItem(
    val unitId: String,
    val exchangeAsin: String,
    val refundType: String = "VariationalExchange"
)
