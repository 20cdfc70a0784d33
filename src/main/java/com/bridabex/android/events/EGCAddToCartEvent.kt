/*
 * Plain event class holding one read-only Boolean success flag, no behavior.
 */
package com.bridabex.android.events

class EGCAddToCartEvent(
        val success: Boolean
)
