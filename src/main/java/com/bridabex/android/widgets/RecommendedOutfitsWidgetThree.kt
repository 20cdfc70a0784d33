/*
 * Shows a home-screen widget with outfits that match a recommended product, but only when the
 * "show_home_outfits" remote-config flag is on and an account is signed in. renderInView watches
 * the home view model's thirdOutfitReco and also checks its current value. Each new recommendation
 * object inflates the layout, builds a message with the product name in bold, sends one impression
 * event through titaniteService and binds a ShopTheLookMainAdapter. Outfit clicks from that
 * adapter send stream-click and item-click events and open a ShopTheLookFragment. refreshOutfits
 * copies favorite changes into the adapter, so it must run only after a recommendation has been
 * shown.
 */
package com.bridabex.android.widgets

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.bridabex.android.databinding.WidgetRecommendedOutfitsThreeBinding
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

class RecommendedOutfitsWidgetThree(data: Data) : WidgetDefinition(data) {
    /**
     * Set only in showMatchingOutfitsView, so reading it before a recommendation is rendered
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetRecommendedOutfitsThreeBinding

    @Inject
    lateinit var preferencesProvider: PreferencesProvider

    @Inject
    lateinit var authProvider: AuthProvider
    @Inject
    lateinit var productActionsProvider: ProductActionsProvider
    @Inject
    lateinit var pdpProvider: PDPProvider

    @Inject
    lateinit var titaniteService: TitaniteService

    @Inject
    lateinit var listsCollectionHelper: ListsCollectionHelper

    @Inject
    lateinit var outfitsService: OutfitsService

    /**
     * Held through WeakReference, so the widget does not keep the fragment or container from being
     * collected.
     */
    private var fragment: WeakReference<HomeFragment?>? = null
    private var parent: WeakReference<ViewGroup?>? = null
    /**
     * The recommendation last rendered, compared by identity (!==), not equality; it stops the
     * observer and the direct check in renderInView from drawing the same object twice.
     */
    private var shownReco: OutfitRecoData? = null

    /**
     * Created per rendered recommendation; refreshOutfits reads it, so that call needs a prior
     * render.
     */
    private lateinit var stlAdapter: ShopTheLookMainAdapter


