/*
 * An abstract home-screen widget that inflates a banner-plus-horizontal-list layout into a
 * HomeFragment and fills the banner either from a SymphonyData map or from plain Data fields.
 * Subclasses load products in fetchData and hand them to bindListOfProducts, or call onError on
 * failure. renderInView must run first: it assigns binding, the product click listener and the
 * disposable route, and it calls fetchData last. updateData later refreshes only the banner on
 * that same binding. The showProductList flag, read from data.others, decides whether bound
 * products are shown at all.
 */
package com.bridabex.android.widgets

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fasterxml.jackson.databind.JsonNode
import com.bridabex.android.MemSafeDisposables
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.adapters.ProductMiniCardsAdapter
import com.bridabex.android.databinding.WidgetProductListBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.glide.CropTransparencyBitmapTransform
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.OnProductClickListener
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.ProductSummaryTransformable
import com.bridabex.android.retrofit.service.SearchService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.MeasureUtils
import com.bridabex.android.utils.ProductImageUtils
import com.bridabex.android.views.decoration.LeftOffsetFirstItemDecoration
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A base class for widgets that show a list of products under a section banner,
 * configured through the widget's [Data].
 */
abstract class ProductListWidget(data: Data) : WidgetDefinition(data), MemSafeDisposables {

    /**
     * Filled by the injection in the init block, so subclasses can use it by the time fetchData
     * runs.
     */
    @Inject
    lateinit var searchStore: SearchService

    /**
     * Stays false unless renderInView finds "showProductList" in data.others. While it is false,
     * bindListOfProducts hides the container even when products arrive.
     */
    var showProductList: Boolean = false

    // Opens products from the hosting fragment's activity; set in renderInView.
    private lateinit var onProductClickListener: OnProductClickListener

    /**
     * Assigned in renderInView. Touching it earlier, for example through updateData or onError,
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: WidgetProductListBinding

    // Replaced in renderInView so disposables are handed to the hosting fragment.
    private var routedDisposer: (Disposable) -> Unit = { _ ->
        error("No one is handling the disposable")
    }

    /**
     * Runs during construction, after the WidgetDefinition constructor, so the injected fields are
     * ready before any subclass code uses them.
     */
    init {
        BridabexApplication.compHolder()
            .zAppComponent()
            .inject(this)
    }

    /**
     * Before renderInView, this reaches the default routedDisposer, which throws
     * IllegalStateException. After it, the disposable goes to the hosting fragment.
     */
    override fun addDisposable(disposable: Disposable) {
        routedDisposer(disposable)
    }

    /**
     * Invoked as the last step of renderInView. The results are expected to go through
     * bindListOfProducts, or through onError on failure.
     */
    abstract fun fetchData()

    abstract fun onBannerClicked()

    /**
     * Sent as the TYPE entry of every product-click tracking event.
     */
    abstract fun getSubtype(): String

    /**
     * Use this when you already create [ProductSummary] for better performance.
     */
    protected fun bindListOfProducts(data: List<ProductSummary>, recyclerView: RecyclerView = binding.list) {
        // Hides the whole container when there is nothing to show or the flag is off. For example,
        // three products with showProductList false still end up hidden.
        if (data.isEmpty() || !showProductList) {
            binding.container.visibility = GONE
        } else {
            binding.container.visibility = VISIBLE
            // When hide_list has hidden the list, the container is shown but the adapter is not
            // fed. The cast relies on the ProductMiniCardsAdapter that renderInView installs.
            if (recyclerView.visibility != GONE) {
                (recyclerView.adapter as ProductMiniCardsAdapter).submitList(data)
            }
        }
    }

    /**
     * Use this for [ProductSummaryTransformable]s.
     */
    protected fun bindListOfProducts(results: List<ProductSummaryTransformable>) {
        // Converts each item eagerly and then reuses the ProductSummary overload on the main list.
        val summaryList: List<ProductSummary> = results.map {
            it.toProductSummary()
        }
        bindListOfProducts(summaryList, binding.list)
    }

