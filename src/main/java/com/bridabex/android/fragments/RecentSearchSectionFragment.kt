/*
 * Shows a horizontal row of results for the user's most recent search, under a banner titled
 * "Recently Searched". onCreateView binds the views with ButterKnife, sets up the list layout and
 * calls bindData. bindData reads the stored recent search and loads its results from searchStore
 * on an IO thread, then handles them on the main thread. The loaded response is kept in
 * searchResponse, which later bindData calls and the click handler read. onDestroyView
 * unsubscribes the pending load so its callbacks stop once the view is torn down.
 */
package com.bridabex.android.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.wrapper.SearchResponse
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.retrofit.service.patron.builder.SearchPathBuilder
import com.bridabex.android.store.model.SearchLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.MeasureUtils
import com.bridabex.android.views.decoration.LeftOffsetFirstItemDecoration
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class RecentSearchSectionFragment : SearchSectionFragment() {
    /**
     * Last value delivered by the search load, or null before any load or when the store returned
     * null; bindData compares its term and onClick checks it before navigating.
     */
    private var searchResponse: SearchResponse? = null

    /**
     * Only the subscription from the latest bindData call is kept here, and onDestroyView
     * unsubscribes that one.
     */
    private var searchSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView calls bindData, which uses searchStore.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_section, null)
        // Binds the annotated views and the @OnClick handler below to this inflated layout.
        unbinder = ButterKnife.bind(this, view)

        searchResultsView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // Offsets only the first card, by 8dp, from the row's left edge.
        searchResultsView.addItemDecoration(LeftOffsetFirstItemDecoration(MeasureUtils.dpToPixels(8, activity)))
        titleBannerView.setTitle(RECENTLY_SEARCHED)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The list sits 56dp below the top of its frame and keeps an 8dp bottom margin.
        layoutParams.setMargins(0, MeasureUtils.dpToPixels(56, activity), 0, MeasureUtils.dpToPixels(8, activity))
        searchResultsView.setLayoutParams(layoutParams)
        sectionIndex = 0

        bindData()
        return view
    }

    /**
     * Public so it can be called again after the view exists. If searchResponse is null, its term
     * reads as null, so any stored search starts a load. If the stored search is "boots" and the
     * shown term is also "boots", nothing happens.
     */
    public fun bindData() {
        val recentSearchData = BridabexPreferences.get().recentSearch
        // Only reload when the stored search differs from the one already shown
        if (recentSearchData != null && recentSearchData.search != searchResponse?.term) {
            val searchPathBuilder = SearchPathBuilder()
            // The lookup key pairs the path built from the stored search with the builder's
            // include parameters.
            searchSubscription = searchStore.get(SearchLookupKey(searchPathBuilder.getSearchPath(recentSearchData), searchPathBuilder.getIncludeParams()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action1<SearchResponse> {
                        override fun call(response: SearchResponse?) {
                            // Stored even when null, so after an empty result the next bindData
                            // call reloads.
                            searchResponse = response
                            // A null response hides both the list and the banner, so the whole
                            // section collapses.
                            if (response == null) {
                                if (searchResultsView != null) {
                                    searchResultsView.setVisibility(View.GONE)
                                }
                                if (titleBannerView != null) {
                                    titleBannerView.setVisibility(View.GONE)
                                }
                            } else {
                                AggregatedTracker.logEvent("Rendered recent search", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, searchResponse?.term), MParticle.EventType.Search)
                                if (titleBannerView != null) {
                                    titleBannerView.setSubtitle(searchResponse?.term)
                                }
                                // On success the banner subtitle shows the term, and the results
                                // fill the horizontal list.
                                bindSearchResult(response.results, searchResultsView, false)
                            }
                        }
                    }, object : Action1<Throwable> {
                        override fun call(throwable: Throwable?) {
                            // On failure searchResponse keeps its previous value, so a later
                            // bindData retries unless that value already has the stored term.
                            Log.e(TAG, "Unable to load recent search", throwable)
                            if (searchResultsView != null) {
                                searchResultsView.setVisibility(View.GONE)
                            }
                            if (titleBannerView != null) {
                                titleBannerView.setVisibility(View.GONE)
                            }

                        }
                    })
        }
    }

    override fun onDestroyView() {
        searchSubscription?.unsubscribe()
        searchSubscription = null
        super.onDestroyView()
    }

    /**
     * Clicks on the banner or the list are ignored until a response has loaded; after that,
     * SearchActivity opens with the recentSearch extra set.
     */
    @OnClick(R.id.section_banner_view, R.id.section_linear_list_view)
    fun onClick(view: View) {
        if (searchResponse != null) {
            AggregatedTracker.logEvent("Recently Searched Banner/More button", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, searchResponse?.term), MParticle.EventType.Search)
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("recentSearch", true)
            // Adds FLAG_ACTIVITY_NEW_TASK to the launch intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.startActivity(intent)
        }
    }

    companion object {
        private val TAG = RecentSearchSectionFragment::class.java.getName()
        private val RECENTLY_SEARCHED = "Recently Searched"

        fun newInstance(): RecentSearchSectionFragment {
            return RecentSearchSectionFragment()
        }
    }

}
