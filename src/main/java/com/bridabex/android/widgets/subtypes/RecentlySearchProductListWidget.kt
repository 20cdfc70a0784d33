/*
 * Loads product results for the user's most recent search and binds them as a search product list,
 * falling back to onError otherwise. fetchData needs a signed-in account and a stored recent
 * search. It builds a ZSOUrl from the domain string plus that search and caps it with searchLimit.
 * The query runs on the IO scheduler and results arrive on the main thread. refresh calls
 * fetchData only when no response is held or the held one came from a different search.
 */
package com.bridabex.android.widgets.subtypes

import androidx.fragment.app.Fragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.widgets.Data
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecentlySearchProductListWidget(data: Data, private val subtype: String = "recentlySearched") : SearchProductListWidget(data) {

    override fun fetchData() {
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null || BridabexPreferences.get().recentSearch?.search.isNullOrEmpty()) {
            onError(null)
            return
        }
        // If the stored search reads as null here, fetchData returns without fetching and without
        // calling onError.
        addDisposable(Observable.just(BridabexPreferences.get().recentSearch?.search ?: return)
                .map { search -> ZSOUrl(binding.root.context.getString(R.string.domain_url) + search) }
                .flatMap { zso ->
                    zso.queryParameters.put("limit", searchLimit.toString())
                    // The limit is put into the ZSOUrl's own parameter map before that map goes to
                    // searchByZSO with the path.
                    searchStore.searchByZSO(zso.zso.get(), zso.queryParameters)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchResponse ->
                    if (!searchResponse.results.isEmpty()) {
                        this.searchResponse = searchResponse
                        binding.sectionBannerView.setSubtitle(searchResponse.honeTag)
                        AggregatedTracker.logEvent("Rendered recent search", "Home", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, searchResponse.term))
                        bindListOfProducts(searchResponse.results)
                    } else {
                        onError(null)
                    }
                }, { throwable ->
                    Log.e(TAG, "Unable to load recent search", throwable)
                    onError(throwable)
                }))
    }

    override fun getLoggableEventAction(): String {
        return "Recently Searched Banner/More button"
    }

    override fun getLoggableEventData(): MutableMap<TrackerHelper.EventMapKeys, String>? {
        return null
    }

    override fun getSubtype(): String = subtype

    override fun refresh(fragment: Fragment) {
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null || BridabexPreferences.get().recentSearch?.search.isNullOrEmpty()) {
            onError(null)
            return
        }
        val recentSearch = BridabexPreferences.get().recentSearch?.search ?: return
        // Refetch when no results are shown or they were executed for a different search
        if (searchResponse?.executedSearchUrl?.contains(recentSearch) != true) {
            fetchData()
        }
    }

    companion object {
        private const val TAG = "RecentlySearchedWidget"
    }

}
