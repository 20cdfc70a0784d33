/*
 * Shows a fixed set of deal categories on the home screen, each a card with a bundled image that
 * opens a search when tapped. renderInView returns early unless the fragment enables deals.
 * Otherwise it inflates the layout and passes the hard-coded list from getDealsList to
 * showDealsWidget, which binds it through BaseAdapter. refresh does nothing, so the cards stay as
 * first rendered.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bridabex.android.R
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.WidgetDealsBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.trackers.AggregatedTracker

class DealsWidget(data: Data) : WidgetDefinition(data) {

    /**
     * Assigned only in renderInView after the deals check, so showDealsWidget may run only after
     * that assignment.
     */
    private lateinit var binding: WidgetDealsBinding

    companion object {
        private const val TAG = "DealsWidget"
    }

    /**
     * List order is card order. Each name must match a branch of the when in showDealsWidget, or
     * its card's bind sets no image. Links are relative; the domain is prepended at click time.
     */
    private fun getDealsList(): MutableList<DealData> {

        val dealsList: MutableList<DealData> = arrayListOf()

        dealsList.add(DealData("Women", "/women/wAEB4AEB4gICGBw.zso?s=recentSalesStyle/desc/"))
        dealsList.add(DealData("Men", "/men/wAEC4AEB4gICGBw.zso?s=recentSalesStyle/desc/"))
        dealsList.add(DealData("Kids", "/null/OgLVHuABAeICAgcc.zso"))
        dealsList.add(DealData("Crocs", "/filters/shoes/CK_XAVoEgwfPCuABAeICAwELHA.zso?s=recentSalesStyle/desc/"))
        dealsList.add(DealData("Hoka One One", "/hoka-one-one-shoes/CK_XAVoClxrgAQHiAgMBCxw.zso?s=recentSalesStyle/desc/"))
        dealsList.add(DealData("Swimwear", "/swimwear/CKvXARDR1wHgAQHiAgMBAhw.zso?s=recentSalesStyle/desc/"))
        dealsList.add(DealData("Dresses", "/women-dresses/CKvXARDE1wHAAQHgAQHiAgQBAhgc.zso?s=recentSalesStyle/desc/"))
        dealsList.add(DealData("Sandals", "/sandals/CK_XARC51wHgAQHiAgMBAhw.zso?s=recentSalesStyle/desc/"))
        dealsList.add(DealData("Eyewear", "/women-eyewear/CKzXAToC1yzAAQHgAQHiAgQBGAcc.zso?s=percentOff/desc/"))
        dealsList.add(DealData("Bags", "/women-bags/COjWAToC1yzAAQHgAQHiAgQBGAcc.zso?s=percentOff/desc/"))

        return dealsList
    }

    private fun showDealsWidget(dealsList: List<DealData>, heading: String = "Top Deals") {

        binding.dealsHeading.text = heading

        // Images are chosen by exact, case-sensitive name match, so renaming an entry here also
        // requires renaming its branch below.
        BaseAdapter.with(dealsList)
            .map(DealData::class.java, R.layout.deal_card, 18)
            .onBindListener { model, view, _, _, _ ->
                when (model.name) {
                    "Women" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.women)
                    "Men" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.men)
                    "Kids" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.kids)
                    "Sandals" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.sandals)
                    "Dresses" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.dress)
                    "Swimwear" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.swim)
                    "Crocs" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.crocs)
                    "Bags" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.bag)
                    "Hoka One One" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.hoka)
                    "Eyewear" -> view.findViewById<ImageView>(R.id.deal_cat_image).setImageResource(R.drawable.eye)
                }
            }
            .onClickListener(R.id.deal_container) { model, _, _ ->
                if (model.link.isNotEmpty()) {
                    // Entries with an empty link ignore clicks. Otherwise the search URL is the
                    // domain_url string followed by this relative link, wrapped in ZSOUrl and
                    // opened in SearchActivity.
                    val link = model.link
                    AggregatedTracker.logEvent("Deals Widget Deal Clicked", "Home")
                    SearchActivity.searchWithZSO(binding.dealsList.context, ZSOUrl(binding.dealsList.context.getString(R.string.domain_url) + link))
                }
            }
            .into(binding.dealsList)
    }

    /**
     * Nothing is reloaded; the list is static, so the rendered cards stay unchanged.
     */
    override fun refresh(fragment: Fragment) {

    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {

        // Returning here skips inflation, so nothing is added to the container and binding stays
        // unset.
        if (!homeFragment.isDealsHomeEnabled) {
            return
        }

        // attachToRoot is true, so the deals layout is added to container directly.
        binding = WidgetDealsBinding.inflate(inflater, container, true)
        showDealsWidget(getDealsList())
    }

}
