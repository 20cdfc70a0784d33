/*
 * Loads order history one page of PAGE_SIZE at a time from OrdersStore and adds each page to
 * allOrders. After each page, the full list is published through orders, and the loading,
 * helper-text and list visibility LiveData inherited from LCEViewModel are updated. The
 * constructor injects the store and requests the first page. loadNextPageOfOrders is meant to be
 * called again for later pages. refresh drops everything and starts again from page 1.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.bridabex.android.R
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.store.OrdersStore
import com.bridabex.android.store.model.OrdersLookupKey
import com.bridabex.android.utils.toV2

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentLinkedDeque

import javax.inject.Inject

class OrdersViewModel(app: Application) : LCEViewModel(
        app,
        R.string.order_history_empty_view_lbl,
        R.string.loading_orders) {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Null or disposed means no page request is in flight.
     */
    private var disposable: Disposable? = null
        private var allPagesLoaded = false
    /**
     * Pages are numbered from 1.
     */
    private var pageToLoad: Int = 1
    private val allOrders = ConcurrentLinkedDeque<AmazonOrder>()
    val orders = MutableLiveData<List<AmazonOrder>>()

    @Inject
    lateinit var ordersStore: OrdersStore

    init {
        (getApplication<Application>() as DaggerHolder).inject(this)
        loadNextPageOfOrders()
    }

    private fun fetchOrders(): Disposable {
        return ordersStore[OrdersLookupKey(pageToLoad, PAGE_SIZE)]
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(true) }
                .doOnError { loading.postValue(false) }
                .doOnComplete {
                    loading.postValue(false)
                    // Disposing on completion marks the request finished, so the guard in
                    // loadNextPageOfOrders allows the next page.
                    disposable?.dispose()
                }
                .subscribe({
                    recyclerViewVisibility.postValue(View.VISIBLE)

                    allOrders.addAll(it.orders)
                    // A snapshot copy is posted, so observers get the whole list so far and not
                    // just the new page.
                    orders.postValue(allOrders.toList())

                    // The list can only be empty here if the first page returned no orders.
                    if (allOrders.isEmpty()) {
                        helperText.useEmptyMessage()
                        helperTextVisibility.postValue(View.VISIBLE)
                    } else {
                        helperTextVisibility.postValue(View.GONE)
                    }

                    // If totalPages is 3, loading page 3 moves pageToLoad to 4, which is greater
                    // than 3, so no further requests are made.
                    pageToLoad++

                    if (pageToLoad > it.totalPages) {
                        allPagesLoaded = true
                    }
                }, {
                    // A failure shows the error message only when nothing has been loaded;
                    // otherwise the orders already shown stay visible.
                    if (allOrders.isEmpty()) {
                        helperText.useErrorMessage()
                        helperTextVisibility.postValue(View.VISIBLE)
                        recyclerViewVisibility.postValue(View.GONE)
                    } else {
                        helperTextVisibility.postValue(View.GONE)
                        recyclerViewVisibility.postValue(View.VISIBLE)
                    }
                })
    }

    fun loadNextPageOfOrders() {
        // Only one request may run at a time, and none are made once every page has been loaded.
        if (!allPagesLoaded && (disposable == null || disposable!!.isDisposed)) {
            disposable = fetchOrders()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        ordersStore.clear()
    }

    fun refresh() {
        // The store is cleared and the pending request is disposed before the state is reset, so a
        // late result is not added to the fresh list.
        ordersStore.clear()
        disposable?.dispose()
        disposable = null
        pageToLoad = 1
        allPagesLoaded = false
        allOrders.clear()
        loadNextPageOfOrders()
    }
}
