/*
 * Holds four mutable SearchFilter lists, each starting empty; the class never moves filters
 * between them.
 */
package com.bridabex.android.mafiamodel.search

import com.bridabex.android.model.SearchFilter

class FilterState {

    /**
     * ArrayList(0) starts with zero capacity, so the first add grows it.
     */
    var appliedFilters: ArrayList<SearchFilter> = ArrayList(0)
    var pendingAppliedFilters: ArrayList<SearchFilter> = ArrayList(0)
    var filtersPendingRemoval: ArrayList<SearchFilter> = ArrayList(0)
    var filtersPendingAddition: ArrayList<SearchFilter> = ArrayList(0)

}
