/*
 * Shows recently viewed products in a list screen that loads them from the product store.
 * refreshItems reads all stored products on the IO scheduler and collects them into one list on
 * the main thread. It binds that list, then tells the recycler fragment whether it is empty; a
 * failure is logged and reported as empty. onCreate injects the lateinit store, so that injection
 * must run before refreshItems uses it.
 */
package com.bridabex.android.activities

import android.os.Bundle

import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.listeners.OnProductClickListener
import com.bridabex.android.listeners.ProductSummaryOnBindListener
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.ProductSummaryTransformable
import com.bridabex.android.model.RecentlyViewedItem
import com.bridabex.android.store.ProductStore
import com.bridabex.android.util.getCardLayout
import com.bridabex.android.utils.CollectionUtils

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Activity displays the list of recently viewed items
 */
class RecentlyViewedItemsActivity : BaseCartProductListActivity(true, false) {
    @Inject
    internal lateinit var mProductStore: ProductStore

    companion object {
        /**
         * TAG takes the simple name of RecentlyViewedItem, not of this activity.
         */
        private val TAG = RecentlyViewedItem::class.java.simpleName
    }

    override fun refreshItems() {
        // load the recently viewed items
        addSubscription(mProductStore.readAll()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .toList().subscribe(Action1<List<Product>> { products ->
                    bindItems(products)
                    // Passes products.isEmpty(), so an empty store reaches the fragment the same
                    // way as the error branch below.
                    mRecyclerViewFragment.setRecyclerViewShown(true, products.isEmpty())
                }, Action1 { throwable ->
                    Log.e(TAG, "Unable to load recently viewed items", throwable)
                    // A load error passes true for both flags, matching an empty result.
                    mRecyclerViewFragment.setRecyclerViewShown(true, true)
                }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun bindItems(items: List<ProductSummaryTransformable>) {

        // Returns early on null or empty items and leaves the adapter as it was; refreshItems
        // still updates the fragment afterwards.
        if (CollectionUtils.isNullOrEmpty(items)) return
        // The click listener is created once and reused on later refreshes.
        if (onProductClickListener == null) {
            onProductClickListener = OnProductClickListener(this)
        }
        // Items are converted to ProductSummary, and those rows use the card layout from
        // getCardLayout with the shared click listener.
        BaseAdapter.with(ProductSummary.toProductSummaries(items), 4)
                .map(ProductSummary::class.java, getCardLayout(this))
                .onBindListener(ProductSummaryOnBindListener(resources))
                .onClickListener(onProductClickListener)
                .into(mRecyclerView)
    }

    /**
     * Sets a fixed title, clears the subtitle and enables up navigation; it does nothing when
     * there is no action bar.
     */
    override fun updateToolbar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(R.string.recently_viewed_items)
            actionBar.setSubtitle(null)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }
}
