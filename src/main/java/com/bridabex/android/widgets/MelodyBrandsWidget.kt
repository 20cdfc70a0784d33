/*
 * Shows a "Trending Brands" row from the home view model and opens a ZSO search when a brand with
 * a known clean name is tapped. Rendering builds brandMap from two resource arrays, inflates the
 * binding and observes brand live data. Each non-empty emission makes getFromViewModel take the
 * first unconsumed brands slot, mark it consumed and bind its brands into the list. The container
 * is removed when the emitted list is empty or no unconsumed slot remains.
 */
package com.bridabex.android.widgets

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bridabex.android.R
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.WidgetMelodyBrandsBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.mafiamodel.symphony.melody.MelodyBrand
import com.bridabex.android.mafiamodel.symphony.melody.MelodyBrandsResponse
import com.bridabex.android.mafiamodel.symphony.symphonyContentType
import com.bridabex.android.trackers.AggregatedTracker
import java.lang.ref.WeakReference

class MelodyBrandsWidget(data: Data) : WidgetDefinition(data) {
    lateinit var binding: WidgetMelodyBrandsBinding
    /**
     * Maps a brand clean name to its ZSO path. Insertion order follows the resource array, and a
     * repeated name keeps the last path.
     */
    private val brandMap = LinkedHashMap<String, String>()


    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        if(!homeFragment.isHybridHomeEnabled) {
            return
        }

        binding = WidgetMelodyBrandsBinding.inflate(inflater, container, true)
        // Without an attached context the method returns after inflating, so the layout stays in
        // place with no observer and is never filled or removed.
        val resources: Resources = homeFragment.context?.getResources() ?: return
        val homeBrandCleanNames: Array<String> = resources.getStringArray(R.array.home_brand_clean_names)
        val homeBrandZsos: Array<String> = resources.getStringArray(R.array.home_brand_zsos)
        var counter = 0

        // Pairs the two arrays by index, so home_brand_zsos must be at least as long as
        // home_brand_clean_names or the loop throws ArrayIndexOutOfBoundsException. For example,
        // the second clean name gets the second ZSO.
        for (cleanName in homeBrandCleanNames) {
            brandMap[cleanName] = homeBrandZsos[counter]
            counter++
        }
        
        homeFragment.homeViewModel.brandsLiveData.observe(homeFragment.viewLifecycleOwner, Observer { brandsList ->
            if(brandsList.isEmpty()){
                WidgetUtil.removeWidget(WeakReference(container), binding.brandsFullContainer)
            }
            else{
                getFromViewModel(homeFragment, container)
            }
        })
    }

    fun getFromViewModel(homeFragment: HomeFragment, container: ViewGroup?) {
        homeFragment.homeViewModel.brandContent.forEach {
            if(it.contentType == symphonyContentType.MELODY_BRANDS && !it.consumed) {
                it.consumed = true
                val brandsData = it.slotDataResponse as MelodyBrandsResponse
                val brandList = brandsData.brands
                val brands = ObservableArrayList<MelodyBrand>()
                // A null brands list still shows the widget, but with no cards.
                brandList?.let {
                    it.forEach { brand ->
                        brands.add(brand)
                    }
                }
                    showBrandsWidget("Trending Brands", brands)
                return
            }
        }

        WidgetUtil.removeWidget(WeakReference(container), binding.brandsFullContainer)
    }

    private fun showBrandsWidget(heading: String, categoriesList: ObservableArrayList<MelodyBrand>) {
        binding.brandsHeading.text = heading

        BaseAdapter.with(categoriesList) // create a binding adapter
                .map(MelodyBrand::class.java, R.layout.melody_brand_card, 50)
                .onClickListener(R.id.brand_container) { item: MelodyBrand, view: View, position: Int ->
                    if(item.cleanName != null && item.cleanName.isNotEmpty() && brandMap.containsKey(item.cleanName.toString())) {
                        // Reached only for brands whose clean name is non-empty and present in
                        // brandMap; other taps do nothing. For a name mapped to "x", the search
                        // URL is domain_url + "/x".
                        val zso = brandMap[item.cleanName.toString()]
                        AggregatedTracker.logEvent(
                                "Product List Widget Product Clicked",
                                "Home"
                        )
                        SearchActivity.searchWithZSO(binding.brandList.context, ZSOUrl(binding.brandList.context.getString(R.string.domain_url) + "/" + zso))
                    }
                }
                .into(binding.brandList)

    }

    override fun refresh(fragment: Fragment) {

    }

    companion object {
        private const val TAG = "MelodyBrandsWidget"


    }
}