    protected fun onError(e: Throwable?) {
        e?.let {
            Log.e(TAG, "An error occurred while searching", it)
        }
        // Hides fullContainer, which covers more than container, so the banner disappears too. A
        // null error is not logged but still hides the widget.
        binding.fullContainer.visibility = GONE
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        // Set before anything else so that disposables created by fetchData are owned by the
        // fragment.
        routedDisposer = { homeFragment.addDisposable(it) }
        onProductClickListener = OnProductClickListener(homeFragment.requireActivity())
        // The final true attaches the inflated layout to container immediately.
        binding = WidgetProductListBinding.inflate(inflater, container, true)

        // SymphonyData keeps its values in a map, so each field is read by key and cast. A
        // non-String value under "cta" would throw ClassCastException.
        val sectionBannerViewButtonOptionText = if (data is SymphonyData) {
            (data as SymphonyData).symphonyData["cta"] as String?

        } else {
            data.cta
        }

        if (sectionBannerViewButtonOptionText != null) {
            binding.sectionBannerView.setButtonText(sectionBannerViewButtonOptionText)
        }

        val title = if (data is SymphonyData) {
            (data as SymphonyData).symphonyData["title"] as String?

        } else {
            data.title
        }
        if (title != null) {
            binding.sectionBannerView.setTitle(title)
        }

        val subtitle = if (data is SymphonyData) {
            (data as SymphonyData).symphonyData["subtitle"] as String?

        } else {
            data.subtitle
        }

        if (subtitle != null) {
            binding.sectionBannerView.setSubtitle(subtitle)
        }

        // An empty or missing title hides the whole banner, even when a subtitle or button text
        // was set.
        if (title.isNullOrEmpty()) {
            binding.sectionBannerView.visibility = View.GONE
        }

        // The top image is only used for SymphonyData. Other data can instead supply a background
        // image through others["bg_image"].
        if (data is SymphonyData) {
            val imageUrl = (data as SymphonyData).symphonyData["topImage"] as String?
            if (!imageUrl.isNullOrBlank()) {

                Glide.with(binding.searchTopImage.context)
                    .also { requestManager ->
                        if (imageUrl.endsWith(".gif")) {
                            requestManager.asGif()
                        } else {
                            requestManager.asBitmap()
                        }
                    }
                    .load(ProductImageUtils.setUrlProtocol(imageUrl))
                    .apply(
                        RequestOptions()
                            .transform(CropTransparencyBitmapTransform())
                    )
                    .into(binding.searchTopImage)
                // The image view becomes visible only when a non-blank URL was loaded.
                binding.searchTopImage.visibility = VISIBLE

                binding.searchTopImage.setOnClickListener {
                    val context = binding.searchTopImage.context
                    SearchActivity.searchWithZSO(
                        context, ZSOUrl((data as SymphonyData).symphonyData["zso_url"] as String?)
                    )
                }
            }
        } else {
            (data.others["bg_image"] as JsonNode?)?.asText()?.let { imageUrl ->
                if (imageUrl.isNotBlank()) {
                    // The URL comes from a JsonNode's text, and a blank value skips loading.
                    Glide.with(binding.searchSectionBackgroundImage.context)
                        .also { requestManager ->
                            if (imageUrl.endsWith(".gif")) {
                                requestManager.asGif()
                            } else {
                                requestManager.asBitmap()
                            }
                        }
                        .load(ProductImageUtils.setUrlProtocol(imageUrl))
                        .apply(
                            RequestOptions()
                                .transform(CropTransparencyBitmapTransform())
                        )
                        .into(binding.searchSectionBackgroundImage)
                }
            }
        }
        // The banner click tracks data.title, the plain field, even for SymphonyData.
        binding.sectionBannerView.setOnClickListener {
            onBannerClicked()
            AggregatedTracker.logEvent(
                "Product List Banner Clicked",
                "Home",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, data.title)
            )
        }

        // Each render creates a new adapter. Clicks arrive through a LiveData observed with
        // viewLifecycleOwner, so the observer ends when the fragment's view is destroyed.
        binding.list.adapter = ProductMiniCardsAdapter().apply {
            productClickListener.observe(homeFragment.viewLifecycleOwner, Observer {
                onProductClickListener.onClick(it.productSummary, it.view)

                // The context info uses the banner's displayed title, not data.title, along with
                // the product's identifiers and its adapter position.
                AggregatedTracker.logEvent(
                    "Product List Widget Product Clicked",
                    "Home",
                    TrackerHelper.createEventMap(
                        listOf(
                            Pair(
                                TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO,
                                TrackerHelper.getProductContextInfo(
                                    binding.sectionBannerView.title,
                                    it.productSummary.asin,
                                    it.productSummary.productId,
                                    it.position
                                )
                            ),
                            Pair(TrackerHelper.EventMapKeys.TYPE, getSubtype())
                        )
                    )
                )
            })
        }

