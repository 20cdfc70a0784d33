package com.bridabex.android.activities

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.mparticle.MParticle
import com.bridabex.android.adapters.GiftAmountSpinnerAdapter
import com.bridabex.android.adapters.ProductImagePagerAdapter
import com.bridabex.android.adapters.StyleRecyclerAdapter
import com.bridabex.android.adapters.TouchImageAdapter
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.authentication.AuthEventHandler
import com.bridabex.android.event.AuthEvent
import com.bridabex.android.event.KillBitmapEvent
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.push.NotifyMeHelper
import com.bridabex.android.model.Image
import com.bridabex.android.model.PaletteColors
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.Style
import com.bridabex.android.model.StyleReviewsSummary
import com.bridabex.android.model.collections.CollectionsListItem
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.trackers.AppIndexer
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.isPhysicalGiftCard
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.utils.subscribers.UnSubscriber
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ProductActivity : CartNavActivity(),
        AdapterView.OnItemSelectedListener,
        AuthEventCallbacks,
        DimensionDialogFragment.DimensionListener,
        TouchViewPagerFragment.OnTouchPageChangeListener,
        TouchViewPagerFragment.PaletteListener,
        TouchViewPagerFragment.TouchViewPagerDataBinding,
        ReviewsFragment.OnReviewsLoaded,
        MemSafeSubscriptions, BetterScrollView.ScrollListener {

    /**
     * Requires mProduct to be set: with no product the summary is null and the cast throws.
     */
    private val compareProductItem: CollectionsListItem
        get() {
            val summary = mProduct?.toProductSummary()
            summary?.inStock = isProductAvailable
            mProduct?.addStyleToSummary(summary, mStyleId)
            return CollectionsListItem(summary as ProductSummary)
        }

    internal val mDimensionSpinners: HashMap<Int, ViewGroup> = HashMap(3)

    /**
     * The menu is kept so onResume can run this again. Favorite shows only when some SKU is in
     * stock; add shows only when none is. Both stay hidden without a single-style SKU.
     */
    override fun onPrepareOptionsMenu(mOptionsMenu: Menu): Boolean {
        this.mOptionsMenu = mOptionsMenu

        val favorite = mOptionsMenu.findItem(R.id.bridabex_menu_favorite)
        favorite.isVisible = isProductAvailable && mProduct?.getSingleStyleSku() != null
        if (mProductFavorited) {
            favorite.title = getString(R.string.product_in_favorites)
        } else {
            favorite.title = getString(R.string.add_to_favorites)
        }

        val addItem = mOptionsMenu.findItem(R.id.bridabex_menu_add)
        addItem.isVisible = !isProductAvailable && mProduct?.getSingleStyleSku() != null
        return super.onPrepareOptionsMenu(mOptionsMenu)
    }

    private var mOptionsMenu: Menu? = null
    private var mProduct: Product? = null
    private var mStyleId: String? = null
    private var intentFromUrl: Boolean = false
    private var mIsHiddenFragmentShowing = false
    private var mIsToolbarExtended = false // keep track if we are showing the expanded toolbar
    private var mProductFavorited: Boolean = false
    private val mUnSubscriber = UnSubscriber()
    private lateinit var mRvStyles: RecyclerView
    private var mCurrentStyle: Style? = null
    private var mCurrentPalette: PaletteColors? = null

    internal lateinit var sizingViewModel: SizingViewModel

    private val isProductAvailable: Boolean
        get() = mProduct?.isAnySkuInStock() ?: false

    internal var mOutOfStock: Boolean = false

    private lateinit var mTouchImageFragment: TouchViewPagerFragment
    /**
     * -1 means no pending pager position; onStart and onResume skip the restore for it.
     */
    private var mSelectedImagePosition = -1

    private val mProductImages = ArrayList<Image?>()

    private lateinit var mEventHandler: EventHandler

    @Inject
    lateinit var notifyMeHelper: NotifyMeHelper

    /**
     * The reviews entrance is shown even when the summary is null.
     */
    override fun onReviewsLoaded(summary: StyleReviewsSummary?) {
        updateReviewsEntrance(true)
    }

    override fun isFullyVisible(): Boolean {
        return true
    }

    private class EventHandler internal constructor(context: ProductActivity) : AuthEventHandler<ProductActivity>(context) {

        /**
         * Any auth event rechecks the favorite state, since signing in or out can change it.
         */
        override fun onNext(activity: ProductActivity, event: AuthEvent) {
            activity.checkIfItemIsAlreadyInFavorites()
        }
    }

    override fun showLoading(bShow: Boolean) {
        super.showLoading(bShow)
        // With no style id, starting a load drops the favorited state and resets the button.
        if (TextUtils.isEmpty(mStyleId) && bShow && mProductFavorited) {
            updateButtonState(true)
            mProductFavorited = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Stock or favorite state may have changed while paused, so the menu visibility is
        // recomputed.
        mOptionsMenu?.let { onPrepareOptionsMenu(it) }

        Log.d(TAG, "onResume")

        // greenrobot EventBus throws when a subscriber registers twice, so registration is
        // guarded. The handler stays registered only between onResume and onPause.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler)
        }

        restoreImagePagerState()

        createStylesView()
        mProduct?.let {
            if (!TextUtils.isEmpty(mStyleId)) {
                setupSimilarItems()
                setupStyles(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        restoreImagePagerState()
    }

    override fun onPause() {
        super.onPause()

        Log.d(TAG, "onPause")

        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler)
        }

        // A product opened from a URL finishes when it leaves the foreground, unless the pause
        // comes from a configuration change such as rotation, so the activity survives being
        // recreated.
        if (!isChangingConfigurations && intentFromUrl) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A missing gallery position resets the pager to the first image instead of keeping a
        // stale index.
        if (requestCode == 1) {
            if (null != data && data.hasExtra("product-gallery-position")) {
                val itemIndex = data.getIntExtra("product-gallery-position", 0)
                Log.v(TAG, "Got result, setting item position to $itemIndex")
                mSelectedImagePosition = itemIndex
            } else {
                Log.w(TAG, "Got callback from enhance activity, but no data!")
                mSelectedImagePosition = 0
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // "style_id" is written only when a style was current, so this can be null.
        mStyleId = savedInstanceState.getString("style_id")
        intentFromUrl = savedInstanceState.getBoolean(INTENT_FROM_URL)

        mCurrentPalette = savedInstanceState.getSerializable("palette") as? PaletteColors
        notifyMeHelper.clearDimensionsForNotifications()
    }

    fun setupStyles(product: Product) {

        // Style pickers appear only for more than one style; null styles count as zero.
        if ((product.styles?.size ?: 0) > 1) {

            if (isPhysicalGiftCard(product.productId)) {
                product.styles?.let { setupGiftCardStyles(it) }
            } else {
                setupRegularStyles()
            }
        } else {
            hideRegularStylesRV()
        }

        (findViewById<View>(R.id.tv_color) as TextView).text = mCurrentStyle?.color ?: ""
    }

    private fun hideRegularStylesRV() {
        mRvStyles.visibility = View.GONE
        val llStylesContainer = findViewById<View>(R.id.rv_styles_container) as FrameLayout
        llStylesContainer.visibility = View.GONE
    }

    private fun setupGiftCardStyles(giftStyles: ArrayList<Style>) {
        // Sorts the product's own style list in place, so the spinner's positions and
        // findSelectedStylePos below both use the sorted order.
        Collections.sort(giftStyles)
        (findViewById<View>(R.id.gift_amounts) as Spinner).visibility = View.VISIBLE
        val adapter = GiftAmountSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                giftStyles)
        (findViewById<View>(R.id.gift_amounts) as Spinner).adapter = adapter

        (findViewById<View>(R.id.gift_amounts) as Spinner).onItemSelectedListener = this

        mCurrentStyle?.let {
            val selectedPos = findSelectedStylePos(giftStyles, it)
            (findViewById<View>(R.id.gift_amounts) as Spinner).setSelection(selectedPos)
            adapter.setSelectedPosition(selectedPos)
            adapter.notifyDataSetChanged()
        }

        (findViewById<View>(R.id.tv_color_lbl) as TextView).visibility = View.GONE
        (findViewById<View>(R.id.tv_color) as TextView).visibility = View.GONE
        hideRegularStylesRV()
    }

    /**
     * Returns the index of the first equal style, or 0 when none matches, so the spinner falls
     * back to the first amount.
     */
    private fun findSelectedStylePos(giftStyles: ArrayList<Style>, selectedStyle: Style): Int {
        var pos = 0
        for (style in giftStyles) {
            if (selectedStyle == style) {
                return pos
            }
            pos++
        }
        return 0
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val style = parent.getItemAtPosition(position) as Style
        val spinner = findViewById<View>(R.id.gift_amounts) as Spinner
        val adapter = spinner.adapter as GiftAmountSpinnerAdapter
        (findViewById<View>(R.id.gift_amounts) as Spinner).setSelection(position)
        adapter.setSelectedPosition(position)
        adapter.notifyDataSetChanged()
        differentStyleClicked(style)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    private fun setupRegularStyles() {

        val drawable = ActivityCompat
                .getDrawable(this, R.drawable.style_border) as GradientDrawable

        // Reads mProduct rather than the product passed to setupStyles, so mProduct must be
        // non-null here.
        val adapter = StyleRecyclerAdapter(mProduct!!.styles, drawable,
                resources.getDimensionPixelSize(R.dimen.border_stroke_width),
                object : StyleRecyclerAdapter.RecyclerClickListener {
                    override fun onStyleClicked(style: Style, position: Int) {
                        differentStyleClicked(style)
                    }
                })

        mCurrentStyle?.let {
            val position = mProduct!!.styles.indexOf(it)
            adapter.mHighlightedPosition = position
            mRvStyles.layoutManager?.scrollToPosition(position)
        }

        mRvStyles.adapter = adapter
    }

    private fun differentStyleClicked(selectedStyle: Style) {
        // The favorited and out-of-stock flags belong to the previous style and are reset.
        // updateCurrentStyle must run before setCurrentStyleImages, which reads mCurrentStyle.
        mProductFavorited = false
        mOutOfStock = false
        updateCurrentStyle(selectedStyle)

        mProduct?.let {
            sizingViewModel.calculateAvailable(null, mDimensionSpinners, this)
            // Spinners are built only the first time the dimensions row is shown; later style
            // changes only recalculate availability on the existing spinners.
            if ((findViewById<View>(R.id.ll_dimensions) as LinearLayout).visibility == View.GONE) {
                (findViewById<View>(R.id.ll_dimensions) as LinearLayout).visibility = View.VISIBLE
                sizingViewModel.setupSpinners(false,
                        { updateButtonState(false) }, { checkIfItemIsAlreadyInFavorites() },
                        findViewById<View>(R.id.ll_dimensions) as LinearLayout, mDimensionSpinners, this)
            }

            // The tracked summary takes the selected style's prices, not the product's, with a
            // quantity of 1.
            val summary = it.toProductSummary()
            summary.price = selectedStyle.price
            summary.originalPrice = selectedStyle.originalPrice
            AggregatedTracker.logCommerceEvent(TrackerUtil.buildProduct(summary, 1),
                    "view_detail",
                    TrackerUtil.buildEventInfo(summary, null))
        }

        setCurrentStyleImages()

        revealStyles(selectedStyle)
        updateButtonState(false)
        AggregatedTracker.logEvent("Product Color Changed", "PDP", MParticle.EventType.Other)
    }

    private fun setCurrentStyleImages() {
        // The image list is left unchanged when no style is current. A style with null images
        // clears the list, which leaves the pager empty.
        mCurrentStyle?.let {
            mProductImages.clear()
            it.images?.let { images ->
                for (productMSA in images) {
                    mProductImages.add(productMSA)
                }
            }
        }

        // reloadAdapter may move the pager, so the position is read first and put back afterwards
        // to keep the same image index across styles.
        val selectedPosition = mTouchImageFragment.selectedPosition

        mTouchImageFragment.reloadAdapter()
        mTouchImageFragment.selectedPosition = selectedPosition
    }

    private fun restoreImagePagerState() {
        if (mSelectedImagePosition != -1) {
            mTouchImageFragment.selectedPosition = mSelectedImagePosition
        }
    }

    override fun getPagerAdapter(): TouchImageAdapter {
        // The adapter gets mProductImages, the list that setCurrentStyleImages refills before
        // calling reloadAdapter.
        return ProductImagePagerAdapter(mProductImages)
    }

    override fun onScrollViewReady(scrollView: BetterScrollView) {
        scrollView.addOnScrollListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Log.d(TAG, "onSaveInstanceState")

        outState.putBoolean(INTENT_FROM_URL, intentFromUrl)
        outState.putBoolean("review-showing", mIsHiddenFragmentShowing)
        outState.putBoolean("extended-toolbar", mIsToolbarExtended)
        outState.putSerializable("palette", mCurrentPalette)

        // save our selected item
        if (-1 != mSelectedImagePosition) {
            // The key is omitted for -1, so readers must supply their own default.
            outState.putInt("selected-gallery-item-index", mSelectedImagePosition)
        }

        // save sizing viewModel items

        sizingViewModel.sizeId?.let {
            // Kotlin's toString on a null map entry yields the text "null", so a size id with no
            // selected dimension is saved as that string.
            outState.putString("extra-saved-size", sizingViewModel.selectedDimensions[it].toString())
        }

        sizingViewModel.widthId?.let {
            outState.putString("extra-saved-width", sizingViewModel.selectedDimensions[it].toString())
        }

        mCurrentStyle?.let {
            outState.putString("style_id", it.styleId)
        }

        // putFragment needs the fragment to be attached to this manager, otherwise it throws.
        supportFragmentManager.putFragment(outState, "TouchViewPagerFragment", mTouchImageFragment)
    }

    override fun onStop() {
        super.onStop()

        Log.d(TAG, "onStop")

        EventBus.getDefault().post(KillBitmapEvent())


        getProductUrl()?.let {
            val appIndexer = AppIndexer()
            appIndexer.endView(mProduct?.brandName, it, this)
        }
        // Subscriptions end at onStop, so work still running is dropped once the activity is no
        // longer visible.
        mUnSubscriber.unsubscribe()
    }

    override fun getUnSubscriber(): UnSubscriber {
        return mUnSubscriber
    }

    companion object {

        internal val TAG = CategoryAutoLoadPagerActivity::class.java.simpleName
        private val INTENT_FROM_URL = "intent_from_url"
    }
}
