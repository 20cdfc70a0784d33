/*
 * Holds a list type and style ID in var fields, so changing either alters equality and hash code.
 */
package com.bridabex.android.store.model

data class HeartsLookupKey(var listType: String, var styleID: String)
