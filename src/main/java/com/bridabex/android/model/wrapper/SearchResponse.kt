package com.bridabex.android.model.wrapper

import com.bridabex.android.model.BaseAPIModel
import com.bridabex.android.model.SearchFacet
import com.bridabex.android.model.SearchPrediction
import com.bridabex.android.model.SearchResult

import java.io.Serializable
import java.util.ArrayList

/**
 * Class represents a response returned from the search product service call.
 */
class SearchResponse : BaseAPIModel(), Serializable {
    /**
     * Stays 0 when the response omits it.
     */
    var totalResultCount: Int = 0
    var term: String? = null
    var limit: Int = 0
    /**
     * Must be assigned before first read. Unlike the nullable lists beside it, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var results: ArrayList<SearchResult>
    var facets: ArrayList<SearchFacet>? = null
    var filters: Map<String, List<String>>? = null
    var facetPredictionModel: SearchPrediction? = null

    companion object {

        /**
         * Declared as a constant so that deserialized objects match the serialized objects.
         */
        private val serialVersionUID = 4635867914109172494L
    }
}
