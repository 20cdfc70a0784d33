package com.bridabex.android.model.exchange

/**
 * Request for submitting an exchange
 */
data class ExchangeSubmitRequest(
    val contractId: String,
    val addressId: String?,
    val paymentId: String?,
    val submissionItems: List<ExchangeSubmissionItem>,
    val returnLabelMethod: String? = "UPS"
)
