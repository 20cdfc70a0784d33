package com.bridabex.android.listeners

import com.bridabex.android.model.SearchFilter
import java.util.ArrayList

/**
 * Callback for anything related to maintaining the list of selected search filters
 */
interface OnSearchFilterChangedListener {
    /**
     * Called when all selected filters are to be removed
     * @param selectedFilters The current selected filters to be removed
     */
    fun onRemoveAllFilters(selectedFilters: ArrayList<SearchFilter>)
    /**
     * Called when a product search filter value is removed
     * @param removedFilter The filter value removed
     */
    fun onSearchFilterRemoved(removedFilter: SearchFilter)
    /**
     * Called when a category filter value is selected
     * @param categoryFilter The selected category filter
     */
    fun onCategoryFilterSelected(categoryFilter: SearchFilter)
    /**
     * Called when the filter changes are to be applied to a search
     * @param filtersToRemove The filters to remove from the search
     * @param filtersToAdd The filters to add to the search
     */
    fun onApplySearchFilterChanges(filtersToRemove: ArrayList<SearchFilter>, filtersToAdd: ArrayList<SearchFilter>)
    /**
     * Called when the list of currently selected filters is complete
     */
    fun onDoneWithSearchFilters()
}
