/*
 * Shows the products of the user's most recently updated named list, leaving out any list named
 * "Hearts". When an account is signed in, fetchData fetches the lists, reduces them to the newest,
 * loads that list's items and posts a Triple of in-stock items, list name and update time to the
 * fragment's lruProdList LiveData. renderInView observes that LiveData and shows or hides the
 * widget from each value.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bridabex.android.BridabexApplication
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.collections.LoveListResponse

import io.reactivex.android.schedulers.AndroidSchedulers

class RecentlyUsedListsWidget : BaseProductListWidget {
    /**
     * Written inside reduce and doOnSuccess, then read in map, carrying the winning list's update
     * time across the operator chain.
     */
    private var lastUpdateTime: Long = 0L

    constructor(data: Data) : super(data) {
        analyticsAction = "More Lists Tap"
    }

    private fun fetchData(fragment: HomeFragment) {
        // Set when onNext runs, so the completion handler can hide the widget when no list
        // survives the filter and reduce emits nothing.
        var emitted = false
        val d = listsCollectionsHelper
                .fetchLists()
                .concatMapIterable<LoveListResponse> { it.lists }
                .filter { it.name.isNotEmpty() && it.name != "Hearts" }
                // keep the most recently updated list
                .reduce { t1: LoveListResponse, t2: LoveListResponse ->
                    if (t1.updateTime >= t2.updateTime) {
                        lastUpdateTime = t1.updateTime
                        return@reduce t1
                    } else {
                        lastUpdateTime = t2.updateTime
                        return@reduce t2
                    }
                }
                .doOnSuccess { lastUpdateTime = it.updateTime }
                .toObservable()
                .concatMap { listsCollectionsHelper.fetchListItems(it.listId, it.name) }
                .map {
                    // Out-of-stock products are dropped, so a list holding only such products
                    // hides the widget below.
                    val products = it.items
                            .map { response -> response.toProductSummary() }
                            .filter { item -> item.isInStock }

                    return@map ListObj(products, it.listName, it.listId, lastUpdateTime)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (items, name, id, updateTime) ->
                    emitted = true
                    if (items.isEmpty()) {
                        hideWidget()
                    } else {
                        listName = name
                        listId = id

                        // The observer registered in renderInView consumes this value to show the
                        // widget.
                        fragment.homeViewModel.lruProdList.postValue(Triple(items, listName, updateTime))
                    }
                }, { hideWidget() }, { if (!emitted) hideWidget() })

        // Registered with the fragment through addDisposable.
        fragment.addDisposable(d)

    }

    override fun refresh(fragment: Fragment) {
        if (BridabexApplication.getAuthHandler().bridabexAccount == null) {
            Log.i(TAG, "No account detected. Loading aborted!")
            hideWidget()
            return
        }

        // Throws ClassCastException if the fragment is not a HomeFragment.
        val homeFragment: HomeFragment = fragment as HomeFragment
        fetchData(homeFragment)
    }


    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        if (BridabexApplication.getAuthHandler().bridabexAccount == null) {
            Log.i(TAG, "No account detected. Loading aborted!")
            hideWidget()
            return
        }

        super.renderInView(container, homeFragment, inflater)

        // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
        homeFragment.homeViewModel.lruProdList.observe(homeFragment.viewLifecycleOwner, Observer { result ->
            if (result.first.isNullOrEmpty()) {
                hideWidget()
            } else {
                showWidget(result.first)
                updateLastUsedTime(result.first.size, result.third, result.second)
            }
        })

        // This call starts a new fetch only when lruProdList already holds a value; with no value,
        // none is started here.
        if (homeFragment.homeViewModel.lruProdList.value != null) {
            fetchData(homeFragment)
        }
    }

    /**
     * Destructured in subscribe as (items, name, id, updateTime).
     */
    private data class ListObj constructor(val items: List<ProductSummary>, val name: String, val id: String, val updateTime: Long)

    companion object {
        private val TAG = RecentlyUsedListsWidget::class.java.name
    }
}
