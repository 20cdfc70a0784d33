/*
 * Field-less marker type; receivers can act only on its class.
 */
package com.bridabex.android.event

class CheckoutTimedOutEvent
