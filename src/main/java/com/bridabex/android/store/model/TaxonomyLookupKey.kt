/*
 * Pairs a site ID with a nullable category; a null category is a distinct value.
 */
package com.bridabex.android.store.model

data class TaxonomyLookupKey (
        val siteId: Int,
        val searchedCategory: String?
)
