/*
 * Runs paged searches and publishes results, counts, recommendations, facets and the sort through
 * LiveData. Each new search builds a SearchState and passes it to startSearch. startSearch pushes
 * the current state onto a back stack and fetches page 1. loadNextPage fetches page+1 of the same
 * state, and didItGoBackToPreviousSearch pops the stack and refetches. fetch cancels any request
 * still in flight and ignores responses for a state that is no longer current. onResponse rebuilds
 * selectedFilters and allFacets from the state and the response before emitting. The chip helpers
 * also edit selectedFilters directly, between responses.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.model.SearchData
import com.bridabex.android.model.SearchFacet
import com.bridabex.android.model.SearchFilter
import com.bridabex.android.model.SearchResult
import com.bridabex.android.model.Sort
import com.bridabex.android.model.calypso.Facet
import com.bridabex.android.model.calypso.Recommendation
import com.bridabex.android.model.calypso.Value
import com.bridabex.android.model.wrapper.SearchResponse
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.retrofit.service.SearchService
import com.bridabex.android.retrofit.service.patron.builder.SearchPathBuilder
import com.bridabex.android.retrofit.service.patron.builder.SearchQueryBuilder
import com.bridabex.android.util.BridabexSortsUtil
import com.bridabex.android.utils.CollectionUtils
import com.bridabex.android.util.ObjectMapperFactory
import io.reactivex.disposables.CompositeDisposable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds the search state kept across result pages: applied filters, facets, the last response and
 * the sort. It also runs the searches of SearchResultsFragment: a term or a ZSO link, with the
 * applied facet filters and the sort, page by page, and steps back through earlier searches.
 */
