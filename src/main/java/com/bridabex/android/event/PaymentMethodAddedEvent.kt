/*
 * A data class that wraps one PaymentMethod, so two instances are equal when their payments are
 * equal.
 */
package com.bridabex.android.event

import com.bridabex.android.model.PaymentMethod

data class PaymentMethodAddedEvent(val payment: PaymentMethod)
