/*
 * Loads personalised recommendations through an injected helper and shows them as a product list.
 * The helper is injected in init, before fetchData can use it. fetchData asks it for up to
 * maxThreshold items and drops a batch smaller than minThreshold. It converts each P13NRec to a
 * ProductSummary off the main thread, then binds the list on the main thread or reports an error.
 * The RxJava 1 subscription is registered with the base class as a Disposable. A banner tap logs
 * an event and opens the recently viewed screen, and refresh simply fetches again.
 */
package com.bridabex.android.widgets.subtypes

import android.content.Intent
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.JsonNode
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.RecentlyViewedItemsActivity
import com.bridabex.android.helpers.RecommendationsHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.p13n.P13NRec
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.widgets.Data
import com.bridabex.android.widgets.ProductListWidget
import io.reactivex.disposables.Disposables
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * RecommendedProductListWidget
 *
 * Renders a set of recommended products
 */
class RecommendedProductListWidget(data: Data, private val subtype: String = "recommendedProducts") : ProductListWidget(data) {

    @Inject
    lateinit var recommendationsHelper: RecommendationsHelper

    /**
     * Defaults to 4 when data.others has no "min" key.
     */
    private val minThreshold: Int by lazy {
        (data.others.get("min") as JsonNode?)?.asInt() ?: 4
    }

    private val maxThreshold: Int = (data.others.get("max") as JsonNode?)?.asInt() ?: 15

    init {
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun fetchData() {
        // A batch below the minimum is filtered out, so toList emits an empty list: with a minimum
        // of 4, a batch of 3 ends in onError(null) rather than a short list.
        val observable: Observable<List<ProductSummary>> = recommendationsHelper.getRecommendationsObservable(maxThreshold)
                .filter { it.size >= minThreshold }
                .concatMapIterable { it }
                .map { (it as P13NRec).toProductSummary() }.toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The helper is RxJava 1; its subscription is handed on as a Disposable.
        val subscription = observable.subscribe({ products ->
            if (products.isNotEmpty()) {
                bindListOfProducts(products)
            } else {
                onError(null)
            }
        }, { e ->
            Log.e(TAG, "Unable to retrieve recommendations", e)
            onError(e)
        })
        addDisposable(Disposables.fromAction { subscription.unsubscribe() })
    }

    override fun onBannerClicked() {
        AggregatedTracker.logEvent("More Recommendations Tap", "Home")
        with(binding.sectionBannerView) {
            context.startActivity(Intent(context, RecentlyViewedItemsActivity::class.java))
        }
    }

    override fun refresh(fragment: Fragment) {
        fetchData()
    }

    override fun getSubtype(): String = subtype

    companion object {

        private const val TAG = "RecommendedProductListWidget"

    }
}
