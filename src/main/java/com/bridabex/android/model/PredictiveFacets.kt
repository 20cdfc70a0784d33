/*
 * Pairs solrName with publicName; both default to empty strings but still accept null.
 */
package com.bridabex.android.model

data class PredictiveFacets(val solrName: String? = "", val publicName: String? = "")
