/*
 * Keeps the bottom sheet's filter selections: two facet lists whose values carry a checked flag,
 * the filters already applied, and the additions and removals still waiting to be applied. Each
 * entry in the three filter lists is one field with a list of values. Adding a filter merges its
 * values into an existing entry with the same field, or else appends a new entry. Removing a
 * filter drops one value from a multi-value entry, or drops the whole entry. clearAllFacets resets
 * everything, after which haveSomethingToApply is false.
 */
package com.bridabex.android.viewmodel

import androidx.lifecycle.ViewModel
import com.bridabex.android.model.SearchFacet
import com.bridabex.android.model.SearchFilter

class SearchFilterBottomSheetViewModel : ViewModel() {

    //Data model
    var searchFacets = ArrayList<SearchFacet>()  //source
    /**
     * Its values' checked flags are reset together with those of searchFacets in clearAllFacets.
     */
    var facetFilters = ArrayList<SearchFacet>()

    var pendingAdditions = ArrayList<SearchFilter>() // waiting to be applied
    var pendingRemovals = ArrayList<SearchFilter>()
    var selectedFilters = ArrayList<SearchFilter>()  //already applied filters


    /**
     * Unchecks every value in both facet lists and empties all three filter lists.
     */
    fun clearAllFacets(){
        for (facet in searchFacets) {
            for (searchFacetValue in facet.values) {
                searchFacetValue.isChecked = false
            }
        }

        for (facet in facetFilters) {
            for (searchFacetValue in facet.values) {
                searchFacetValue.isChecked = false
            }
        }

        selectedFilters.clear()
        pendingAdditions.clear()
        pendingRemovals.clear()
    }

    fun haveSomethingToApply(): Boolean {
        return pendingAdditions.isNotEmpty() || pendingRemovals.isNotEmpty()
    }

    /**
     * The filter first leaves listToRemoveFrom, then joins listToAddTo. For example, if
     * listToAddTo holds color=[red], adding color=[blue] gives color=[red, blue]. Values are not
     * deduplicated, so adding red again gives [red, blue, red].
     */
    fun addOrRemoveFromLists(filter: SearchFilter, listToAddTo: ArrayList<SearchFilter>, listToRemoveFrom: ArrayList<SearchFilter>){
        removeFromList(listToRemoveFrom, filter)
        for (selected in listToAddTo) { // merge values into an existing filter with the same field
            if (filter.field == selected.field) {
                // The merged values go into a fresh list that is assigned back, so the list the
                // entry held before is not changed.
                val values = ArrayList<String>(selected.values)
                values.addAll(filter.values)
                selected.values = values
                return
            }
        }

        //Add to list if not already added
        listToAddTo.add(SearchFilter(filter.field, filter.values))
    }

    /**
     * Matches are collected first so that the list is not changed while it is being iterated. An
     * entry with several values loses only filter.values[0], so filter.values must not be empty;
     * size=[S, M] minus S leaves size=[M]. An entry with one value makes the element equal to
     * filter leave the list.
     */
    private fun removeFromList(list: ArrayList<SearchFilter>, filter: SearchFilter){
        var matchedFilters = ArrayList<SearchFilter>()

        for (selected in list) {
            if (filter.field == selected.field) { //If Type is multi then we need to remove just one not all
                matchedFilters.add(selected)
            }
        }

        for (matched in matchedFilters) {
            if (matched.values.size > 1) {
                val otherValues = ArrayList<String>()
                otherValues.addAll(matched.values)
                otherValues.remove(filter.values[0])
                matched.values = otherValues
            } else {
                list.remove(filter)
            }
        }
    }


    /**
     * Unlike addOrRemoveFromLists, only the first value of filter is appended to an existing entry
     * for its field; a new entry takes all its values.
     */
    fun addToSelectedFilters(filter: SearchFilter) {
        for (selected in selectedFilters) {
            if (filter.field == selected.field) {
                val values = ArrayList<String>()
                values.addAll(selected.values)
                values.add(filter.values[0])
                selected.values = values
                return
            }
        }

        selectedFilters.add(SearchFilter(filter.field, filter.values))
    }

    fun removeFromSelectedFilters(filter: SearchFilter) {
        removeFromList(selectedFilters, filter)
    }
}
