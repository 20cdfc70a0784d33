/*
 * Holds a type, a single item-ID string and a site ID; equality compares all three.
 */
package com.bridabex.android.store.model

data class HeartCountLookupKey(val type: String, val itemIds: String, val siteId: Int)
