/*
 * Carries a single Boolean flag; as a plain class, its equality is by reference.
 */
package com.bridabex.android.event

class CartDrawerOpenedEvent(val cartActionViewClicked: Boolean)
