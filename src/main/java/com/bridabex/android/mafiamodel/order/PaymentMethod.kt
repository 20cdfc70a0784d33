/*
 * Serializable record of a payment method's card details, billing address and flags; every field
 * has a default (null for most, false for varidated), so an empty instance can be built.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class PaymentMethod(
    val addCreditCardNumber: String? = null,
    val billingAddress: BillingAddress? = null,
    val creditCardId: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
    val fullName: String? = null,
    val paymentInstrumentId: String? = null,
    val paymentType: String? = null,
    val primary: Boolean? = null,
    val primaryPaymentMethod: Boolean? = null,
    val varidated: Boolean = false,
    val issuingBank: String? = null
) : Serializable {

    companion object {
        /**
         * Declared const, so it is a compile-time constant usable in annotations and when
         * branches.
         */
        const val ISSUING_BANK_AFTERPAY = "AfterPay"
    }
}
