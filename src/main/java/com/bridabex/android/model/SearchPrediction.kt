/*
 * Serializable search result pairing recommendations with an optional string of selected facets.
 */
package com.bridabex.android.model

import java.io.Serializable

data class SearchPrediction
constructor(
        val recommendations: ArrayList<Reco>,
        val selectedFacets: String?
) : Serializable
