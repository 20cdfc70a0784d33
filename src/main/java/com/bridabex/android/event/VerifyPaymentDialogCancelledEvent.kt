/*
 * Marker type with no fields; its class alone carries the meaning.
 */
package com.bridabex.android.event

class VerifyPaymentDialogCancelledEvent
