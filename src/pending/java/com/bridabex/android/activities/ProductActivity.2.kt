package com.bridabex.android.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mparticle.MParticle
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.PDPFlavorHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.intentFilter.UrlPathParser
import com.bridabex.android.model.PaletteColors
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.transition.product.ProductSharedElementEnterCallback
import com.bridabex.android.transition.product.ProductSharedElementExitCallback
import com.bridabex.android.utils.AndroidApiVersionUtils
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.views.SquareNetworkImageView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.DorteviaProvider
import javax.inject.Inject

/**
 * Product detail screen. It is filled from a ProductSummary extra or, when there is none, from the
 * path of a link in the intent data. Every route that cannot find a product shows an error alert
 * and returns before the reviews fragment is added.
 */
class ProductActivity : CartNavActivity(), AdapterView.OnItemSelectedListener, AuthEventCallbacks, DimensionDialogFragment.DimensionListener, TouchViewPagerFragment.OnTouchPageChangeListener, TouchViewPagerFragment.PaletteListener, TouchViewPagerFragment.TouchViewPagerDataBinding, ReviewsFragment.OnReviewsLoaded, MemSafeSubscriptions, BetterScrollView.ScrollListener {

    private var mOutOfStock: Boolean = false
    private var mProductId: String? = null
    private var mStyleId: String? = null
    private var mUpc: String? = null
    private var mStockId: String? = null
    private var mColor: String? = null
    private var mColorId: String? = null
    private var mAsin: String? = null
    private var mSize: String? = null
    private var mWidth: String? = null
    private var mCurrentPalette: PaletteColors? = null
    private var mShouldExtendToolbar: Boolean = false
    /**
     * -1 means no gallery image is selected.
     */
    private var mSelectedImagePosition: Int = -1
    private var mDefaultToolbarContainerHeight: Int = 0
    private var mMaxToolbarContainerHeight: Int = 0
    private var intentFromUrl: Boolean = false
    private var mIsHiddenFragmentShowing: Boolean = false
    private var mIsScreenRotated: Boolean = false
    private lateinit var mCheckAnimatedDrawable: Drawable
    private lateinit var mCartAnimatedDrawable: Drawable
    private lateinit var mCartDrawable: Drawable
    private lateinit var mTouchImageFragment: TouchViewPagerFragment
    private lateinit var mRvStyles: RecyclerView
    private lateinit var mEventHandler: EventHandler
    lateinit var sizingViewModel: SizingViewModel

    @Inject
    lateinit var dorteviaProvider: DorteviaProvider


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enable dependency injection with Dagger
        (this.applicationContext as? DaggerHolder)?.inject(this)
        setContentView(R.layout.activity_product)
        sizingViewModel = ViewModelProviders.of(this).get(SizingViewModel::class.java)
        mCheckAnimatedDrawable = ActivityCompat.getDrawable(this, R.drawable.anim_cart_to_check) as Drawable
        mCartAnimatedDrawable = ActivityCompat.getDrawable(this, R.drawable.anim_check_to_cart) as Drawable
        mCartDrawable = ActivityCompat.getDrawable(this, R.drawable.ic_cart_white) as Drawable
        mRvStyles = RecyclerView(this)
        mEventHandler = EventHandler(this)
        setupToolbar()

        // Relies on the injection above. If the application context is not a DaggerHolder, this
        // lateinit property is unset and the call throws.
        dorteviaProvider.logEvent("Product Viewed")

        // @formatter:off
        var recreating = savedInstanceState != null
        mIsScreenRotated = recreating

        // On recreation the fragment comes back from the saved bundle under this key. Otherwise it
        // is found by its layout id. Both paths must yield a TouchViewPagerFragment, since the
        // cast does not allow null.
        mTouchImageFragment = (if (recreating) {
            supportFragmentManager.getFragment(savedInstanceState!!, "TouchViewPagerFragment")
        } else {
            supportFragmentManager.findFragmentById(R.id.frag_touch_pager)
        }) as TouchViewPagerFragment

