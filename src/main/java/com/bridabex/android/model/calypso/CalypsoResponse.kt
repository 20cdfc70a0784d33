/*
 * Carries one search response: paging counts, results, breadcrumbs, filters, and optional sorts
 * and facet prediction model.
 */
package com.bridabex.android.model.calypso

import com.bridabex.android.model.Sort

import java.util.LinkedHashSet

/**
 * Each filter key maps to a LinkedHashSet, so repeated values are dropped and insertion order is
 * kept.
 */
data class CalypsoResponse(
        val bestForYouSortEligible: Boolean,
        val breadcrumbs: List<Breadcrumb>,
        val currentPage: Int,
        val currentResultCount: Int,
        val executedSearchUrl: String,
        val facetPredictionModel: FacetPredictionModel?,
        val navigation: Navigation,
        val filters: Map<String, LinkedHashSet<String>>,
        val honeTag: String,
        val limit: Int,
        val originalTerm: String?,
        val pageCount: Int,
        val results: List<Result>,
        val sorts: List<Sort>?,
        val statusCode: String,
        val term: String,
        val totalResultCount: Int)
