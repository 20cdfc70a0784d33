/*
 * Data class with one success flag; equal flags give equal instances.
 */
package com.bridabex.android.events

data class EGCRemoveFromCartEvent(val success: Boolean)
