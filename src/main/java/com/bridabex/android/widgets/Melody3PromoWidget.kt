/*
 * Shows a home-screen row of promos from the home view model's promo group slot, or removes its
 * own container when there is nothing to show. Rendering inflates the binding and observes a live
 * data list. Each non-empty emission makes getFromViewModel take the first unconsumed promo group
 * slot, mark it consumed and hand its promos to a new adapter. A tap on a promo becomes a search,
 * either by a ZSO URL or by the URL's last path segment.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bridabex.android.R
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.adapters.MelodyPromoWidgetAdapter
import com.bridabex.android.databinding.WidgetPromoMainBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.mafiamodel.symphony.melody.MelodyPromo3GroupResponse
import com.bridabex.android.mafiamodel.symphony.melody.Promo
import com.bridabex.android.mafiamodel.symphony.symphonyContentType
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.BuildConfigUtil
import java.lang.ref.WeakReference

class Melody3PromoWidget(data: Data) : WidgetDefinition(data) {
    lateinit var binding: WidgetPromoMainBinding



    /**
     * Nothing is inflated when hybrid home is off, so binding stays uninitialized and
     * getFromViewModel must not be called in that case.
     */
    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        if(!homeFragment.isHybridHomeEnabled) {
            return
        }

        binding = WidgetPromoMainBinding.inflate(inflater, container, true)

        // The emitted list only decides between showing and removing the widget; the promos
        // actually shown are read from promo3Content.
        homeFragment.homeViewModel.promo3GroupLiveData.observe(homeFragment.viewLifecycleOwner, Observer { promoList ->
            if(promoList.isEmpty()){
                WidgetUtil.removeWidget(WeakReference(container), binding.promo3FullContainer)
            }
            else{
                getFromViewModel(homeFragment, container)
            }
        })
    }

    /**
     * Handles only the first unconsumed MELODY_3_PROMO_GROUP slot. Setting consumed stops later
     * emissions from rendering the same slot again, and when no such slot is left the widget is
     * removed.
     */
    fun getFromViewModel(homeFragment: HomeFragment, container: ViewGroup?) {
        homeFragment.homeViewModel.promo3Content.forEach {
            if(it.contentType == symphonyContentType.MELODY_3_PROMO_GROUP && !it.consumed) {
                it.consumed = true
                // Throws ClassCastException if a slot of this content type carries a different
                // response type.
                val promoGroupData = it.slotDataResponse as MelodyPromo3GroupResponse
                val promo3GroupList = promoGroupData.promos
                val promoList = ObservableArrayList<Promo>()
                promo3GroupList.let {
                    it.forEach { promo3 ->
                        promoList.add(promo3)
                    }
                }
                // The 6pm build shows any non-empty group, but the Bridabex build shows only a
                // group of exactly three, so two promos on Bridabex remove the widget.
                if ((BuildConfigUtil.is6pm() && promo3GroupList.isNotEmpty()) || (BuildConfigUtil.isBridabex() && promo3GroupList.size == 3)){
                    showPromo3Widget(promoList, homeFragment)
                }
                else{
                    WidgetUtil.removeWidget(WeakReference(container), binding.promo3FullContainer)
                }
                return
            }
        }

        WidgetUtil.removeWidget(WeakReference(container), binding.promo3FullContainer)
    }

    private fun showPromo3Widget(promoList: ObservableArrayList<Promo>, homeFragment: HomeFragment) {
        // A new adapter is made on every call, and the previous adapter's click observer is
        // removed first so a tap is not handled by both listeners.
        val rvAdapter = MelodyPromoWidgetAdapter()
        (binding.rvPromo.adapter as? MelodyPromoWidgetAdapter)?.promoClickListener?.removeObservers(homeFragment.viewLifecycleOwner)
        binding.rvPromo.adapter = rvAdapter

        rvAdapter.submitList(promoList)

        // Observed with the fragment view lifecycle as owner. Promos with a null or empty URL are ignored.
        rvAdapter.promoClickListener.observe(homeFragment.viewLifecycleOwner, Observer {
            if(it.promo.url.isNullOrEmpty()){
                return@Observer
            }
            var url = it.promo.url
            AggregatedTracker.logEvent("Promo 3 First Widget Clicked", "Home")
            url?.let {
                // A ZSO link is resolved against domain_url, with a slash inserted only on
                // Bridabex. Any other URL searches its last path segment as a query, e.g.
                // "brand/running" searches "running".
                if(it.contains(".zso")) {
                    SearchActivity.searchWithZSO(binding.rvPromo.context, ZSOUrl(
                         (binding.rvPromo.context.getString(R.string.domain_url)
                                        + (if(BuildConfigUtil.isBridabex()) "/" else "") + url)))
                } else {
                    var promoURL = it.split('/')
                    var length = promoURL.size
                    if(length > 0) {
                        SearchActivity.searchWithQuery(binding.rvPromo.context,
                                promoURL[length - 1], null)
                    }
                }
            }
        })
    }

    override fun refresh(fragment: Fragment) {}


    companion object {
        private const val TAG = "Melody3PromoWidget"
    }
}
