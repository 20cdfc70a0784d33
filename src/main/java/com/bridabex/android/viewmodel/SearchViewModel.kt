package com.bridabex.android.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.model.SearchFacet
import com.bridabex.android.model.SearchFilter
import com.bridabex.android.model.Sort
import com.bridabex.android.model.wrapper.SearchResponse
import com.bridabex.android.utils.CollectionUtils

/**
 * Holds the search state kept across result pages: applied filters, facets, the last response and
 * the sort.
 */
class SearchViewModel(app: Application) : AndroidViewModel(app) {

    var app: Application = app

    var selectedFilters = ArrayList<SearchFilter>()
    val allFacets = ArrayList<SearchFacet>()  // all facets which includes category & facet filters
    var searchResponse : SearchResponse? = null
    var currentSort: Sort //first will be the default value

    var isLoadingNextPage = false

    var m2Enabled: Boolean

    init {
        currentSort = Sort("Newest", "goLiveDate", "desc")

        // Read once at construction; later changes to this flag are not seen by this instance.
        m2Enabled = FirebaseRemoteConfig.getInstance().getBoolean(app.resources.getString(R.string.m2_search_filter_fragment_enabled))
    }


    /**
     * Category facets always come before the others in allFacets. Only non-category facets get
     * their checked state from selectedFilters. Null or empty input leaves allFacets empty.
     */
    fun setFacets(facets: ArrayList<SearchFacet>) {

        allFacets.clear()

        val catFacetList = ArrayList<SearchFacet>()
        val facetList = ArrayList<SearchFacet>()

        if (!CollectionUtils.isNullOrEmpty(facets)) {
            for (facet in facets) {

                val isCategoryFacet = isCategoryFacet(facet.facetField)

                if (isCategoryFacet) {
                    facet.isCategoryFacet = true
                    catFacetList.add(facet)
                } else {
                    setCheckedFacets(facet)
                    facetList.add(facet)
                }
            }
        }

        if (!catFacetList.isEmpty()) {
            allFacets.addAll(catFacetList)
        }

        if (!facetList.isEmpty()){
            allFacets.addAll(facetList)
        }


    }

    private fun isCategoryFacet(facetField: String): Boolean {
        return facetField.startsWith("zc") || facetField.equals("txAttrFacet_Gender", true)
    }



    fun updateSearchResponse(searchResponse: SearchResponse?) {
        //Cache search response
        if (searchResponse != null)
            this.searchResponse = searchResponse
    }

    /**
     * Matches on the value string alone, whatever the filter field, and only ever sets values to
     * checked.
     */
    private fun setCheckedFacets(facet: SearchFacet): Boolean {
        for (filter in selectedFilters) {
            for (value in filter.values) {
                for (searchFacetValue in facet.values) {
                    if (value == searchFacetValue.value) {
                        searchFacetValue.isChecked = true
                    }
                }
            }
        }

        return false
    }

    fun shouldShowChips(): Boolean {
        return !selectedFilters.isEmpty()
    }

    fun isInSelectedFilters(filter: SearchFilter): Boolean {
        return selectedFilters.contains(filter)
    }

    fun updateSelectedFilters(filtersToAdd: ArrayList<SearchFilter>) {
        // Empty input keeps the current selection rather than clearing it.
        if (filtersToAdd.isEmpty()) {
            return
        }
        selectedFilters.clear()
        val catFilters = ArrayList<SearchFilter>()
        val facetFilters = ArrayList<SearchFilter>()

        for (filter in filtersToAdd) {

            // Matches "zc" anywhere in the field and the gender field case-sensitively, unlike
            // isCategoryFacet.
            if (filter.field.contains("zc") || filter.field.contains("txAttrFacet_Gender")) {
                //category filter
                catFilters.add(filter)
            } else {
                // One chip per value, e.g. a field with [Red, Blue] becomes two single-value
                // filters.
                if (filter.values.size > 1) { //split them up for multi filters
                    for (value in filter.values) {
                        val temp = SearchFilter(filter.field, listOf(value))
                        if (!selectedFilters.contains(temp)) {
                            facetFilters.add(SearchFilter(filter.field, listOf(value)))
                        }

                    }
                } else {  //normal case
                    facetFilters.add(filter)
                }

            }

        }


        // Categories are sorted by trimmed field name and go ahead of facet filters.
        if (catFilters.size > 1) {
            catFilters.sortWith(Comparator { o1, o2 -> compareValues(o1.field.trim(), o2.field.trim()) })
        }

        selectedFilters.addAll(catFilters)
        selectedFilters.addAll(facetFilters)
    }

    fun getFiltersToBeRemoved(filter: SearchFilter): ArrayList<SearchFilter> {

        val index = selectedFilters.indexOf(filter)
        val removedFilters: ArrayList<SearchFilter> = ArrayList()

        // Removing the first chip clears every filter.
        if (index == 0) { // first filter has been selected
            removedFilters.addAll(selectedFilters)
            selectedFilters.clear()
        } else {
            val field: String = filter.field
            val isCategoryFacet = isCategoryFacet(field)

            if (!isCategoryFacet) {
                removedFilters.add(filter)
                selectedFilters.remove(filter)
            } else {
                // Removing a category chip drops it and every chip after it, e.g. index 2 of 5
                // removes 3. A new list is built because subList is only a view.
                if (!selectedFilters.isEmpty() && index >= 0){
                    removedFilters.addAll(selectedFilters.subList(index, selectedFilters.size))
                    val selectedList = selectedFilters.subList(0, index)
                    selectedFilters = ArrayList(selectedList)
                }

            }

        }

        return removedFilters
    }

    /**
     * Appends only when something is already selected.
     */
    fun addSelectedFilter(filter: SearchFilter) {
        if (!selectedFilters.isEmpty()) {
            selectedFilters.add(filter)
        }
    }

    fun removeLastChip() {
        if (!selectedFilters.isEmpty()) {
            selectedFilters.removeAt(selectedFilters.size - 1)
        }

    }

    fun removeAllSelectedFilters() {
        selectedFilters.clear()
    }

    fun shouldDownloadNextPage(totalCount: Int, firstVisible: Int, visibleCount: Int): Boolean {
        var toLoadNextPage = false
        if (totalCount != 0 && !isLoadingNextPage) {
            val totalResultCount = if (searchResponse != null)
                searchResponse!!.totalResultCount
            else 0

            // With totalCount 40, loading starts once firstVisible + visibleCount reaches 34. With
            // no response cached, the total is 0 and nothing loads.
            if (totalCount < totalResultCount) {
                toLoadNextPage = firstVisible + visibleCount >= totalCount - NEXT_PAGE_THRESHOLD
            }

        }

        return toLoadNextPage

    }

    companion object {

        private const val NEXT_PAGE_THRESHOLD = 6
    }
}
