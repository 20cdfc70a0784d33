package com.bridabex.android.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.Menu
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mparticle.MParticle
import com.bridabex.amethyst.website.RecommendationClick
import com.bridabex.amethyst.website.RecommendationSource
import com.bridabex.amethyst.website.RecommendationType
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.PDPFlavorHelper
import com.bridabex.android.helpers.ProductPriceHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.Style
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.trackers.ImpressionTracker
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.AndroidApiVersionUtils
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.MeasureUtils
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.BR
import com.bridabex.android.bridabex_pdp.R
import javax.inject.Inject

class ProductActivity : CartNavActivity(),
        AdapterView.OnItemSelectedListener,
        AuthEventCallbacks,
        DimensionDialogFragment.DimensionListener,
        TouchViewPagerFragment.OnTouchPageChangeListener,
        TouchViewPagerFragment.PaletteListener,
        TouchViewPagerFragment.TouchViewPagerDataBinding,
        ReviewsFragment.OnReviewsLoaded,
        MemSafeSubscriptions,
        BetterScrollView.ScrollListener {

    private lateinit var mTouchImageFragment: TouchViewPagerFragment
    /**
     * Holds the view the reviews reveal grew from, so that the reverse animation can shrink back
     * to it.
     */
    private var mViewThatTriggeredRevealAnimation: View? = null
    private var mIsHiddenFragmentShowing: Boolean = false
    /**
     * Both toolbar heights are in pixels and are compared directly with screen positions and view
     * heights.
     */
    private var mMaxToolbarContainerHeight: Int = 0
    private var mDefaultToolbarContainerHeight: Int = 0
    private var mIsToolbarExtended: Boolean = false
    private var mOptionsMenu: Menu? = null

    private var mProduct: Product? = null

    @Inject lateinit var titaniteService: TitaniteService

    private val impressionTracker = ImpressionTracker("PDP")
    private lateinit var mRvStyles: RecyclerView

    /**
     * Failed to pull similar items
     */
    private fun getSimilarItemsFailed(productName: String, e: Throwable?) {

        // The throwable is passed to the log only when one was given.
        e?.let {
            Log.e(TAG, "Unable to retrieve similar products for: " + productName, e)
        } ?: run {
            Log.e(TAG, "Unable to retrieve similar products for: " + productName)
        }
        AggregatedTracker.logEvent(
                "Get Similar Items Failed due to Generic Error",
                "PDP", MParticle.EventType.Other
        )
        SnackBarUtil.SnackbarManager.showSnackbar(this@ProductActivity,
                this@ProductActivity.findViewById<View>(android.R.id.content),
                this@ProductActivity.getString(R.string.product_similar_not_loaded),
                Snackbar.LENGTH_SHORT, SnackBarUtil.SnackbarManager.Style.ALERT
        )
    }

    /**
     * Shows the similar items list when there are more results than the threshold
     */
    private fun createSimilarItemsViewWithResults(similarStyles: ObservableArrayList<ProductSummary>) {
        // The list appears only when the count is strictly above the threshold. If the count
        // equals the threshold, the header and list stay hidden.
        if (similarStyles.size > resources.getInteger(R.integer.similar_items_threshold)) {

            (findViewById<View>(R.id.tv_similar_items) as TextView).setVisibility(View.VISIBLE)
            LayoutManagerBuilder(
                    findViewById<View>(R.id.similar_items_list) as RecyclerView).orientation(
                    LinearLayoutManager.HORIZONTAL
            ).build(LinearLayoutManager::class.java)

            BaseAdapter.with(similarStyles).map(ProductSummary::class.java,
                    PDPFlavorHelper.getSimilarItemsLayout(), BR.product
            ).onBindListener(
                    object : BaseAdapter.OnBindListener<ProductSummary> {

                        override fun onBind(similarProduct: ProductSummary,
                                            bindingView: View,
                                            position: Int,
                                            isFirst: Boolean,
                                            isLast: Boolean
                        ) {
                            val productCard = bindingView.findViewById<View>(R.id.product_card)
                            val layoutParams = productCard.layoutParams as RecyclerView.LayoutParams
                            // The size is set on every bind, so recycled cards always get a 168 dp
                            // width and an 8 dp left margin.
                            layoutParams.width = MeasureUtils.dpToPixels(168, this@ProductActivity)
                            layoutParams.setMargins(
                                    MeasureUtils.dpToPixels(8, this@ProductActivity), 0, 0, 0
                            )
                        }
                    }).onClickListener(
                    R.id.product_card, object : BaseAdapter.OnClickListener<ProductSummary> {
                override fun onClick(similarProduct: ProductSummary, view: View, position: Int) {
                    AggregatedTracker.logEvent(
                            "Similar Item Clicked",
                            "PDP",
                            TrackerHelper.getProductIdentifierMap(
                                    similarProduct.asin, similarProduct.productId
                            ),
                            MParticle.EventType.Navigation
                    )
                    // Amethyst Logger
                    titaniteService.addEvent(
                            WebsiteEvent.Builder().recommendation_click(
                                    RecommendationClick.Builder().index(position).recommendation_type(
                                            RecommendationType.PRODUCT_RECOMMENDATION
                                    ).recommendation_source(
                                            RecommendationSource.UNKNOWN_RECOMMENDATION_SOURCE
                                    ).build()
                            )
                    )

                    this@ProductActivity.startProductTransitionActivity(similarProduct)
                }
            }).into(findViewById<View>(R.id.similar_items_list) as RecyclerView)
        }
    }

    /**
     * Adds the horizontal styles list to its container once and binds the impression trackers
     */
    private fun createStylesView() {
        val stylesViewContainer = findViewById<View>(R.id.rv_styles_container) as FrameLayout
        // mRvStyles is added only while the container is empty. Adding it a second time would
        // throw, because the view would already have a parent.
        if (stylesViewContainer.childCount == 0) {
            val context = this
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    MeasureUtils.dpToPixels(110, context)
            )
            mRvStyles.setLayoutParams(params)
            mRvStyles.setOverScrollMode(View.OVER_SCROLL_NEVER)
            mRvStyles.setClipChildren(false)
            mRvStyles.setClipToPadding(false)
            mRvStyles.setLayoutManager(layoutManager)
            (findViewById<View>(R.id.rv_styles_container) as FrameLayout).addView(mRvStyles)

            // The sides get 16 dp of padding and the bottom gets half that. At a density of 2,
            // this gives 32 px on the sides and 16 px at the bottom.
            val padding = MeasureUtils.dpToPixels(16, context)
            (findViewById<View>(R.id.rv_styles_container) as FrameLayout).setPadding(
                    padding, 0, padding, padding / 2
            )

            TrackerHelper.bindImpressionTracker(
                    impressionTracker, findViewById<View>(R.id.rv_styles_container) as FrameLayout, "Styles"
            )
            TrackerHelper.bindImpressionTracker(impressionTracker, mRvStyles, "Similar Items")
        }
    }

    internal fun expandToolbar() {
        // This early return makes repeated calls no-ops, so a burst of scroll events does not
        // restart the animations.
        if (mIsToolbarExtended) {
            return  // already expanded
        }

        if ((findViewById<View>(R.id.tv_toolbar_brand) as TextView).visibility != View.VISIBLE) {
            AnimatorUtils.fadeViewIn(findViewById<View>(R.id.tv_toolbar_brand) as TextView, 0)
        }

        // The extension is animated only when the container is not already at full height.
        if ((findViewById<View>(R.id.toolbar_container) as LinearLayout).height != mMaxToolbarContainerHeight) {
            AnimatorUtils.heightAnimator(
                    findViewById<View>(R.id.ll_toolbar_product) as LinearLayout, 0,
                    resources.getDimensionPixelOffset(R.dimen.toolbar_extension_amount)
            )
            AnimatorUtils.fadeViewIn(findViewById<View>(R.id.tv_toolbar_price) as TextView, 0)
            AnimatorUtils.fadeViewIn(findViewById<View>(R.id.tv_toolbar_product) as TextView, 0)
        }
        mIsToolbarExtended = true
    }

    internal fun shrinkToolbar(collapseBrand: Boolean) {

        // This can run when the toolbar is not extended. The height check avoids animating when
        // the container is already at its default height.
        if ((findViewById<View>(R.id.toolbar_container) as LinearLayout).height != mDefaultToolbarContainerHeight) {
            AnimatorUtils.heightAnimator(
                    findViewById<View>(R.id.ll_toolbar_product) as LinearLayout, resources
                    .getDimensionPixelOffset(R.dimen.toolbar_extension_amount), 0
            )
            AnimatorUtils.fadeViewOut(
                    findViewById<View>(R.id.tv_toolbar_price) as TextView,
                    0,
                    View.GONE
            )
            AnimatorUtils.fadeViewOut(
                    findViewById<View>(R.id.tv_toolbar_product) as TextView,
                    0,
                    View.GONE
            )
        }

        // The brand becomes INVISIBLE rather than GONE, so it keeps its space in the toolbar,
        // while the price and product name are removed.
        if (collapseBrand && (findViewById<View>(R.id.tv_toolbar_brand) as TextView).visibility != View.INVISIBLE) {
            AnimatorUtils.fadeViewOut(
                    findViewById<View>(R.id.tv_toolbar_brand) as TextView,
                    0,
                    View.INVISIBLE
            )
        }
        mIsToolbarExtended = false
    }

    override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        // While reviews are showing, the toolbar stays expanded as showFragment left it.
        if (mIsHiddenFragmentShowing) {
            return
        }

        val loc = IntArray(2)
        (findViewById<View>(R.id.product_name) as TextView).getLocationOnScreen(loc)
        // The toolbar expands once the top of the product name rises above the extended toolbar's
        // height plus the name's own height. With 200 px and 60 px, it expands when the name's top
        // is above y = 260.
        if (loc[1] < mMaxToolbarContainerHeight + (findViewById<View>(R.id.product_name) as TextView).height) {
            if (!mIsToolbarExtended) {
                expandToolbar()
            }
        } else {
            if (mIsToolbarExtended) {
                shrinkToolbar(true)
            }
        }
    }

    private fun softInitializeProductInfo(product: ProductSummary) {
        val brand = HtmlUtils.fromHtml(product.brandName)
        val name = HtmlUtils.fromHtml(product.productName)

        (findViewById<View>(R.id.product_brand) as TextView).text = brand
        (findViewById<View>(R.id.product_name) as TextView).text = name

        (findViewById<View>(R.id.rb_ratings) as RatingBar).rating = product.productRating ?: 5.0f

        // toolbar
        (findViewById<View>(R.id.tv_toolbar_brand) as TextView).text = brand
        (findViewById<View>(R.id.tv_toolbar_product) as TextView).text = name

        (findViewById<View>(R.id.product_price) as TextView).text = product.price
        (findViewById<View>(R.id.tv_toolbar_price) as TextView).text = product.price
    }

    private fun showFragment(v: View) {
        if (!mIsHiddenFragmentShowing) {
            // The flag is set first so that onScroll stops resizing the toolbar while the reviews
            // frame covers the page.
            mIsHiddenFragmentShowing = true
            // The toolbar expands before the reveal so that mIsToolbarExtended is already true and
            // revealHiddenFragment subtracts the maximum toolbar height.
            expandToolbar()
            revealHiddenFragment(v, findViewById<View>(R.id.fl_reviews) as FrameLayout)

            AggregatedTracker.logEvent(
                    "Show Product Reviews",
                    "Reviews",
                    MParticle.EventType.Other
            )
            // The reviews-tapped event needs the full product, so it is skipped while mProduct has
            // not loaded.
            mProduct?.let {
                AggregatedTracker.logReviewsTapped(
                        TrackerUtil.buildEventInfo(it.toProductSummary(), null)
                )
            }

            TrackerHelper.bindImpressionTracker(
                    impressionTracker, findViewById<View>(R.id.fl_reviews) as FrameLayout, "Reviews"
            )
        }
    }

    /**
     * The API level is checked through a helper that lint cannot follow, so the NewApi warning is
     * suppressed here.
     */
    @SuppressLint("NewApi")
    private fun revealHiddenFragment(v: View?, flToShow: FrameLayout) {

        // The circular reveal needs both API 22 or later and a trigger view to centre on.
        // Otherwise the frame simply fades in.
        if (AndroidApiVersionUtils.atLeastLollipopMR1() && v != null) {
            // This view is kept so the reverse animation can shrink back to the same point. While
            // it is null, the reverse path fades out instead.
            mViewThatTriggeredRevealAnimation = v
            val loc = IntArray(2)
            v.getLocationOnScreen(loc)
            // The reveal centre is in the revealed frame's coordinates, but getLocationOnScreen
            // gives screen coordinates, so the current toolbar container height is subtracted. For
            // example, a trigger whose top is at 900 px and whose height is 100 px, under a 200 px
            // extended toolbar, gives cy = 900 + 50 - 200 = 750.
            val cy = loc[1] + v.height / 2 - (if (mIsToolbarExtended)
                mMaxToolbarContainerHeight
            else
                mDefaultToolbarContainerHeight)
            val cx = loc[0] + v.width / 2

            // The circle grows to the larger side of fl_main.
            val finalRadius = Math.max(
                    (findViewById<View>(R.id.fl_main) as FrameLayout).width, (findViewById<View>(R.id.fl_main) as FrameLayout).height
            )

            val anim = ViewAnimationUtils.createCircularReveal(
                    flToShow, cx, cy, 0f, finalRadius.toFloat()
            )
            // A circular reveal only animates the clip, so the frame must already be opaque and
            // visible when the animation starts.
            flToShow.alpha = 1f
            flToShow.visibility = View.VISIBLE

            // The duration is 500 ms, matching the fades used on the other branches and on the
            // add-to-cart button.
            anim.duration = 500
            anim.start()
        } else {
            AnimatorUtils.fadeViewIn(flToShow, 500)
        }

        AnimatorUtils.fadeViewOut(
                findViewById<View>(R.id.add_to_cart) as FrameLayout, 500, View.INVISIBLE
        )
    }

    @SuppressLint("NewApi")
    private fun reverseRevealHiddenFragment() {
        // The event name is set only on the circular-shrink path. Both fade paths log with the
        // initial value.
        var analyticsEvent = ""
        if (AndroidApiVersionUtils.atLeastLollipopMR1()) {
            if (mViewThatTriggeredRevealAnimation != null) {
                analyticsEvent = "Hide Product Bridabex Ask"
                val loc = IntArray(2)
                mViewThatTriggeredRevealAnimation!!.getLocationOnScreen(loc)
                // The shrink always offsets by the default toolbar height, not the current one, so
                // its centre can differ from the centre the reveal grew from.
                val cy = loc[1] + mViewThatTriggeredRevealAnimation!!.height / 2 - mDefaultToolbarContainerHeight
                val cx = loc[0] + mViewThatTriggeredRevealAnimation!!.width / 2

                val finalRadius = Math.max(
                        (findViewById<View>(R.id.fl_main) as FrameLayout).width, (findViewById<View>(R.id.fl_main) as FrameLayout).height
                )

                val anim = ViewAnimationUtils.createCircularReveal(
                        findViewById<View>(R.id.fl_reviews) as FrameLayout, cx, cy, finalRadius.toFloat(), 0f
                )
                anim.duration = 500
                anim.start()
                // The listener is added right after start() on the same thread, before any frame
                // runs, so onAnimationEnd still fires. The frame is hidden only when the circle
                // has fully closed. Alpha is reset so the next reveal starts opaque.
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        (findViewById<View>(R.id.fl_reviews) as FrameLayout).visibility = View.GONE
                        (findViewById<View>(R.id.fl_reviews) as FrameLayout).alpha = 1f
                    }
                })
            } else {
                AnimatorUtils.fadeViewOut(
                        findViewById<View>(R.id.fl_reviews) as FrameLayout, 500, View.GONE
                )
            }
        } else {
            AnimatorUtils.fadeViewOut(
                    findViewById<View>(R.id.fl_reviews) as FrameLayout, 500, View.GONE
            )
        }

        AnimatorUtils.fadeViewIn(findViewById<View>(R.id.add_to_cart) as FrameLayout, 500)

        AggregatedTracker.logEvent(
                analyticsEvent,
                "PDP",
                MParticle.EventType.Other
        )

    }

    private fun revealStyles(style: Style) {
        // The selected page is saved before reloadAdapter and restored afterwards, so the pager
        // stays on the same image after a style change.
        val position = mTouchImageFragment.selectedPosition
        mTouchImageFragment.reloadAdapter()
        mTouchImageFragment.selectedPosition = position

        AggregatedTracker.logEvent(
                "New Style/Color Clicked", "PDP",
                TrackerHelper.getProductIdentifierMap(style.styleId, style.productId),
                MParticle.EventType.Transaction
        )
        PDPFlavorHelper.revealStyles(
                this@ProductActivity, mTouchImageFragment, style,
                findViewById<View>(R.id.product_price) as TextView,
                findViewById<View>(R.id.tv_color) as TextView,
                findViewById<View>(R.id.tv_toolbar_price) as TextView
        )
        ProductPriceHelper().displayDiscounts(
                style.originalPrice,
                style.price,
                findViewById<TextView>(R.id.tv_discount),
                findViewById<TextView>(R.id.tv_original_price),
                resources
        )
        tintToolbar()

        // The menu is null until the options menu has been created, so the My Lists icon is
        // updated only once it exists.
        if (mOptionsMenu != null) {
            setMyListsIconState(mOptionsMenu!!)
        }
    }

    companion object {
        private val TAG: String = ProductActivity::class.java.simpleName
    }
}
