/*
 * Immutable facet record holding its field key, display label, sizing flag and value list.
 */
package com.bridabex.android.model.calypso

data class Facet(
    val facetField: String,
    val facetFieldDisplayName: String,
    val symbolicSizingField: Boolean,
    val values: List<Value>
)
