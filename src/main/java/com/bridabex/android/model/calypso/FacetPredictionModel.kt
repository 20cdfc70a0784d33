/*
 * Pairs scored recommendations with the selected facets, which are kept as one string.
 */
package com.bridabex.android.model.calypso

data class FacetPredictionModel(
    val recommendations: List<Recommendation>,
    val selectedFacets: String
)
