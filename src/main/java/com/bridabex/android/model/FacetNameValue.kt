/*
 * Pairs a facet name with one value; both strings are non-null.
 */
package com.bridabex.android.model

data class FacetNameValue(var name: String, var value: String)
