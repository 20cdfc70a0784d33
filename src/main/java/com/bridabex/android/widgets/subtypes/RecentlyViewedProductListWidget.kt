/*
 * Shows products the user has viewed before, read from the injected ProductStore and bound as a
 * product list when an account is signed in. The init block injects productStore and turns on
 * showProductList. fetchData bridges an RxJava 1 stream into the widget's disposables. refresh
 * just reruns fetchData, and a banner tap logs an event and opens RecentlyViewedItemsActivity.
 */
package com.bridabex.android.widgets.subtypes

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.RecentlyViewedItemsActivity
import com.bridabex.android.log.Log
import com.bridabex.android.store.ProductStore
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.widgets.Data
import com.bridabex.android.widgets.ProductListWidget
import io.reactivex.disposables.Disposables
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Displays a list of products the user has recently viewed.
 */
class RecentlyViewedProductListWidget(data: Data, private val subtype: String = "recentlyViewedProducts") : ProductListWidget(data) {

    @Inject lateinit var productStore: ProductStore

    override fun getSubtype(): String {
        return subtype
    }

    init {
        // This fills the lateinit productStore, and reading it before injection would throw
        // UninitializedPropertyAccessException.
        BridabexApplication.compHolder().zAppComponent().inject(this)

        showProductList = true
    }

    override fun fetchData() {
        // Signed-out users get onError(null) without the store being read.
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            onError(null)
            return
        }
        // Each stored item becomes a summary and all are collected into one list; an empty list
        // goes to onError.
        // The store is RxJava 1; its subscription is handed on as a Disposable.
        val subscription = productStore.readAll()
            .map { it.toProductSummary() }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ products ->
                if (!products.isEmpty()) {
                    bindListOfProducts(products)
                } else {
                    onError(null)
                }
            }, { error ->
                Log.e(TAG, "Unable to load recently viewed items", error)
                onError(error)
            })
        // Wrapping unsubscribe in a Disposable lets the widget's disposal cancel this RxJava 1
        // subscription together with everything else added through addDisposable.
        addDisposable(Disposables.fromAction { subscription.unsubscribe() })
    }

    override fun onBannerClicked() {
        AggregatedTracker.logEvent("More Recently Viewed Items Tap", "Home")
        binding.sectionBannerView.context.startActivity(Intent(binding.sectionBannerView.context, RecentlyViewedItemsActivity::class.java))
    }

    override fun refresh(fragment: Fragment) {
        // Every refresh reloads from the store, with no check for whether the list changed.
        fetchData()
    }

    companion object {

        private const val TAG = "RecentlyViewedProductListWidget"
    }

}
