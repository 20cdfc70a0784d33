/*
 * Home-screen widget that shows outfits matching products from a logged-in account's recent
 * orders, gated by the "show_home_outfits" remote-config flag. renderInView stores the container
 * and fragment, observes the view model's firstOutfitReco, and either calls fetchData when the
 * view model's cached list is empty or redraws from the current first entry. fetchData fills
 * homeViewModel.outfitRecoList and posts up to three entries; each non-null first entry drives
 * showMatchingOutfitsView, which inflates the layout, sends an impression event and builds the
 * adapter. A card click sends two click events and opens a ShopTheLookFragment, and refreshOutfits
 * works only after a draw has created the adapter.
 */
package com.bridabex.android.widgets

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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
import com.bridabex.android.databinding.WidgetRecommendedOutfitsBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.fragments.ShopTheLookFragment
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.outfits.Outfits
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.providers.ProductActionsProvider
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.store.OrdersStore
import com.bridabex.android.store.OutfitsStore
import com.bridabex.android.store.model.OrdersLookupKey
import com.bridabex.android.store.model.OutfitsLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.toV2
import com.bridabex.android.viewmodel.OutfitRecoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Dependencies are filled by Dagger in init, so every injected field is set before any method can
 * run.
 */
class RecommendedOutfitsWidgetOne constructor(
        data: Data) : WidgetDefinition(data) {

    /**
     * Set by renderInView before its early returns, and held weakly so the widget does not keep
     * the container's views alive.
     */
    private lateinit var parent: WeakReference<ViewGroup?>
    private lateinit var binding: WidgetRecommendedOutfitsBinding
    private lateinit var stlAdapter: ShopTheLookMainAdapter
    private var fragment: WeakReference<HomeFragment?>? = null

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var outfitsStore: OutfitsStore

    @Inject
    lateinit var ordersStore: OrdersStore

    @Inject
    lateinit var pdpProvider: PDPProvider

    @Inject
    lateinit var reviewService: CloudReviewsService

    @Inject
    lateinit var titaniteService: TitaniteService

    @Inject
    lateinit var preferencesProvider: PreferencesProvider

    @Inject
    lateinit var listsCollectionHelper: ListsCollectionHelper

    @Inject
    lateinit var productActionsProvider: ProductActionsProvider

    init {
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * Keeps at most one ShopTheLookFragment by removing any fragment tagged with its class name
     * before adding a new one into frag_shop_the_look. addToBackStack lets Back remove the panel.
     * TAG tells the new fragment where it was opened from.
     */
    private fun addShopTheLookFragment(activity: HomeActivity, outfits: Outfits?, brandName: String, productName: String) {
        val mgr = activity.supportFragmentManager

        val frag = mgr.findFragmentByTag(ShopTheLookFragment::class.java.name)
        if (frag != null) {
            mgr.beginTransaction().remove(frag).commit()
        }

        // The activity is told to show the panel only for a non-null outfit, though the fragment
        // is still created with whatever was passed.
        if(outfits != null) {
            activity.showShopTheLook(outfits.isFavorite)
        }

        // Create and show the fragment.
        val newFragment = ShopTheLookFragment.newInstance(
                outfits, brandName, productName, true, TAG)
        val ft = mgr.beginTransaction()
        ft.add(R.id.frag_shop_the_look, newFragment, ShopTheLookFragment::class.java.name).addToBackStack(null).commit()
    }

    /**
     * The cast requires callers to pass a HomeFragment. For a logged-out account the layout is
     * removed only if a draw ever inflated it.
     */
    override fun refresh(fragment: Fragment) {
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            //not logged in.
            Log.i(TAG, "No account detected. Loading Orders aborted!")
            if (::binding.isInitialized) WidgetUtil.removeWidget(parent, binding.outfitsContainer)
            return
        }

        fetchData(fragment as HomeFragment)
    }

    /**
     * Results are collected in outfitRecoList as a side effect of the stream, and the subscriber
     * reads that list rather than the emitted value.
     */
    private fun fetchData(homeFragment: HomeFragment) {
        val outfitRecoList = ArrayList<OutfitRecoData>()

        // Orders become product summaries, deduplicated by productId so each product's outfits are
        // fetched once. The !! throws on a line item with no product, and that error goes to the
        // error handler. Because flatMap merges lookups, entries are added in completion order,
        // which need not match order position.
        val disposable = ordersStore[OrdersLookupKey(1,20)].toV2()
                .concatMapIterable { it.orders }
                .take(20)//consider at most 20 orders
                .concatMapIterable { it.lineItems.orEmpty() }
                .map { it.product!!.toProductSummary() }
                .distinct { it.productId }
                .flatMap { product ->
                    outfitsStore[OutfitsLookupKey(product.productId, product.styleId)].toV2()
                            .concatMapIterable {
                                // Only products with a non-empty outfit list become entries, so
                                // every entry has at least one outfit.
                                if (it.outfits != null && it.outfits!!.isNotEmpty()) {
                                    outfitRecoList.add(OutfitRecoData(
                                            product.productName,
                                            product.brandName,
                                            product.productId,
                                            product.styleId,
                                            product.imageUrl,
                                            it.outfits!!
                                    ))
                                }
                                // These emitted outfits only decide whether toList is empty; when
                                // it is, filter drops it and the success lambda is never called.
                                it.outfits
                            }
                }
                .toList()
                .filter { it.isNotEmpty() }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ outfitsResult ->
                    when {
                        outfitRecoList.isEmpty() -> WidgetUtil.removeWidget(parent, binding.outfitsContainer)
                        else -> {
                            // Replacing the cached list lets a later renderInView redraw without
                            // fetching again.
                            homeFragment.homeViewModel.outfitRecoList.clear()
                            homeFragment.homeViewModel.outfitRecoList.addAll(outfitRecoList)

                            when {
                                // Posts as many entries as exist, up to three: a list of 5 posts
                                // indexes 0 to 2, a list of 2 posts 0 and 1, a list of 1 posts
                                // only 0. The isEmpty branch above guarantees index 0 exists.
                                homeFragment.homeViewModel.outfitRecoList.size > 2 -> {
                                    homeFragment.homeViewModel.firstOutfitReco.postValue(homeFragment.homeViewModel.outfitRecoList[0])
                                    homeFragment.homeViewModel.secondOutfitReco.postValue(homeFragment.homeViewModel.outfitRecoList[1])
                                    homeFragment.homeViewModel.thirdOutfitReco.postValue(homeFragment.homeViewModel.outfitRecoList[2])
                                }
                                homeFragment.homeViewModel.outfitRecoList.size > 1 -> {
                                    homeFragment.homeViewModel.firstOutfitReco.postValue(homeFragment.homeViewModel.outfitRecoList[0])
                                    homeFragment.homeViewModel.secondOutfitReco.postValue(homeFragment.homeViewModel.outfitRecoList[1])
                                }
                                else -> {
                                    homeFragment.homeViewModel.firstOutfitReco.postValue(homeFragment.homeViewModel.outfitRecoList[0])
                                }
                            }
                        }
                    }
                }, { error ->
                    Log.e("OrderTrackingWidget", "Unable to retrieve orders", error)
                    if (::binding.isInitialized) WidgetUtil.removeWidget(parent, binding.outfitsContainer)
                })

        // Tying the disposable to the fragment lets the subscription be cleared together with it.
        homeFragment.addDisposable(disposable)
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        val configOn = FirebaseRemoteConfig.getInstance().getBoolean("show_home_outfits")

        parent = WeakReference(container)
        fragment = WeakReference(homeFragment)

        if (!configOn) {
            return
        }

        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            //not logged in.
            Log.i(TAG, "No account detected. Loading Orders aborted!")
            return
        }

        // Bound to the view lifecycle, so the observer stops when the fragment's view is destroyed
        // and each non-null first entry redraws.
        homeFragment.homeViewModel.firstOutfitReco.observe(homeFragment.viewLifecycleOwner, {
            if(it != null) {
                showMatchingOutfitsView(it, homeFragment, inflater, container)
            }
        })

        // With a cached list, the current first value is drawn directly. The observer above may
        // also deliver that value, so a draw can repeat; showMatchingOutfitsView drops the earlier
        // layout each time.
        if(homeFragment.homeViewModel.outfitRecoList.isEmpty()) {
            fetchData(homeFragment)
        } else {
            homeFragment.homeViewModel.firstOutfitReco.value?.let {
                showMatchingOutfitsView(it, homeFragment, inflater, container)
            }
        }
    }

    private fun showMatchingOutfitsView(outfitRecoData: OutfitRecoData, fragment: HomeFragment, layoutInflater: LayoutInflater, container: ViewGroup) {
        // Inflates and attaches a new layout to the container on every call, replacing any layout
        // attached by an earlier call.
        if (::binding.isInitialized) container.removeView(binding.root)
        binding = WidgetRecommendedOutfitsBinding.inflate(layoutInflater, container, true)

        AggregatedTracker.logEvent("Home Outfits Widget1 Shown", "Home")

        // recoOutfits must be non-null. Favorite flags on these shared Outfits objects are
        // recomputed from listsCollectionHelper on every draw.
        val outfits: List<Outfits> = outfitRecoData.recoOutfits!!
        outfits.forEach {
            it.isFavorite =
                    listsCollectionHelper.isOutfitFavorited(it.id)
        }

        binding.title.isVisible = true
        binding.matchingOutfitsMsg.isVisible = true
        binding.container.isVisible = true

        binding.sourceProduct.setImageUrl(outfitRecoData.imageUrl)
        val prefix = "Here are a few outfits to match your "
        val from = "."
        val productName = outfitRecoData.productName

        val sb = SpannableStringBuilder()
                .append(prefix)
        // Product name is shown in bold
        val boldStart = sb.length
        sb.append(productName)
        // With productName "Linen Shirt", boldStart is 37 (the prefix length) and the span covers
        // 37 to 48. INCLUSIVE_EXCLUSIVE leaves the "." appended at 48 in normal weight.
        sb.setSpan(StyleSpan(Typeface.BOLD), boldStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(from)

        binding.matchingOutfitsMsg.text = sb

        val outfitsNew = ArrayList<Outfit>()

        // Ids are parsed with toIntOrNull, so a null or non-numeric product or style id becomes
        // null in the event.
        outfits.forEach {
            val itemsNew = ArrayList<ProductIdentifiers>()
            it.items.forEach { item ->
                itemsNew.add(ProductIdentifiers.Builder().product_id(item.product_id?.toIntOrNull()).style_id(item.style_id?.toIntOrNull()).build())
            }

            val outfit = Outfit.Builder().outfit_id(it.id).items(itemsNew).build()

            outfitsNew.add(outfit)
        }

        // One impression event is sent per draw, listing every shown outfit along with the source
        // product.
        titaniteService.addEvent(WebsiteEvent.Builder()
                .outfit_stream_impression(OutfitStreamImpression.Builder().outfit(outfitsNew).page_type(PageType.HOMEPAGE).source_product(ProductIdentifiers.Builder().product_id(outfitRecoData.productId?.toIntOrNull()).style_id(outfitRecoData.styleId?.toIntOrNull()).build()).build()))

        // replace strips every occurrence of the brand from the name: brand "Acme" with name "Acme
        // Linen Shirt" gives " Linen Shirt", leading space kept.
        stlAdapter = ShopTheLookMainAdapter(
                outfits,
                listsCollectionHelper,
                preferencesProvider,
                outfitRecoData.brand,
                outfitRecoData.productName.replace(outfitRecoData.brand, ""),
                authProvider,
                titaniteService,
                fragment.activity as HomeActivity,
                true,
        )

        binding.matchingOutfitsList.adapter = stlAdapter

        // Each draw builds a new adapter and registers a new lifecycle-bound observer on it. A
        // click sends a stream-click and an item-click event for the same outfit, with the source
        // product as the item-click product, then opens Shop the Look.
        stlAdapter.outfitItemCardClickListener.observe(fragment.viewLifecycleOwner, { outfit ->
            AggregatedTracker.logEvent("Home Outfits Widget1 Clicked", "Home")
            val itemsClicked = ArrayList<ProductIdentifiers>()
            outfit.items.forEach { item ->
                itemsClicked.add(ProductIdentifiers.Builder().product_id(item.product_id?.toIntOrNull()).style_id(item.style_id?.toIntOrNull()).build())
            }

            val clickedOutfit = Outfit.Builder().outfit_id(outfit.id).items(itemsClicked).build()

            titaniteService.addEvent(WebsiteEvent.Builder()
                    .outfit_stream_click(OutfitStreamClick.Builder().outfit(clickedOutfit).page_type(PageType.HOMEPAGE).source_product(ProductIdentifiers.Builder().product_id(outfitRecoData.productId?.toIntOrNull()).style_id(outfitRecoData.styleId?.toIntOrNull()).build()).build()))

            titaniteService.addEvent(WebsiteEvent.Builder()
                    .outfit_item_click(OutfitItemClick.Builder().outfit(clickedOutfit).page_type(PageType.HOMEPAGE).product(ProductIdentifiers.Builder().product_id(outfitRecoData.productId?.toIntOrNull()).style_id(outfitRecoData.styleId?.toIntOrNull()).build()).build()))

            addShopTheLookFragment(fragment.activity as HomeActivity, outfit, outfitRecoData.brand, outfitRecoData.productName)
        })
    }

    /**
     * A non-null outfit requires a prior draw, since stlAdapter is lateinit and throws if unset.
     * With duplicate ids, every match is flagged but index keeps the last one.
     */
    fun refreshOutfits(justUpdatedOutfit: Outfits?, outfitFavorited: Boolean) {
        if (justUpdatedOutfit != null) {
            var index = -1
            stlAdapter.outfits.forEachIndexed { i, outfits ->
                if (outfits.id == justUpdatedOutfit.id) {
                    outfits.isFavorite = outfitFavorited
                    index = i
                }
            }

            // An index of -1 means the outfit is not shown, so the adapter is left untouched.
            if (index != -1) {
                stlAdapter.updateData(stlAdapter.outfits, index)
            }
        }

    }

    companion object {
        /**
         * Used in log lines and passed to ShopTheLookFragment as the opener.
         */
        private const val TAG = "RecommendedOutfitsWidgetOne"
    }
}