        // asBoolean(false) yields false for a non-boolean value, so only an explicit true hides
        // the list.
        if ((data.others["hide_list"] as JsonNode?)?.asBoolean(false) == true) {
            binding.list.visibility = GONE
        }

        (data.others["left_padding"] as JsonNode?)?.asInt()?.let { padding ->
            binding.list.addItemDecoration(
                LeftOffsetFirstItemDecoration(
                    MeasureUtils.dpToPixels(padding, binding.list.context)
                )
            )
        }

        (data.others["showProductList"] as JsonNode?)?.let {
            // A present but non-boolean value sets the flag to false.
            showProductList = it.asBoolean()
        }

        // A missing key makes this null rather than false, so the container is left as is. It is
        // still hidden later by bindListOfProducts, because showProductList stays false.
        if ((data.others["showProductList"] as JsonNode?)?.asBoolean(false) == false) {
            binding.container.visibility = GONE
        }

        // Called last so that binding, the adapter and showProductList are all in place before
        // results are bound.
        fetchData()
    }

    /**
     * Requires renderInView to have run already. It refreshes only the banner and images, not the
     * product list.
     */
    fun updateData(newData: Data) {
        // Resets visibility, since an earlier title check may have hidden the banner.
        binding.sectionBannerView.visibility = VISIBLE

        val sectionBannerViewButtonOptionText = if (newData is SymphonyData) {
            newData.symphonyData["cta"] as String?
        } else {
            newData.cta
        }
        // Unlike renderInView, an empty cta here keeps the previous button text.
        if (!sectionBannerViewButtonOptionText.isNullOrEmpty()) {
            binding.sectionBannerView.setButtonText(sectionBannerViewButtonOptionText)
        }

        val title = if (newData is SymphonyData) {
            newData.symphonyData["title"] as String?
        } else {
            newData.title
        }
        // A null title leaves the old text in place, but the next check still hides the banner.
        title?.let { binding.sectionBannerView.title = it }
        if (title.isNullOrEmpty()) {
            binding.sectionBannerView.visibility = View.GONE
        }
        val subtitle = if (newData is SymphonyData) {
            newData.symphonyData["subtitle"] as String?
        } else {
            newData.subtitle
        }
        if (subtitle != null) {
            binding.sectionBannerView.setSubtitle(subtitle)
        }

        if (newData is SymphonyData) {
            val imageUrl = newData.symphonyData["topImage"] as String?
            if (!imageUrl.isNullOrBlank()) {

                Glide.with(binding.searchTopImage.context).also { requestManager ->
                    if (imageUrl.endsWith(".gif")) {
                        requestManager.asGif()
                    } else {
                        requestManager.asBitmap()
                    }
                }.load(ProductImageUtils.setUrlProtocol(imageUrl)).dontTransform().into(binding.searchTopImage)
                binding.searchTopImage.visibility = VISIBLE

                binding.searchTopImage.setOnClickListener {
                    val context = binding.searchTopImage.context
                    // Launches search only when zso_url is present in the new data.
                    if (newData.symphonyData["zso_url"] != null) {
                        SearchActivity.searchWithZSO(
                            context, ZSOUrl(newData.symphonyData["zso_url"] as String?)
                        )
                    }
                }
            }
        } else {
            (newData.others["bg_image"] as JsonNode?)?.asText()?.let { imageUrl ->
                if (imageUrl.isNotBlank()) {
                    Glide.with(binding.searchSectionBackgroundImage.context)
                        .also { requestManager ->
                            if (imageUrl.endsWith(".gif")) {
                                requestManager.asGif()
                            } else {
                                requestManager.asBitmap()
                            }
                        }
                        .load(ProductImageUtils.setUrlProtocol(imageUrl))
                        .apply(
                            RequestOptions().transform(CropTransparencyBitmapTransform())
                        )
                        .into(binding.searchSectionBackgroundImage)
                }
            }

        }
        // Replaces the earlier listener, so clicks now log newData.title.
        binding.sectionBannerView.setOnClickListener {
            onBannerClicked()
            AggregatedTracker.logEvent(
                "Product List Banner Clicked",
                "Home",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, newData.title)
            )
        }
    }

    companion object {
        /**
         * Tag used by the error log in onError.
         */
        private const val TAG = "ProductListWidget"
    }
}
