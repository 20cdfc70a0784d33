/*
 * Renders a home-screen widget that shows outfits recommended to match one product, fed by the
 * home view model's second outfit recommendation. renderInView checks a remote config flag and a
 * signed-in account, then subscribes to that LiveData and also renders its current value.
 * showMatchingOutfitsView inflates the layout, logs an impression event and attaches an adapter
 * whose click LiveData logs click events and opens a shop-the-look fragment. The fields
 * shownOutfitReco, binding and stlAdapter carry state between these calls, so refreshOutfits works
 * only after a render has built the adapter.
 */
package com.bridabex.android.widgets

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.bold
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.amethyst.website.Outfit
import com.bridabex.amethyst.website.OutfitItemClick
import com.bridabex.amethyst.website.OutfitStreamClick
import com.bridabex.amethyst.website.OutfitStreamImpression
import com.bridabex.amethyst.website.PageType
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.HomeActivity
import com.bridabex.android.adapters.ShopTheLookMainAdapter
import com.bridabex.android.databinding.WidgetRecommendedOutfitsTwoBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.fragments.ShopTheLookFragment
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.outfits.Outfits
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.providers.ProductActionsProvider
import com.bridabex.android.retrofit.service.outfits.OutfitsService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.viewmodel.OutfitRecoData

import java.lang.ref.WeakReference

import javax.inject.Inject

class RecommendedOutfitsWidgetTwo(data: Data) : WidgetDefinition(data) {

    /**
     * Kept so refresh can later remove the rendered views from this container.
     */
    private lateinit var parent: WeakReference<ViewGroup>
    private lateinit var fragment: WeakReference<HomeFragment>
    private lateinit var binding: WidgetRecommendedOutfitsTwoBinding
    /**
     * Holds the recommendation currently drawn; it is compared by identity, and renderInView
     * resets it to null so a new render call redraws even the same instance.
     */
    private var shownOutfitReco: OutfitRecoData? = null

    @Inject
    lateinit var outfitsService: OutfitsService

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var titaniteService: TitaniteService

    @Inject
    lateinit var listsCollectionHelper: ListsCollectionHelper

    @Inject
    lateinit var pdpProvider: PDPProvider

    @Inject
    lateinit var preferencesProvider: PreferencesProvider

    @Inject
    lateinit var productActionsProvider: ProductActionsProvider

    /**
     * Assigned only in showMatchingOutfitsView; calling refreshOutfits before any render reads it
     * uninitialized and throws UninitializedPropertyAccessException.
     */
    private lateinit var stlAdapter: ShopTheLookMainAdapter

    init {
        // Injection runs at construction, so every @Inject field is set before renderInView or
        // refresh can use it.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    companion object {
        private const val TAG = "RecommendedOutfitsWidgetTwo"
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        // The flag is read first, but parent and fragment are stored and the shown data cleared
        // before the early return, so refresh still has a parent even when the widget is switched
        // off.
        val remoteResponse = FirebaseRemoteConfig.getInstance().getBoolean("show_home_outfits")
        parent = WeakReference(container)
        fragment = WeakReference(homeFragment)
        shownOutfitReco = null
        if (!remoteResponse) {
            return
        }

        val account = BridabexApplication.getAuthHandler().bridabexAccount

        // Without an account nothing is observed and no view is added to the container.
        if (account == null) {
            Log.i(TAG, "No account detected. Loading Orders aborted!")
            return
        }

        homeFragment.homeViewModel.secondOutfitReco.observe(homeFragment.viewLifecycleOwner, Observer {
            it?.let { showMatchingOutfitsView(it, homeFragment, inflater, container) }
        })
        // Rendering the current value right away means the observer's first delivery of that same
        // instance is skipped by the identity check in showMatchingOutfitsView, so it is drawn
        // once, not twice.
        val value = homeFragment.homeViewModel.secondOutfitReco.value
        value?.let { showMatchingOutfitsView(it, homeFragment, inflater, container) }
    }

