/*
 * Runs a ZSO search from a URL held in the widget data and shows the results as a product list.
 * fetchData reads the URL, replaces its result limit with searchLimit and queries searchStore on
 * an IO thread. It keeps the raw response in searchResponse for the base class banner click,
 * flattens the results into ProductSummary items and binds them on the main thread. The RxJava 2
 * disposable is handed to the base class. refresh is empty, so data loads only when fetchData is
 * called.
 */
package com.bridabex.android.widgets.subtypes

import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.JsonNode
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.model.calypso.Result
import com.bridabex.android.widgets.Data
import com.bridabex.android.widgets.SymphonyData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * ZSOSearchProductListWidget
 *
 * Fetches data from the ZSO URL in the data block and displays the results
 */
open class ZSOSearchProductListWidget(data: Data, private val subtype: String = "zso") : SearchProductListWidget(data) {

    override fun fetchData() {
        // SymphonyData keeps the URL in its symphonyData map; other data keeps it as a JSON text
        // node in others.
        val symphonyDataUrl: String? = if (data is SymphonyData) {
            (data as SymphonyData).symphonyData["zso_url"] as String?
        } else {
            (data.others["zso_url"] as JsonNode?)?.asText()
        }
        // Without a URL nothing is requested, and neither bindListOfProducts nor onError is
        // called.
        symphonyDataUrl?.also { url ->
            val zsoUrl = ZSOUrl(url)
            zsoUrl.queryParameters["limit"] = searchLimit.toString()
            val observable = searchStore.searchByZSO(zsoUrl.zso.get(), zsoUrl.queryParameters)
                    .doOnNext { response -> this.searchResponse = response }
                    .concatMapIterable { it -> it.results }
                    .map(Result::toProductSummary).toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            val disposable = observable.subscribe({ products ->
                if (products.isNotEmpty()) {
                    bindListOfProducts(products)
                } else {
                    onError(null)
                }
            }, { e ->
                Log.e(TAG, "Unable to load zso search", e)
                onError(e)
            })
            addDisposable(disposable)
        }
    }

    override fun getLoggableEventAction(): String {
        return "Hero Banner Clicked"
    }

    override fun getLoggableEventData(): Map<TrackerHelper.EventMapKeys, String> {
        return TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, (data.others["title"] as JsonNode?)?.asText())
    }

    override fun refresh(fragment: Fragment) {

    }

    override fun getSubtype(): String = subtype

    companion object {

        private const val TAG = "ZSOProductListWidget"

    }
}