        val productSummary = intent?.getSerializableExtra("product-summary") as? ProductSummary
        // if the product is flagged as out of stock, show the out of stock alert
        intent?.extras?.let { extras ->
            if (extras.getBoolean("out_of_stock")) {
                if (productSummary != null) {
                    mStockId = productSummary.stockId
                }
                mOutOfStock = true
                showErrorAlertForOOS(false)


                // Only reached when out_of_stock is set, so a push notification opening a deep
                // link is logged only for out-of-stock products.
                intent?.extras?.let { extras ->
                    if (extras.getBoolean("is-from-deeplink", false) && productSummary != null) {
                        // Track the push notification opening the product page deeplink
                        AggregatedTracker.logEvent(TrackerHelper.Actions.MAFIA_PUSH_NOTIFICATION_OPENED,
                                "Deep Link",
                                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, productSummary.asin),
                                MParticle.EventType.Navigation)
                    }
                }

            }
        }

        if (productSummary != null) {
            // With all four identifiers null there is nothing to load. A plain ACTION_VIEW intent
            // still gets past this check.
            if (productSummary.asin == null && productSummary.productId == null && productSummary.stockId == null && productSummary.upc == null) {
                val action = intent?.action ?: ""
                if (action != Intent.ACTION_VIEW) {
                    var error = resources.getString(R.string.product_no_product_id)
                    showErrorAlert(error, true)
                    return
                }
            }

            loadTransitions(productSummary, intent)
        }

        shrinkToolbar(false)

        mIsHiddenFragmentShowing = savedInstanceState?.getBoolean("review-showing") ?: false
        createStylesView()

        if (mIsHiddenFragmentShowing) {
            val rl_reviews = findViewById<FrameLayout>(R.id.fl_reviews)
            rl_reviews.visibility = View.VISIBLE

        }

        mShouldExtendToolbar = savedInstanceState?.getBoolean("extended-toolbar") ?: false
        mCurrentPalette = savedInstanceState?.getSerializable("palette") as? PaletteColors
        paletteReady(mCurrentPalette)

        mSelectedImagePosition = savedInstanceState?.getInt("selected-gallery-item-index") ?: -1
        mStyleId = savedInstanceState?.getString("style_id")

        val toolbar_container = findViewById<LinearLayout>(R.id.toolbar_container)
        mDefaultToolbarContainerHeight = toolbar_container.minimumHeight
        val deltaToolbarContainerHeight = resources.getDimensionPixelOffset(R.dimen.toolbar_extension_amount)
        // The extended height is the default plus the extension, e.g. a 168px minimum height plus
        // a 112px extension gives 280px.
        mMaxToolbarContainerHeight = mDefaultToolbarContainerHeight + deltaToolbarContainerHeight

        // Add padding for review container to account for changing toolbar container height
        val fl_reviews = findViewById<FrameLayout>(R.id.fl_reviews)
        // The top padding equals the extension, so reviews are not hidden when the toolbar
        // container grows to its maximum.
        fl_reviews.setPadding(0, deltaToolbarContainerHeight, 0, 0)

        val scrollview = findViewById<BetterScrollView>(R.id.scroll_view)
        scrollview.setScrollListener(this)
        val rb = findViewById<RatingBar>(R.id.rb_ratings)
        // Returning true consumes every touch, so the rating bar never changes its own value. Only
        // ACTION_UP opens the reviews fragment.
        rb.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_UP -> showFragment(v!!)
                }
                return true
            }
        })

        val addReview = findViewById<Button>(R.id.btn_add_review)
        addReview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addReviewClicked()
            }

        })

        val moreReviews = findViewById<Button>(R.id.btn_more_reviews)
        moreReviews.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onReviewClicked()
            }
        })

        val moreQuestions = findViewById<Button>(R.id.btn_more_questions)
        moreQuestions.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onMoreQuestionsClicked()
            }
        })
        val btnProductRatings = findViewById<TextView>(R.id.product_ratings)
        btnProductRatings.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onReviewsCountClicked()
            }
        }
        )

        val addToCartFab = findViewById<FloatingActionButton>(R.id.add_to_cart_fab)
        addToCartFab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addToCartTapped()
            }
        })

        val sizechartBTN = findViewById<Button>(R.id.btn_sizing_charts)
        sizechartBTN.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onSizingChartClicked()
            }
        })

        PDPFlavorHelper.hideReviewComponents(
                false,
                findViewById<Button>(R.id.btn_more_reviews),
                findViewById<Button>(R.id.btn_add_review),
                findViewById<ConstraintLayout>(R.id.rl_review_section),
                findViewById<LinearLayout>(R.id.ll_review_section),
                findViewById<TextView>(R.id.product_ratings),
                findViewById<TextView>(R.id.tv_review_name),
                findViewById<TextView>(R.id.tv_review_location),
                findViewById<TextView>(R.id.tv_review_date),
                findViewById<TextView>(R.id.tv_review_summary),
                findViewById<RatingBar>(R.id.rb_review_ratings),
                findViewById<FrameLayout>(R.id.fl_reviews),
                findViewById<View>(R.id.review_bottom_divider)
        )

        // @formatter:on

        var size = getIntent().getStringExtra("selected-size")
        var width = getIntent().getStringExtra("selected-width")
        var galleryIndex = getIntent().getIntExtra("selected-gallery-item-index", -1)
        // -1 means no index was passed. Any other value overrides the position restored from saved
        // state.
        if (galleryIndex != -1) {
            mSelectedImagePosition = galleryIndex
        }

        setSelectedDimensions(size, width)
        // The first entry of an intent list wins over the value saved before recreation.
        mSize = getIntent().getStringArrayListExtra("size_list")?.get(0) ?: savedInstanceState?.getString("extra-saved-size")
        mWidth = getIntent().getStringArrayListExtra("width_list")?.get(0) ?: savedInstanceState?.getString("extra-saved-width")
        // If neither a size nor a width was given, default to the sizing of the product summary

        if (productSummary != null) {
            // The summary's sizing is used only when both size and width are still empty. One
            // non-empty value keeps both unchanged.
            if (productSummary.sizing != null) {
                if (mSize.isNullOrEmpty()) {
                    if (mWidth.isNullOrEmpty()) {
                        mSize = productSummary?.sizing!!.size
                        mWidth = productSummary?.sizing!!.width
                    }
                }

            }
            mAsin = productSummary?.asin
            mProductId = productSummary?.productId
            // A style id restored from saved state takes precedence over the summary's.
            if (mStyleId == null) {
                mStyleId = productSummary?.styleId
            }
            mUpc = productSummary?.upc
            mStockId = productSummary?.stockId
            mColor = productSummary?.color
            softInitializeProductInfo(productSummary!!)
            loadProduct()
        } else {
            if (intent?.data != null) {
                intentFromUrl = true

                // A link without a path carries no product identifier, so the screen shows an
                // error and stops.
                if (intent?.data?.path == null) {
                    val error = resources.getString(R.string.product_no_product_id)
                    showErrorAlert(error, true)
                    return
                }

                AggregatedTracker.logEvent(TrackerHelper.Actions.APP_LINK_OPENED, "Deep Link", intent?.data?.path, MParticle.EventType.Navigation)
                var path = intent?.data?.path!!

                // Handle intent filters hosted under R.string.intent_filter_3.
                if (intent?.data?.host == resources.getString(R.string.intent_filter_3)) {
                    // A path with a single segment under this host is prefixed with PRODUCT_PATH
                    // before it is parsed.
                    intent?.data?.pathSegments?.size?.let {
                        if (it == 1) {
                            path = PRODUCT_PATH + path
                        }
                    }
                }

                // Strip out the marty path if the link contains it.
                if (path.contains("marty")) {
                    // The check looks for "marty", but every occurrence of MARTY_PATH is removed.
                    path = path.replace(MARTY_PATH, "")
                }

                // Strip out the /p prefix if the URL is pointed at a /p/asin path.
                if (path.contains("/p/asin")) {
                    // Removes every "/p", e.g. "/p/asin/X" becomes "/asin/X".
                    path = path.replace("/p", "")
                }
                val parser = UrlPathParser(path)

                // Map all the known parts of the URL. A color id takes precedence over a style id.
                if (parser.hasSegmentValue("asin"))
                    mAsin = parser.getSegmentValue("asin")
                if (parser.hasSegmentValue("product"))
                    mProductId = parser.getSegmentValue("product")
                // When a color id is present the style segment is not read, so mStyleId keeps any
                // value restored earlier.
                if (parser.hasSegmentValue("color"))
                    mColorId = parser.getSegmentValue("color")
                else if (parser.hasSegmentValue("style"))
                    mStyleId = parser.getSegmentValue("style")
                loadProduct()
            } else {
                var error = resources.getString(R.string.product_no_product_id)
                showErrorAlert(error, true)
                return
            }
        }
        // Only reached when no branch above returned early with an error.
        PDPFlavorHelper.addReviewsFragment(this, mProductId)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.extended_toolbar)
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowTitleEnabled(true)
            ab.title = ""
        }
    }

    private fun loadTransitions(productSummary: ProductSummary, intent: Intent) {
        // Below Lollipop MR1 no shared-element callbacks are set and the enter transition is never
        // postponed.
        if (!AndroidApiVersionUtils.atLeastLollipopMR1()) {
            return
        }
        // @formatter:off
        setEnterSharedElementCallback(ProductSharedElementEnterCallback(intent,
                findViewById<TextView>(R.id.product_brand),
                findViewById<TextView>(R.id.product_name),
                findViewById<TextView>(R.id.product_price)))

        // With a thumbnail URL, the image is shown at once. After it first loads, the gallery
        // adapter is reloaded. Without a URL, the enter transition is postponed.
        if (!TextUtils.isEmpty(productSummary.thumbnailImageUrl)) {
            findViewById<SquareNetworkImageView>(R.id.product_image).setImageUrl(productSummary.thumbnailImageUrl)
            findViewById<SquareNetworkImageView>(R.id.product_image).setNetworkImageListener(object : SquareNetworkImageView.NetworkImageListener {
                override fun onNetworkImageContentLoaded(bitmap: Bitmap?) {
                    // The listener removes itself, so the adapter reload happens only once.
                    findViewById<SquareNetworkImageView>(R.id.product_image).setNetworkImageListener(null)
                    mTouchImageFragment.reloadAdapter()
                }
            })
        } else {
            ActivityCompat.postponeEnterTransition(this)
        }

        setExitSharedElementCallback(ProductSharedElementExitCallback(
                findViewById<SquareNetworkImageView>(R.id.product_image)))
        // @formatter:on
    }
    companion object {
        private lateinit var PRODUCT_PATH: String
        private lateinit var MARTY_PATH: String
    }

}
