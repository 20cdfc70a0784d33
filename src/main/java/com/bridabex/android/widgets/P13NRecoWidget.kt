/*
 * Shows personalized product recommendations on the home screen, based on the most recent entry in
 * the local product store. Both renderInView and refresh check for an account first. fetchData
 * then reads the store on an io thread and passes the last product to fetchRecos. fetchRecos
 * queries the recommendation service and posts the mapped list to the fragment's
 * homeViewModel.p13nRecoList. The observer registered in renderInView shows the widget for a
 * non-empty list and hides it for a null or empty one.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bridabex.android.BridabexApplication
import com.bridabex.android.dagger.BridabexRestClientConfig
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.p13n.P13NRec
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.retrofit.service.janus.P13NService
import com.bridabex.android.retrofit.service.janus.builder.RecsQueryBuilder
import com.bridabex.android.store.ProductStore
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.isPhysicalGiftCard
import com.bridabex.android.utils.toV2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class P13NRecoWidget(data: Data): BaseProductListWidget(data) {

    @Inject
    lateinit var productStore: ProductStore

    @Inject
    lateinit var p13NService: P13NService

    @Inject
    lateinit var authProvider: AuthProvider

    private var recoName: String? = null

    init {
        // The injected lateinit fields stay unset until this runs, so the component must inject
        // before fetchData or fetchRecos touch them.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * Every stored product except physical gift cards is turned into a summary and gathered into
     * one list. Only the last element seeds the request: with three survivors, index 2 is used.
     */
    private fun fetchData(homeFragment: HomeFragment) {
        val disposable = productStore.readAll()
                .map {
                    it.toProductSummary()
                }
                .filter {
                    !isPhysicalGiftCard(it.productId)
                }
                .toList()
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Recommendations are based on the last product in the stored list
                    if (it.isEmpty() || it[it.size-1].styleId.isNullOrEmpty()) {
                        // An empty list, or a last item without a style id, leaves nothing to
                        // query, so the widget is hidden instead.
                        hideWidget()
                    } else {
                        val productId = it[it.size-1].productId
                        val styleId = it[it.size-1].styleId
                        fetchRecos(productId, styleId, homeFragment)
                    }
                }, {
                    Log.e(TAG, "Unable to load recently viewed items", it)
                    hideWidget()
                })

        // Each subscription is handed to the fragment through addDisposable rather than kept by
        // this widget.
        homeFragment.addDisposable(disposable)
    }

    private fun fetchRecos(productId: String, styleId: String, homeFragment: HomeFragment) {
        val rqb = RecsQueryBuilder()
        // The placement string and the fixed identifier depend on build flavour. Here 25 is passed
        // as the second argument beside the product and style ids.
        val queryMap = rqb.getCTLQueryMap(
                productId,
                25,
                styleId,
                if (BuildConfigUtil.is6pm()) "iphone-detail-1" else "android-detail-0,android-detail-1",
                authProvider.customerId,
                authProvider.amazonSessionId,
                if (BuildConfigUtil.isBridabex()) "APH27RIBNWMOI" else "ALYICPJ31MJ6Q",
                BridabexRestClientConfig.SESSION_ID)
        val disposable = p13NService.getRecommendations(queryMap)
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The response is looked up by placement key. On 6pm builds it reads sims
                    // under "iphone-detail-1", and otherwise recs under "android-detail-1". A null
                    // response or a missing key gives null.
                    val recs = if (BuildConfigUtil.is6pm()) it?.get("iphone-detail-1")?.sims else it?.get("android-detail-1")?.recs

                    if (recs != null) {
                        val list = ObservableArrayList<ProductSummary>()
                        recs.mapTo(list) {p13NRec: P13NRec -> p13NRec.toProductSummary() }
                        // postValue reaches the observer set up in renderInView. An empty recs
                        // list posts an empty list, which that observer hides.
                        homeFragment.homeViewModel.p13nRecoList.postValue(list)
                    } else {
                        hideWidget()
                    }
                }, {
                    // Service failures hide the widget without logging, unlike store failures.
                    hideWidget()
                })
        homeFragment.addDisposable(disposable)
    }

    override fun refresh(fragment: Fragment) {
        // Without an account no fetch starts, and the widget is hidden.
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            Log.i(TAG, "No account detected. Loading Orders aborted!")
            hideWidget()
            return
        }

        fetchData(fragment as HomeFragment)
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            Log.i(TAG, "No account detected. Loading Orders aborted!")
            hideWidget()
            return
        }
        super.renderInView(container, homeFragment, inflater)
        // The observer is bound to the fragment's view lifecycle, so it follows each new view.
        homeFragment.homeViewModel.p13nRecoList.observe(homeFragment.viewLifecycleOwner, Observer {p13NRecoList: ObservableArrayList<ProductSummary>? ->
            if (p13NRecoList.isNullOrEmpty()) {
                hideWidget()
            } else {
                showWidget(p13NRecoList)

                updateTitleSubtitle("Recommended For You", "Product Recommendations")
                hideCtaButton()
            }
        })

        // A fetch starts only when no list is cached, so re-rendering reuses the last posted
        // result. refresh always fetches.
        if (homeFragment.homeViewModel.p13nRecoList.value.isNullOrEmpty()) {
            fetchData(homeFragment)
        }
    }

    companion object {
        private const val TAG = "P13NRecoWidget"
    }
}
