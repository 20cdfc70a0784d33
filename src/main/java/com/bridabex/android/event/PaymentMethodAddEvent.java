/*
 * Deprecated field-less event whose type alone signals that a payment method was added.
 */
package com.bridabex.android.event;

@Deprecated
public class PaymentMethodAddEvent {
}
