/*
 * Holds predictive facet and reco lists, each null by default, and implements Serializable.
 */
package com.bridabex.android.model

import java.io.Serializable
import java.util.ArrayList

data class FacetRecosResponse(val facets: ArrayList<PredictiveFacets>? = null, val recos: ArrayList<PredictiveRecos>? = null) : Serializable
