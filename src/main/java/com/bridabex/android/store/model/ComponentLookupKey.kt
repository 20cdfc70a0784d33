/*
 * Holds page name, layout and slot name; keys are equal only when all three match, nulls included.
 */
package com.bridabex.android.store.model

data class ComponentLookupKey(val pageName: String?, val pageLayout: String?, val slotName: String?)
