/*
 * Shows a home-screen section with an optional banner and a horizontal product list, built from
 * the product-search slot data in the home view model. renderInView inflates the binding and
 * observes the live data. Each non-empty emission takes the first unconsumed product-search slot,
 * marks it consumed and hands its products to BaseAdapter; if there is no such slot or the
 * emission is empty, the section is removed from the container. A header image travels through the
 * list as a placeholder ProductSummary named "EMPTY" at index 0, which the bind and click
 * listeners check.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.WidgetMelodyProdSearchBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse
import com.bridabex.android.mafiamodel.symphony.symphonyContentType
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.views.SquareNetworkImageView
import java.lang.ref.WeakReference
import javax.inject.Inject

class MelodyProdSearchWidget constructor(data: Data): WidgetDefinition(data) {
    /**
     * Set only in renderInView, so every other method that touches the views relies on
     * renderInView having run first.
     */
    private lateinit var binding: WidgetMelodyProdSearchBinding
    @Inject
    lateinit var pdpProvider: PDPProvider

    init {
        // Injection fills pdpProvider, which the product click handler uses.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * Only the first matching unconsumed slot is used. If every matching slot is already consumed,
     * for example on a later emission, the section is removed.
     */
    private fun getFromViewModel(homeFragment: HomeFragment, container: ViewGroup) {
        for (content in homeFragment.homeViewModel.productSearchContent) {
            if (content.contentType == symphonyContentType.MELODY_PRODUCT_SEARCH && !content.consumed) {
                // Mark this slot as consumed for current viewModel and no other fragment flow
                content.consumed = true
                // The cast assumes any slot of this content type carries a
                // MelodyProductSearchResponse; any other type throws ClassCastException.
                val searchList = (content.slotDataResponse as MelodyProductSearchResponse).products
                val headerImage = (content.slotDataResponse as MelodyProductSearchResponse).image ?: ""
                val searchKeyword = (content.slotDataResponse as MelodyProductSearchResponse).link
                val title = (content.slotDataResponse as MelodyProductSearchResponse).title
                val decoratedSearchList = ObservableArrayList<ProductSummary>()
                // For example, an image "banner.png" with three products yields four items, with
                // the placeholder at index 0. Without an image, only the three products are
                // listed.
                if(headerImage.isNotEmpty()){
                    decoratedSearchList.add(ProductSummary().setProductName("EMPTY"))
                }
                searchList?.let {
                        it.forEach { product ->
                            decoratedSearchList.add(product.toProductSummary())
                        }
                }

                showProdSearchWidget(headerImage, decoratedSearchList, searchKeyword, title)
                return
            }
        }
        // the content was not in the view model, hide the slot
        WidgetUtil.removeWidget(WeakReference(container), binding.prodSearchFullContainer)
    }

    /**
     * The banner is made visible only for a non-empty title. A null or empty title leaves the
     * banner as the layout defines it.
     */
    private fun showProdSearchWidget(headerImage: String, searchList: ObservableArrayList<ProductSummary>, searchKey: String?, title: String?) {
        title?.let {
            if(it.isNotEmpty()){
                binding.sectionBannerView.visibility = View.VISIBLE
                binding.sectionBannerView.title = title
                // The banner link works only if it contains ".zso" but not "/.zso": "shoes.zso" is
                // accepted, "a/.zso" is not. A rejected link clears the button text and sets no
                // click listener.
                if(!searchKey.isNullOrEmpty() && !searchKey.contains("/.zso") && searchKey.contains(".zso")) {
                    binding.sectionBannerView.setOnClickListener {
                        SearchActivity.searchWithZSO(binding.prodSearchList.context,
                            ZSOUrl(binding.prodSearchList.context.getString(R.string.domain_url) + searchKey))
                    }
                } else {
                    binding.sectionBannerView.setButtonText("")
                }

            }
        }

        BaseAdapter.with(searchList)
            .map(ProductSummary::class.java, R.layout.melody_product_card, 69)
            .onBindListener { productSummary, viewHolder, index, isFast, isTotal ->
                if(productSummary.productName.equals("EMPTY")){
                    viewHolder.findViewById<SquareNetworkImageView>(R.id.header_image).visibility = View.VISIBLE
                    viewHolder.findViewById<SquareNetworkImageView>(R.id.header_image).setImageUrl(headerImage)
                    viewHolder.findViewById<ConstraintLayout>(R.id.product_container).visibility = View.GONE
                } else {
                    viewHolder.findViewById<SquareNetworkImageView>(R.id.header_image).visibility = View.GONE
                    viewHolder.findViewById<ConstraintLayout>(R.id.product_container).visibility = View.VISIBLE
                }
            }
            .onClickListener(R.id.melody_product_card, { productSummary, view, _ ->

                if(!productSummary.productName.equals("EMPTY")){
                    // Real products open the product page. The placeholder instead runs the link
                    // search, which checks only for ".zso", unlike the banner check.
                    pdpProvider.startProductActivity(productSummary, view)
                } else {
                    // Load the Header Image button click
                    searchKey?.let { loadSearch ->
                        if (loadSearch.isNotEmpty() && loadSearch.contains(".zso")) {
                            AggregatedTracker.logEvent("Product List Widget Product Clicked", "Home")
                            SearchActivity.searchWithZSO(binding.prodSearchList.context,
                                ZSOUrl(binding.prodSearchList.context.getString(R.string.domain_url) + loadSearch))
                        }
                    }
                }
            })
            .into(binding.prodSearchList)
    }

    override fun refresh(fragment: Fragment) {
        // Nothing to refresh
    }

    /**
     * adds the widget banner and the horizontal list of products to the
     * HomeFragment
     * @param container the ViewGroup to which we will add our widget views
     * @param homeFragment the HomeFragment whose LiveData this class will use to populate the
     * widget views
     * @param inflater LayoutInflater to be used for layout inflation of the widget views
     */
    override fun renderInView(container: ViewGroup,
                              homeFragment: HomeFragment,
                              inflater: LayoutInflater) {
        // With hybrid home disabled, nothing is inflated or observed and the container is left as
        // it was.
        if(!homeFragment.isHybridHomeEnabled){
            return
        }
        // Attaching to the root adds the section to the container at once, so later removal
        // targets views already in place.
        binding = WidgetMelodyProdSearchBinding.inflate(inflater, container, true)
        // Did we previously attempt to fetch this widget content?
        val productSearchContent = homeFragment.homeViewModel.prodSearchContentLiveData
        // The observer is bound to the fragment's view lifecycle, so it stops when that view is
        // destroyed. It runs again for each new value.
        productSearchContent.observe(homeFragment.viewLifecycleOwner) {
            if (it.isEmpty()) {
                WidgetUtil.removeWidget(WeakReference(container), binding.prodSearchFullContainer)
            } else {
                getFromViewModel(homeFragment, container)
            }
        }
    }

    companion object {
        private const val TAG = "MelodyProdSearchWidget"
    }
}
