/*
 * Plain holder of two flags; not a data class, so instances compare by identity.
 */
package com.bridabex.android.event

class CartDrawerClosedEvent(val backButtonClicked: Boolean, val cartActionViewClicked: Boolean)