    init {
        // Runs in init so every @Inject field is set before any method here uses it.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * Pushes a fresh ShopTheLookFragment for the clicked outfit into R.id.frag_shop_the_look,
     * under the class name as its tag.
     */
    private fun addShopTheLookFragment(activity: HomeActivity, outfits: Outfits?, brandName: String?, productName: String?) {
        val fragmentManager = activity.supportFragmentManager

        val shopTheLookFragment: Fragment? = fragmentManager.findFragmentByTag(ShopTheLookFragment::class.java.name)
        // Removes an earlier fragment with the same tag first, so at most one is found under that
        // tag.
        if (shopTheLookFragment != null) {
            // Clean up any previous versions
            fragmentManager
                    .beginTransaction()
                    .remove(shopTheLookFragment)
                    .commit()
        }

        // The activity's shop-the-look state is set only when outfits is non-null, and takes the
        // outfit's favorite flag.
        if (outfits != null)
            activity.showShopTheLook(outfits.isFavorite)

        // Added to the back stack, so Back pops this fragment off.
        fragmentManager.beginTransaction().add(R.id.frag_shop_the_look, ShopTheLookFragment.newInstance(outfits, brandName, productName, true, "RecommendedOutfitsWidgetThree"), ShopTheLookFragment::class.java.name).addToBackStack(null).commit()
    }

    private fun showMatchingOutfitsView(outfitRecoData: OutfitRecoData, fragment: HomeFragment, inflater: LayoutInflater, container: ViewGroup) {
        shownReco = outfitRecoData
        // attachToParent is true, so the inflated view is added to container straight away.
        binding = WidgetRecommendedOutfitsThreeBinding.inflate(inflater, container, true)

        AggregatedTracker.logEvent("Home Outfits Widget3 Shown", "Home")
        binding.apply {
            title.visibility = View.VISIBLE
            matchingOutfitsMsg.visibility = View.VISIBLE
            container3.visibility = View.VISIBLE

            sourceProduct.setImageUrl(outfitRecoData.imageUrl)

            // With the product "Dress", the prefix is 37 characters, so the bold span covers
            // 37..42 and the final "." at 42 stays plain.
            val ssb: SpannableStringBuilder = SpannableStringBuilder().append("Here are a few outfits to match your ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            var index = ssb.length
            ssb.append(outfitRecoData.productName)
            // INCLUSIVE_EXCLUSIVE: text inserted at the span's start is bold, text appended at its
            // end is not.
            ssb.setSpan(boldSpan, index, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append(".")
            matchingOutfitsMsg.text = ssb

            val peerOutfits: MutableList<Outfit> = mutableListOf()

            // Mirrors each recommended outfit as a tracking Outfit. Product and style ids are
            // trimmed and parsed, and null or non-numeric ids become null instead of throwing.
            outfitRecoData.recoOutfits.forEach { outfit ->
                val productIdentifiers = mutableListOf<ProductIdentifiers>()
                outfit.items.forEach { recoProduct ->
                    val productIdentifier = ProductIdentifiers.Builder()
                            .product_id(recoProduct.product_id?.trim()?.toIntOrNull())
                            .style_id(recoProduct.style_id?.trim()?.toIntOrNull())
                            .build()
                    productIdentifiers.add(productIdentifier)
                }
                val peerOutfit = Outfit.Builder()
                        .outfit_id(outfit.id)
                        .items(productIdentifiers)
                        .build()
                peerOutfits.add(peerOutfit)
            }

            val impressionEvent = WebsiteEvent.Builder()
                    .outfit_stream_impression(
                            OutfitStreamImpression.Builder()
                                    .outfit(peerOutfits)
                                    .page_type(PageType.HOMEPAGE)
                                    .source_product(
                                            ProductIdentifiers.Builder()
                                                    .product_id(outfitRecoData.productId.trim().toIntOrNull())
                                                    .style_id(outfitRecoData.styleId.trim().toIntOrNull())
                                                    .build())
                                    .build())
            // One impression event per render, listing every outfit in the recommendation.
            titaniteService.addEvent(impressionEvent)

            // The cast to HomeActivity fails if the fragment is not attached to a HomeActivity.
            stlAdapter = ShopTheLookMainAdapter(outfitRecoData.recoOutfits, listsCollectionHelper, preferencesProvider, null, null, authProvider, titaniteService, fragment.getActivity() as HomeActivity, true)
            matchingOutfitsList.adapter = stlAdapter

            // Bound to the fragment's view lifecycle, so the observer is removed when that view is
            // destroyed.
            stlAdapter.outfitItemCardClickListener.observe(fragment.viewLifecycleOwner, Observer { outfit: Outfits ->
                AggregatedTracker.logEvent("Home Outfits Widget3 Clicked", "Home")

                // Rebuilds tracking ids for the clicked outfit only, the same way as the
                // impression loop above.
                val productIdentifiers = mutableListOf<ProductIdentifiers>()
                outfit.items.forEach { recoProduct ->
                    val productIdentifier = ProductIdentifiers.Builder()
                            .product_id(recoProduct.product_id?.trim()?.toIntOrNull())
                            .style_id(recoProduct.style_id?.trim()?.toIntOrNull())
                            .build()
                    productIdentifiers.add(productIdentifier)
                }
                val peerOutfit = Outfit.Builder()
                        .outfit_id(outfit.id)
                        .items(productIdentifiers)
                        .build()

                // The click event pairs the clicked outfit with the recommendation's source
                // product.
                val event = WebsiteEvent.Builder()
                        .outfit_stream_click(
                                OutfitStreamClick.Builder()
                                        .outfit(peerOutfit)
                                        .page_type(PageType.HOMEPAGE)
                                        .source_product(
                                                ProductIdentifiers.Builder()
                                                        .product_id(outfitRecoData.productId.trim().toIntOrNull())
                                                        .style_id(outfitRecoData.styleId.trim().toIntOrNull())
                                                        .build())
                                        .build())

                titaniteService.addEvent(event)

                // The item-click event reports the source product as its product, not an item of
                // the clicked outfit.
                val curatorClickEvent = WebsiteEvent.Builder().outfit_item_click(OutfitItemClick.Builder()
                        .outfit(peerOutfit)
                        .page_type(PageType.HOMEPAGE)
                        .product(ProductIdentifiers.Builder().product_id(outfitRecoData.productId.trim().toIntOrNull())
                                .style_id(outfitRecoData.styleId.trim().toIntOrNull()).build())
                        .build())
                titaniteService.addEvent(curatorClickEvent)

                // Opens the look after both events are queued, passing the recommendation's brand
                // and product name.
                addShopTheLookFragment(fragment.getActivity() as HomeActivity, outfit, outfitRecoData.brand, outfitRecoData.productName)
            })
        }
    }


    /**
     * Logs and returns when no account is signed in.
     */
    override fun refresh(fragment: Fragment) {
        if ((BridabexApplication.getAuthHandler().bridabexAccount == null)) {
            Log.i("RecommendedOutfitsWidgetThree", "No account detected. Loading Orders aborted!")
            return
        }

    }

    /**
     * Sets the favorite flag on every adapter outfit whose id matches justUpdatedOutfit. Only the
     * last matching index is passed to updateData. Example: with ids [a, b, c] and b updated,
     * index 1 is refreshed. With a null outfit or no match, nothing changes.
     */
    fun refreshOutfits(justUpdatedOutfit: Outfits?, outfitFavorited: Boolean) {
        if (justUpdatedOutfit != null) {
            val outfits = stlAdapter.outfits
            var updateIndex = -1
            outfits.forEachIndexed { index, outfits ->
                if (outfits.id == justUpdatedOutfit.id) {
                    outfits.isFavorite = outfitFavorited
                    updateIndex = index
                }
            }
            if (updateIndex != -1) {
                stlAdapter.updateData(outfits, updateIndex)
            }
        }
    }

    /**
     * Stores weak references and clears shownReco, so a new render draws the current
     * recommendation again even if it is the same object.
     */
    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        parent = WeakReference(container)
        fragment = WeakReference(homeFragment)
        shownReco = null
        // Returns before any observer is registered when the remote flag is off, so no view is
        // inflated.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("show_home_outfits")) return

        // The same account guard as refresh; without an account nothing is observed or drawn.
        if ((BridabexApplication.getAuthHandler().bridabexAccount == null)) {
            Log.i("RecommendedOutfitsWidgetThree", "No account detected. Loading Orders aborted!")
            return
        }

        // Handle when Live Data pushes a new pair in future
        homeFragment.homeViewModel.thirdOutfitReco.observe(homeFragment.viewLifecycleOwner, Observer { outfitRecoData: OutfitRecoData? ->
            if (outfitRecoData != null && outfitRecoData !== shownReco) showMatchingOutfitsView(outfitRecoData, homeFragment, inflater, container)
        })

        // If we already have a pair from thirdOutfitReco
        if (homeFragment.homeViewModel.thirdOutfitReco.value != null && homeFragment.homeViewModel.thirdOutfitReco.value !== shownReco) showMatchingOutfitsView(homeFragment.homeViewModel.thirdOutfitReco.value!!, homeFragment, inflater, container)
    }

    companion object {
        /**
         * Same text as the literal tag passed to Log.i above.
         */
        private const val TAG = "RecommendedOutfitsWidgetThree"
    }
}