    private fun showMatchingOutfitsView(
        outfitRecoData: OutfitRecoData,
        fragment: HomeFragment,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        // Example: the observer and the direct read both pass object A; the second call returns
        // here, while a later, different object B replaces the view.
        if (outfitRecoData === shownOutfitReco) return
        shownOutfitReco = outfitRecoData
        // The previous layout is removed before inflating with attachToRoot true, which adds the
        // new root to the container; without this, each new recommendation would stack another
        // copy.
        if (::binding.isInitialized) container.removeView(binding.root)
        binding = WidgetRecommendedOutfitsTwoBinding.inflate(inflater, container, true)
        AggregatedTracker.logEvent(
            "Home Outfits Widget2 Shown",
            "Home"
        )

        binding.title.visibility = View.VISIBLE
        binding.matchingOutfitsMsg.visibility = View.VISIBLE
        binding.container2.visibility = View.VISIBLE
        binding.sourceProduct.setImageUrl(outfitRecoData.imageUrl)

        // Builds text such as "Here are a few outfits to match your " followed by the bolded
        // product name and a period.
        val text = SpannableStringBuilder()
            .append("Here are a few outfits to match your ")
            .bold {
                append(outfitRecoData.productName)
            }.append(".")
        binding.matchingOutfitsMsg.text = text

        val outfit = mutableListOf<Outfit>()

        // Each recommended outfit becomes a tracking Outfit of product and style identifiers; ids
        // parse with toIntOrNull, so "123" becomes 123 while a null or non-numeric id becomes null
        // instead of throwing.
        outfitRecoData.recoOutfits.forEach {
            val identifiers = mutableListOf<ProductIdentifiers>()
            it.items.forEach { item ->
                val identifier = ProductIdentifiers.Builder().product_id(item.product_id?.toIntOrNull()).style_id(item.style_id?.toIntOrNull()).build()
                identifiers.add(identifier)
            }

            val myOutfit = Outfit.Builder().outfit_id(it.id).items(identifiers).build()
            outfit.add(myOutfit)
        }

        // Sent once per distinct recommendation render, with the source product that the outfits
        // were matched to.
        titaniteService.addEvent(
            event = WebsiteEvent.Builder()
                .outfit_stream_impression(
                    OutfitStreamImpression.Builder()
                        .outfit(outfit)
                        .page_type(PageType.HOMEPAGE)
                        .source_product(
                            ProductIdentifiers.Builder()
                                .product_id(outfitRecoData.productId.toIntOrNull())
                                .style_id(outfitRecoData.styleId.toIntOrNull())
                                .build()
                        )
                        .build()
                )
        )

        val outfits = outfitRecoData.recoOutfits
        // The host activity must be a HomeActivity; the cast throws otherwise, both here and in
        // the click handler.
        stlAdapter = ShopTheLookMainAdapter(
            outfits,
            listsCollectionHelper,
            preferencesProvider,
            null,
            null,
            authProvider,
            titaniteService,
            fragment.activity as HomeActivity,
            isHomePageWidget = true
        )
        binding.matchingOutfitsList.adapter = stlAdapter

        // Each render attaches an observer to the new adapter's click LiveData, tied to the
        // fragment's view lifecycle so it stops when the view is destroyed.
        stlAdapter.outfitItemCardClickListener.observe(fragment.viewLifecycleOwner, Observer {
            AggregatedTracker.logEvent(
                "Home Outfits Widget2 Clicked",
                "Home"
            )
            // Identifiers are rebuilt for the clicked outfit only, using the same null-on-bad-id
            // parsing as the impression.
            val identifiers = mutableListOf<ProductIdentifiers>()
            it.items.forEach { item ->
                val identifier = ProductIdentifiers.Builder().product_id(item.product_id?.toIntOrNull()).style_id(item.style_id?.toIntOrNull()).build()
                identifiers.add(identifier)
            }

            val outfit = Outfit.Builder().outfit_id(it.id).items(identifiers).build()

            // Two events go out per click: a stream click and an item click, both carrying the
            // clicked outfit and the source product's identifiers.
            titaniteService.addEvent(
                event = WebsiteEvent.Builder()
                    .outfit_stream_click(
                        OutfitStreamClick.Builder()
                            .outfit(outfit)
                            .page_type(PageType.HOMEPAGE)
                            .source_product(
                                ProductIdentifiers.Builder()
                                    .product_id(outfitRecoData.productId.toIntOrNull())
                                    .style_id(outfitRecoData.styleId.toIntOrNull())
                                    .build()
                            ).build()
                    )
            )

            titaniteService.addEvent(
                event = WebsiteEvent.Builder()
                    .outfit_item_click(
                        OutfitItemClick.Builder()
                            .outfit(outfit)
                            .page_type(PageType.HOMEPAGE)
                            .product(
                                ProductIdentifiers.Builder()
                                    .product_id(outfitRecoData.productId.toIntOrNull())
                                    .style_id(outfitRecoData.styleId.toIntOrNull())
                                    .build()
                            ).build()
                    )
            )

            // Brand and product name come from the recommendation that was rendered, not from the
            // clicked outfit.
            addShopTheLookFragment(fragment.activity as HomeActivity, it, outfitRecoData.brand, outfitRecoData.productName)
        })
    }

    private fun addShopTheLookFragment(
        activity: HomeActivity,
        outfits: Outfits?,
        brandName: String,
        productName: String
    ) {

        val fm: FragmentManager = activity.supportFragmentManager
        // Any shop-the-look fragment already under this tag is removed first, so only one copy
        // stays attached after the add below reuses the tag.
        var f = fm.findFragmentByTag(ShopTheLookFragment::class.java.name)
        f?.let {
            fm.beginTransaction()
                .remove(it)
                .commit()
        }
        // The activity's shop-the-look display is triggered only for non-null outfits, yet the
        // fragment is still created and added when outfits is null.
        outfits?.let {
            activity.showShopTheLook(outfits.isFavorite)
        }
        f = ShopTheLookFragment.newInstance(outfits, brandName, productName, isHomeWidget = true, homeWidgetName = "RecommendedOutfitsWidgetTwo")
        fm.beginTransaction()
            .add(
                R.id.frag_shop_the_look,
                f,
                ShopTheLookFragment::class.java.name
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Syncs a favorite change into the adapter's list by matching outfit ids.
     */
    fun refreshOutfits(justUpdatedOutfit: Outfits?, outfitFavorited: Boolean) {
        justUpdatedOutfit?.let {
            // Stays -1 when no id matches, which skips the adapter update; with duplicate ids all
            // matches get the flag but only the last index is passed on.
            var index = -1
            stlAdapter.outfits.forEachIndexed { i, outfits ->
                if (outfits.id == it.id) {
                    outfits.isFavorite = outfitFavorited
                    index = i
                }
            }

            if (index != -1) {
                // Example: a match at position 2 sets its isFavorite and calls updateData with the
                // same list and index 2.
                stlAdapter.updateData(stlAdapter.outfits, index)
            }
        }
    }

    /**
     * Acts only when the account is gone; with a signed-in account the widget is left as it is.
     */
    override fun refresh(fragment: Fragment) {
        val account = BridabexApplication.getAuthHandler().bridabexAccount
        if (account == null) {
            Log.i(TAG, "No account detected. Loading Orders aborted!")
            // The binding check avoids touching views that were never inflated, which happens when
            // the flag was off or no account existed at render time.
            if (::binding.isInitialized) WidgetUtil.removeWidget(parent, binding.outfitsContainer2)
        }
    }
}
