/*
 * Base for product list widgets fed by a search. Subclasses fill searchResponse and
 * searchUrlObtained and supply the tracking action and data. A banner tap is logged first and then
 * starts up to two searches. The path of searchUrlObtained drives a keyword search, and a
 * searchResponse whose executed URL ends in ".zso" drives a ZSO search, so both run when both are
 * set.
 */
package com.bridabex.android.widgets.subtypes

import android.net.Uri
import android.text.TextUtils
import com.bridabex.android.R
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.model.calypso.CalypsoResponse
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.widgets.Data
import com.bridabex.android.widgets.ProductListWidget

abstract class SearchProductListWidget(data: Data) : ProductListWidget(data) {

    protected val searchLimit = 10

    protected var searchResponse: CalypsoResponse? = null

    // When set, the last path segment of this URL is searched for on banner click.
    protected var searchUrlObtained: String? = null


    // Null when the click is logged with no data.
    abstract fun getLoggableEventData() : Map<TrackerHelper.EventMapKeys, String>?

    abstract fun getLoggableEventAction() : String

    override fun onBannerClicked() {
        AggregatedTracker.logEvent(getLoggableEventAction(),
                                   "Home",
                                   getLoggableEventData())
        searchUrlObtained?.let { url ->
            val urlViaUrl = Uri.parse(url)
            // Strips one leading slash, then keeps the last segment: a path of "/shoes/red"
            // becomes "shoes/red", splits into ["shoes", "red"] and searches for "red"; a null
            // path skips the search.
            val queryTerm = (if (!TextUtils.isEmpty(urlViaUrl.path) && urlViaUrl.path != null && urlViaUrl.path!!.isNotEmpty()) {
                if (urlViaUrl.path!!.toCharArray()[0] == '/') {
                    urlViaUrl.path!!.substring(1)
                } else {
                    urlViaUrl.path
                }
            } else {
                urlViaUrl.path
            })?.split("/")
            if (queryTerm != null) {
                SearchActivity.searchWithQuery(
                        binding.sectionBannerView.context,
                        queryTerm[queryTerm.size - 1], null)
            }
        }

        // The executed search URL is appended to the domain_url string resource to build the
        // ZSOUrl that is opened.
        if (searchResponse != null && searchResponse!!.executedSearchUrl.endsWith(".zso")) {
            SearchActivity.searchWithZSO(
                    binding.sectionBannerView.context,
                    ZSOUrl(
                            binding.sectionBannerView.context.getString(R.string.domain_url) + searchResponse?.executedSearchUrl)
                         )
        }
    }
}