class SearchViewModel(
        app: Application,
        private val searchService: SearchService,
        private val listsCollectionHelper: ListsCollectionHelper,
        private val preferencesProvider: PreferencesProvider,
        private val featureFlagRepository: FeatureFlagRepository
) : AndroidViewModel(app) {

    var app: Application = app

    /**
     * Replaced by onResponse from the current state's filters on every response, and also edited
     * by the chip methods below.
     */
    var selectedFilters = ArrayList<SearchFilter>()
    /**
     * Rebuilt by setFacets, with category facets placed before the others.
     */
    val allFacets = ArrayList<SearchFacet>()  // all facets which includes category & facet filters
    var searchResponse : SearchResponse? = null
    var currentSort: Sort //first will be the default value

    /**
     * Set by loadNextPage and cleared on every response or error; it blocks overlapping page loads
     * in loadNextPage and shouldDownloadNextPage.
     */
    var isLoadingNextPage = false

    var m2Enabled: Boolean

    init {
        currentSort = Sort("Newest", "goLiveDate", "desc")

        // Read once at construction, so later remote config changes are not seen by this instance.
        m2Enabled = FirebaseRemoteConfig.getInstance().getBoolean(app.resources.getString(R.string.m2_search_filter_fragment_enabled))
    }


    /**
     * Facets whose field passes isCategoryFacet are flagged and placed first; the others get their
     * values checked against selectedFilters. Each group keeps its incoming order, so [size, zcA,
     * color] becomes [zcA, size, color].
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

    /**
     * For example, "zcShoes" is a category, and so is "txattrfacet_gender", because the comparison
     * ignores case.
     */
    private fun isCategoryFacet(facetField: String): Boolean {
        return facetField.startsWith("zc") || facetField.equals("txAttrFacet_Gender", true)
    }



    /**
     * A null response leaves the previously cached one in place.
     */
    fun updateSearchResponse(searchResponse: SearchResponse?) {
        //Cache search response
        if (searchResponse != null)
            this.searchResponse = searchResponse
    }

    /**
     * Checks any facet value whose string equals any value of any selected filter, whatever the
     * filter's field. It never unchecks a value.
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

    /**
     * An empty input leaves the current selection as it is; otherwise the selection is replaced.
     * Filters whose field contains "zc" or "txAttrFacet_Gender" are kept whole and sorted by
     * trimmed field. The others are split into single-value filters. For example, [size=[S, M],
     * zc2, zc1] becomes [zc1, zc2, size=[S], size=[M]].
     */
    fun updateSelectedFilters(filtersToAdd: ArrayList<SearchFilter>) {
        if (filtersToAdd.isEmpty()) {
            return
        }
        selectedFilters.clear()
        val catFilters = ArrayList<SearchFilter>()
        val facetFilters = ArrayList<SearchFilter>()

        for (filter in filtersToAdd) {

            if (filter.field.contains("zc") || filter.field.contains("txAttrFacet_Gender")) {
                //category filter
                catFilters.add(filter)
            } else {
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


        if (catFilters.size > 1) {
            catFilters.sortWith(Comparator { o1, o2 -> compareValues(o1.field.trim(), o2.field.trim()) })
        }

        selectedFilters.addAll(catFilters)
        selectedFilters.addAll(facetFilters)
    }

    /**
     * Removes chips from selectedFilters and returns what was removed. For the first chip,
     * everything goes. For a non-category chip, only that chip goes. For a category chip at index
     * i, it and every chip after it go. For example, removing zc2 from [zc1, zc2, size=S] returns
     * [zc2, size=S] and keeps [zc1]. A category chip that is not found (index -1) removes nothing.
     */
    fun getFiltersToBeRemoved(filter: SearchFilter): ArrayList<SearchFilter> {

        val index = selectedFilters.indexOf(filter)
        val removedFilters: ArrayList<SearchFilter> = ArrayList()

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
                if (!selectedFilters.isEmpty() && index >= 0){
                    removedFilters.addAll(selectedFilters.subList(index, selectedFilters.size))
                    val selectedList = selectedFilters.subList(0, index)
                    // subList is only a view of the old list, so it is copied into a new list that
                    // becomes selectedFilters.
                    selectedFilters = ArrayList(selectedList)
                }

            }

        }

        return removedFilters
    }

    /**
     * Adds only when something is already selected; an empty selection stays empty.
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

    /**
     * True only when no page is loading, the list is not empty, fewer items are shown than the
     * server total, and the last visible item is within NEXT_PAGE_THRESHOLD of the end. For
     * example, with totalCount 100 and a total of 250, firstVisible 90 plus visibleCount 5 gives
     * 95 >= 94, so true; firstVisible 80 gives 85, so false. With no response cached, the total is
     * 0, so false.
     */
    fun shouldDownloadNextPage(totalCount: Int, firstVisible: Int, visibleCount: Int): Boolean {
        var toLoadNextPage = false
        if (totalCount != 0 && !isLoadingNextPage) {
            val totalResultCount = if (searchResponse != null)
                searchResponse!!.totalResultCount
            else 0

            if (totalCount < totalResultCount) {
                toLoadNextPage = firstVisible + visibleCount >= totalCount - NEXT_PAGE_THRESHOLD
            }

        }

        return toLoadNextPage

    }

    /**
     * One search: a term (or a ZSO link), the applied facet values per field, and the sort.
     */
    private data class SearchState(
            val term: String,
            val zsoUrl: ZSOUrl?,
            val filters: Map<String, Set<String>>,
            val sort: Sort
    )

    private val _searchResults = MutableLiveData<Pair<Boolean, List<SearchResult>>>()
    /**
     * The response's term if it has one, otherwise the state's term, with the server's total
     * result count.
     */
    private val _termAndCount = MutableLiveData<Pair<String, Int>>()
    private val _recommendations = MutableLiveData<Pair<List<Recommendation>, List<Recommendation>>>()
    private val _facets = MutableLiveData<Pair<List<Facet>, Map<String, Set<String>>>?>()
    private val _sorting = MutableLiveData<Sort>()
    private val _isHeartDone = MutableLiveData<Pair<Boolean, String>>()
    private val _isHeartRemoveDone = MutableLiveData<Pair<Boolean, String>>()

    /** First: whether the list grew by a page (false means a new search, shown from the top). */
    val searchResults: LiveData<Pair<Boolean, List<SearchResult>>> = _searchResults
    val termAndCount: LiveData<Pair<String, Int>> = _termAndCount

    /** First: the applied filter values; second: suggested values not applied yet. */
    val recommendations: LiveData<Pair<List<Recommendation>, List<Recommendation>>> = _recommendations

    /** The facets of the last response, and the applied values per facet field. */
    val facets: LiveData<Pair<List<Facet>, Map<String, Set<String>>>?> = _facets
    val sorting: LiveData<Sort> = _sorting
    val isHeartDone: LiveData<Pair<Boolean, String>> = _isHeartDone
    val isHeartRemoveDone: LiveData<Pair<Boolean, String>> = _isHeartRemoveDone

    /**
     * The current search; it is null until the first search, so filter changes do nothing and
     * changeSort only stores the sort.
     */
    private var state: SearchState? = null
    /**
     * Back stack: each startSearch pushes the state it replaces. Paging and going back push
     * nothing.
     */
    private val previousSearches = ArrayList<SearchState>()
    /**
     * Results of all pages of the current state; cleared when a page-1 response arrives.
     */
    private val loadedResults = ArrayList<SearchResult>()
    /**
     * The last page loaded successfully; loadNextPage asks for page + 1.
     */
    private var page = 1
    private var searchSubscription: Subscription? = null
    private val heartDisposables = CompositeDisposable()

    val searchTerm: String
        get() = state?.term ?: ""

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay below _sorting. The sort list is extended before the saved default is looked up, and
     * getDefaultSort is the fallback when the lookup returns null.
     */
    init {
        BridabexSortsUtil.addToSortList(featureFlagRepository.getEnableSortByPercentage())
        _sorting.value = BridabexSortsUtil.getSortFromField(preferencesProvider.getDefaultSort())
                ?: BridabexSortsUtil.getDefaultSort()
    }

    fun searchByQuery(query: String, filters: Map<String, Set<String>>) {
        // The term is the home screen's recent search (RecentSearchSectionFragment reads it back).
        if (query.isNotBlank()) {
            preferencesProvider.setRecentSearch(query)
        }
        // _sorting is set in init, so the !! holds. The filters are copied so that later changes
        // to the caller's map cannot alter the stored state.
        startSearch(SearchState(query, null, copyOf(filters), _sorting.value!!))
    }

    /**
     * ZSO links carry their own filters and sort on the server, so only the link is kept. Every
     * search goes to the service; the store's cache is not used here.
     */
    fun searchByZSO(zsoUrl: ZSOUrl, pullFromCache: Boolean) {
        startSearch(SearchState("", zsoUrl, emptyMap(), _sorting.value!!))
    }

    /**
     * Does nothing before the first search or when the value is already applied. Otherwise the
     * value is added to its field and the ZSO link is dropped, so the search becomes a term plus
     * filters. For example, {color:[red]} plus color=blue gives {color:[red, blue]}.
     */
    fun applyFilterFacetToSearch(recommendation: Recommendation) {
        val current = state ?: return
        val filters = copyOf(current.filters)
        // A fresh set, so the set held by the current state, which is compared by equality in
        // fetch and kept in the back stack, is never mutated.
        val values = LinkedHashSet(filters[recommendation.name] ?: emptySet())
        if (!values.add(recommendation.value)) {
            return
        }
        filters[recommendation.name] = values
        startSearch(current.copy(zsoUrl = null, filters = filters))
    }

    /**
     * Does nothing when the value is not applied. Like applyFilterFacetToSearch, it drops the ZSO
     * link and starts a new search that can be stepped back from.
     */
    fun removeFilterFacetToSearch(recommendation: Recommendation) {
        val current = state ?: return
        val filters = copyOf(current.filters)
        val values = LinkedHashSet(filters[recommendation.name] ?: emptySet())
        if (!values.remove(recommendation.value)) {
            return
        }
        // The key is removed rather than left with an empty set, because {color=[]} and {} are not
        // equal, so a state with no color filter compares equal to one that never had it.
        if (values.isEmpty()) {
            filters.remove(recommendation.name)
        } else {
            filters[recommendation.name] = values
        }
        startSearch(current.copy(zsoUrl = null, filters = filters))
    }

    /**
     * Returns false when the sort is already the current one, so nothing is searched again.
     */
    fun changeSort(sort: Sort): Boolean {
        if (sort == _sorting.value) {
            return false
        }
        _sorting.value = sort
        // The old state goes onto the back stack, so going back also restores the previous sort.
        state?.let { startSearch(it.copy(sort = sort)) }
        return true
    }

    /**
     * Needs a cached response, no load in progress and fewer loaded results than the server total.
     */
    fun loadNextPage() {
        val response = searchResponse ?: return
        if (isLoadingNextPage || loadedResults.size >= response.totalResultCount) {
            return
        }
        isLoadingNextPage = true
        fetch(state ?: return, page + 1)
    }

    /**
     * Goes back to the search before the current one, if any.
     */
    fun didItGoBackToPreviousSearch(): Boolean {
        if (previousSearches.isEmpty()) {
            return false
        }
        // The current state is not pushed here, so repeated calls walk further back until the
        // stack is empty.
        val previous = previousSearches.removeAt(previousSearches.size - 1)
        state = previous
        _sorting.value = previous.sort
        fetch(previous, 1)
        return true
    }

    /**
     * Emits the facets again so that their chips are rebuilt, e.g. with or without counts.
     */
    fun refreshFacetCountInfo() {
        // Setting a LiveData to its own value still notifies observers.
        _facets.value = _facets.value
    }

    /**
     * The styleId is posted with the outcome so observers can match it to an item; an error is
     * reported as false. postValue delivers on the main thread whichever thread runs the
     * callbacks.
     */
    fun addToHeartsList(styleId: String) {
        heartDisposables.add(listsCollectionHelper.addToHeartList(styleId)
                .subscribe({ _isHeartDone.postValue(Pair(it.isSuccessful, styleId)) },
                        { _isHeartDone.postValue(Pair(false, styleId)) }))
    }

    fun removeFromHeartsList(styleId: String) {
        heartDisposables.add(listsCollectionHelper.removeFromHeartList(styleId)
                .subscribe({ _isHeartRemoveDone.postValue(Pair(it.isSuccessful, styleId)) },
                        { _isHeartRemoveDone.postValue(Pair(false, styleId)) }))
    }

    /**
     * Page 1 of the new state is fetched. Its response replaces loadedResults, and the emitted
     * Pair starts with false.
     */
    private fun startSearch(newState: SearchState) {
        state?.let { previousSearches.add(it) }
        state = newState
        fetch(newState, 1)
    }

    private fun fetch(searchState: SearchState, pageToLoad: Int) {
        // Only one search request is alive at a time; cancelling the old one keeps a slower
        // earlier response from arriving after a newer request has started.
        searchSubscription?.unsubscribe()
        val searchData = SearchData(pageToLoad, PAGE_LIMIT, arrayListOf(searchState.sort))
        searchData.search = searchState.term
        searchData.setFilters(searchState.filters.mapValues { ArrayList(it.value) as List<String> })

        // A ZSO search sends the link's path and its query parameters together with page and sort,
        // and parses the raw body with the mapper from ObjectMapperFactory. A term search goes
        // through the path builder.
        val request: Observable<SearchResponse> = if (searchState.zsoUrl != null) {
            searchService.rawSearchByZSO(searchState.zsoUrl.zso.get(),
                    SearchQueryBuilder().getSearchByZsoQueryMap(searchData, searchState.zsoUrl.queryParameters))
                    .map { ObjectMapperFactory.getObjectMapper().readValue(it.charStream(), SearchResponse::class.java) }
        } else {
            searchService.search(SearchPathBuilder().getSearchPath(searchData))
        }

        searchSubscription = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (searchState == state) {
                        onResponse(searchState, pageToLoad, response)
                    }
                }, { error ->
                    isLoadingNextPage = false
                    // A failed next page keeps the results and page, so the same page + 1 can be
                    // requested again. A failed first page of the current search clears everything
                    // and emits an empty list.
                    if (pageToLoad == 1 && searchState == state) {
                        page = 1
                        loadedResults.clear()
                        searchResponse = null
                        _searchResults.value = Pair(false, ArrayList(loadedResults))
                    }
                    Log.e(TAG, "Search failed for $searchState", error)
                })
    }

    /**
     * selectedFilters is rebuilt before setFacets because setFacets checks facet values against
     * it.
     */
    private fun onResponse(searchState: SearchState, loadedPage: Int, response: SearchResponse) {
        isLoadingNextPage = false
        page = loadedPage
        if (loadedPage == 1) {
            loadedResults.clear()
        }
        loadedResults.addAll(response.results)
        updateSearchResponse(response)

        selectedFilters = ArrayList(searchState.filters.map { SearchFilter(it.key, ArrayList(it.value)) })
        setFacets(response.facets ?: ArrayList())

        // Copies are emitted so that later pages appended to loadedResults do not change the list
        // observers already hold.
        _searchResults.value = Pair(loadedPage > 1, ArrayList(loadedResults))
        _termAndCount.value = Pair(response.term ?: searchState.term, response.totalResultCount)

        // The applied values become recommendations. The suggestions are the predicted name and
        // value pairs, with entries lacking either dropped and applied ones removed. For example,
        // applied color=red with predictions color=red and size=M gives suggested [size=M].
        val applied = searchState.filters.flatMap { (field, values) -> values.map { Recommendation(field, 0.0, it) } }
        val suggested = response.facetPredictionModel?.recommendations.orEmpty()
                .filter { it.name != null && it.value != null }
                .map { Recommendation(it.name!!, 0.0, it.value!!) }
                .filter { reco -> applied.none { it.name == reco.name && it.value == reco.value } }
        _recommendations.value = Pair(applied, suggested)

        // Each SearchFacet becomes a Facet named by its displayName, or by its field when that is
        // null. It is paired with the state's applied values per field.
        _facets.value = Pair(allFacets.map { facet ->
            Facet(facet.facetField, facet.displayName ?: facet.facetField, false,
                    facet.values.orEmpty().map { Value(0.0, it.count, "", it.value) })
        }, searchState.filters)
    }

    /**
     * Makes a mutable deep copy whose LinkedHashMap and LinkedHashSets keep the insertion order of
     * fields and values.
     */
    private fun copyOf(filters: Map<String, Set<String>>): LinkedHashMap<String, Set<String>> {
        val copy = LinkedHashMap<String, Set<String>>()
        filters.forEach { (field, values) -> copy[field] = LinkedHashSet(values) }
        return copy
    }

    /**
     * Cancels the running search and drops the pending heart-list calls.
     */
    override fun onCleared() {
        searchSubscription?.unsubscribe()
        heartDisposables.clear()
    }

    companion object {

        /**
         * Used in shouldDownloadNextPage; PAGE_LIMIT is the page size sent with each request.
         */
        private const val NEXT_PAGE_THRESHOLD = 6
        private const val PAGE_LIMIT = 100
        private val TAG = SearchViewModel::class.java.simpleName
    }
}
