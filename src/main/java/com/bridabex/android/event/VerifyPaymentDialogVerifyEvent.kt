/*
 * Carries one PaymentInstrument; a plain class, so instances compare by identity.
 */
package com.bridabex.android.event

import com.bridabex.android.mafiamodel.payments.PaymentInstrument

class VerifyPaymentDialogVerifyEvent(val paymentInstrument: PaymentInstrument)
