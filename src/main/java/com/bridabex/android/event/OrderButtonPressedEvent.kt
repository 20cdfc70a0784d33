/*
 * Data class pairing an OrderItem with a Boolean flag, so equality and hashCode compare both
 * values.
 */
package com.bridabex.android.event

import com.bridabex.android.model.OrderItem

data class OrderButtonPressedEvent(val reviewPressedEvent: Boolean, val item: OrderItem)
