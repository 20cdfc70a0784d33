/*
 * Shows the signed-in user's in-stock favourite products as a product list widget. Data comes from
 * the hearts lists and is posted to the home view model's favoritesProdList. The widget draws from
 * that LiveData and hides itself when the list is empty or null. renderInView fetches only when no
 * list is cached, while refresh always fetches again. With no account, both paths hide the widget.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bridabex.android.BridabexApplication
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class LoveWidget(
    data: Data
) : BaseProductListWidget(data) {

    companion object {
        private val TAG = LoveWidget::class.java.name
    }

    init {
        analyticsAction = "More Favorites Tap"
    }

    /**
     * Starts two independent streams. Each is registered with the fragment for disposal, and an
     * error in either one hides the widget.
     */
    private fun fetchData(homeFragment: HomeFragment) {
        // Items from every hearts list are flattened and converted, and only in-stock ones are
        // kept, all as one list. An empty result is still posted, and the observer then hides the
        // widget.
        listsCollectionsHelper.fetchHeartsLists()
            .concatMapIterable { it.items }
            .map { it.toProductSummary() }
            .filter { it.isInStock }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { productSummaries ->
                homeFragment.homeViewModel.favoritesProdList.postValue(productSummaries)
            }, Consumer { hideWidget() })
            .let { homeFragment.addDisposable(it) }

        // Every list named "Hearts" triggers updateLastUsedTime with its item count and update
        // time.
        listsCollectionsHelper.fetchLists()
            .concatMapIterable { it.lists }
            .filter { it.name == "Hearts" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { list ->
                updateLastUsedTime(list.itemCount, list.updateTime)
            }, Consumer { hideWidget() })
            .let { homeFragment.addDisposable(it) }
    }

    override fun refresh(fragment: Fragment) {
        if (BridabexApplication.getAuthHandler().bridabexAccount == null) {
            Log.i(TAG, "No account detected. Loading aborted!")
            hideWidget()
        } else {
            // The cast throws if the fragment is not a HomeFragment.
            fetchData(fragment as HomeFragment)
        }
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        if (BridabexApplication.getAuthHandler().bridabexAccount == null) {
            Log.i(TAG, "No account detected. Loading aborted!")
            hideWidget()
        } else {
            super.renderInView(container, homeFragment, inflater)
            // The observer is tied to the view lifecycle, so it stops when the fragment's view is
            // destroyed.
            homeFragment.homeViewModel.favoritesProdList.observe(homeFragment.viewLifecycleOwner) {
                if (it.isNullOrEmpty()) {
                    hideWidget()
                } else {
                    showWidget(it)
                }
            }

            // A cached, non-empty list is reused without a network call. Reloading happens only
            // through refresh.
            if (homeFragment.homeViewModel.favoritesProdList.value.isNullOrEmpty()) {
                fetchData(homeFragment)
            }
        }
    }
}
