/*
 * Loads the push history one page at a time from PushSubscriptionService and publishes each loaded
 * page through pushHistoryLiveData, while a private cache keeps every item loaded so far. On the
 * first call, getPushHistory starts at page 1; on later calls it republishes the cache.
 * listScrolled requests the next page when the visible rows come near the end of the list.
 * Requests run on the io scheduler and their results are handled on the main thread. There they
 * advance the page counter, update the total page count and set the three flags behind the
 * progress, empty and error views.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.push.PushHistoryResponse
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PushHistoryViewModel(var app: Application) : AndroidViewModel(app) {

    @Inject
    lateinit var pushService: PushSubscriptionService

    /**
     * pushService is set only when app implements DaggerHolder, and it must be set before
     * getPushHistory or listScrolled runs.
     */
    init {
        (app as? DaggerHolder)?.inject(this)
    }


    /**
     * Holds every item received so far, in page order, because the LiveData carries only the
     * latest page.
     */
    private val pushHistoryCache = ArrayList<PushHistoryResponse.PushHistoryItem>()
    /**
     * Stops listScrolled from starting a second request while one is pending; it is cleared when a
     * non-empty page arrives or a request fails.
     */
    private var isRequestInProgress: Boolean = false

    /**
     * Stays null until the first page arrives, and getPushHistory relies on that null to detect a
     * first load.
     */
    var pushHistoryLiveData: MutableLiveData<ArrayList<PushHistoryResponse.PushHistoryItem>> = MutableLiveData()

    val showError = ObservableBoolean(false)
    val showEmpty = ObservableBoolean(false)
    /**
     * Starts true so progress shows before the first response; any response or error hides it.
     */
    val showProgress = ObservableBoolean(true)

    /**
     * The next 1-based page to request; it advances only after a non-empty page.
     */
    private var lastRequestedPage = 1
    /**
     * With totalPages 3, pages 1 to 3 are requested, and then the counter reaches 4 and
     * listScrolled stops.
     */
    private var totalPages = Integer.MAX_VALUE


    fun getPushHistory() {
        // When a page already exists, the whole cache is re-emitted, so a new observer gets every
        // item and not only the last page.
        if (pushHistoryLiveData.value == null) {
            lastRequestedPage = 1
            getPushHistoryHelper()
        } else {
            pushHistoryLiveData.value = pushHistoryCache
        }
    }

    private fun getPushHistoryHelper() {
        pushService
                .getPushHistory(lastRequestedPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pushHistoryResponse: PushHistoryResponse? ->

                    hideProgress()

                    // A null or empty page does not advance the counter, and only an empty first
                    // page marks the history as empty.
                    if (pushHistoryResponse == null || pushHistoryResponse.pushHistoryItemList.isEmpty()) {
                        if (lastRequestedPage == 1) {
                            setEmpty()
                        }
                    } else {
                        // The previous bound is kept when the response has no totalPages.
                        totalPages = pushHistoryResponse.totalPages?.toInt() ?: totalPages

                        isRequestInProgress = false
                        lastRequestedPage = lastRequestedPage + 1

                        pushHistoryCache.addAll(pushHistoryResponse.pushHistoryItemList)

                        // Observers get only this page's items, which they append to what they
                        // already show.
                        pushHistoryLiveData.value = pushHistoryResponse.pushHistoryItemList
                    }

                }, { t: Throwable? ->
                    Log.e(TAG, "failed to retrieve push history", t)
                    hideProgress()
                    isRequestInProgress = false
                    // A failure after the first page keeps the loaded rows and raises no error
                    // flag.
                    if (lastRequestedPage == 1) {
                        setError()
                    }
                })
    }

    fun hideProgress() {
        showProgress.set(false)
    }

    fun setError() {
        showError.set(true)
    }

    fun setEmpty() {
        showEmpty.set(true)
    }

    fun listScrolled(visibleItemCount: Int, lastVisibleItemPosition: Int, totalItemCount: Int) {
        // Example: 10 visible rows, last visible position 20 and threshold 25 sum to 55, so a list
        // of 55 or fewer items asks for more.
        if (visibleItemCount + lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            if (!isRequestInProgress && lastRequestedPage <= totalPages) {
                isRequestInProgress = true
                getPushHistoryHelper()
            }
        }
    }

    companion object {

        val TAG = PushHistoryViewModel::class.java.simpleName
        private const val VISIBLE_THRESHOLD = 25
        const val IN_STOCK_TOPIC = "InStock"
    }


}
