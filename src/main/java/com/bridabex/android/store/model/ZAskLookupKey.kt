/*
 * Wraps one nullable customer email; equality compares that value alone.
 */
package com.bridabex.android.store.model

data class ZAskLookupKey(val customerEmail: String?)
