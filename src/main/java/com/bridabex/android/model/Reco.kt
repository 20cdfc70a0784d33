package com.bridabex.android.model

import java.io.Serializable

/**
 * One facet value that search predicts for a term: the facet's name and the value to filter on.
 */
data class Reco(val name: String? = null, val value: String? = null) : Serializable
