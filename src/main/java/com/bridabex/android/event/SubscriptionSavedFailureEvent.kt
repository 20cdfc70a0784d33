/*
 * Carries a preference key and its Boolean value; not a data class.
 */
package com.bridabex.android.event

class SubscriptionSavedFailureEvent(val prefKey: String, val newValue: Boolean)
