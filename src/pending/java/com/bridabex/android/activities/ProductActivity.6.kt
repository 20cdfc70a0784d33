package com.bridabex.android.activities

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.badoo.mobile.util.WeakHandler
import com.google.android.material.snackbar.Snackbar
import com.mparticle.MParticle
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.VideoPlayerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.PDPFlavorHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.Style
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.trackers.ImpressionTracker
import com.bridabex.android.utils.AndroidApiVersionUtils
import com.bridabex.android.utils.SnackBarUtil.SnackbarManager
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.AuthProvider
import com.bridabex.android.bridabex_providers.ProductActionsProvider
import javax.inject.Inject
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Product detail screen. It acts as the listener for its own fragments, dialogs, auth events and
 * scrolling, so its state fields are shared by all of those callbacks.
 */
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
    companion object {
        @JvmField
        val TAG: String = ProductActivity::class.java.simpleName
    }

    @Inject
    lateinit var authProvider: AuthProvider
    /**
     * Set when favorites is tapped before mProduct has loaded, so the toggle can be applied once
     * the product arrives.
     */
    private var mAwaitingFavorited = false
    private var mCurrentStyle: Style? = null
    private var mIsHiddenFragmentShowing = false
    private var mOptionsMenu: Menu? = null
    private var mProduct: Product? = null
    private var mProductFavorited = false
    private var mProductId: String? = null
    private var mShouldExtendToolbar = false
    private var mStatusBarColor = 0
    private var mStyleId: String? = null
    private var mToolbarColor = 0
    @Inject
    lateinit var productActionsProvider: ProductActionsProvider
    private val mHandler = WeakHandler()
    private val impressionTracker = ImpressionTracker("PDP")

    /**
     * Null until both the product and the current style's color id are known. appendPath encodes
     * each segment, giving base/product/<productId>/color/<colorId>.
     */
    private val productUrl: String?
        get() {
            return if (mProduct != null && mCurrentStyle?.colorId != null) {
                Uri.parse(resources.getString(com.bridabex.android.bridabex_rest.R.string.base_secure_url))
                    .buildUpon()
                    .appendPath("product")
                    .appendPath(mProduct?.productId)
                    .appendPath("color")
                    .appendPath(mCurrentStyle?.colorId)
                    .build()
                    .toString()
            } else null
        }

    private fun updateToolbarState() {
        if (mShouldExtendToolbar) {
            expandToolbar()
        } else {
            shrinkToolbar(true)
        }
    }

    private fun tintToolbar() {
        // Zero means no toolbar color has been chosen yet, so the default theme colors stay in
        // place.
        if (mToolbarColor != 0) {
            Log.d(TAG, "applying toolbar color $mToolbarColor onto the toolbar")
            findViewById<Toolbar>(R.id.extended_toolbar).setBackgroundColor(mToolbarColor)
            findViewById<LinearLayout>(R.id.ll_toolbar_product).setBackgroundColor(mToolbarColor)
            // A window's status bar color has no effect while FLAG_TRANSLUCENT_STATUS is set, so
            // the flag is cleared before the color is applied.
            if (AndroidApiVersionUtils.atLeastLollipop()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = mStatusBarColor
            }
        }
    }

    private fun enableWebviewAnimation() {
        // Delay so the initial layout pass is not animated
        mHandler.postDelayed(Runnable {
            val transition = LayoutTransition()
            // CHANGING is off by default in LayoutTransition. Enabling it animates children
            // resizing, such as the description expanding or collapsing.
            transition.enableTransitionType(LayoutTransition.CHANGING)
            findViewById<LinearLayout>(R.id.ll_parent).layoutTransition = transition
        }, 1000L)
    }

    private fun noReviewsView() {
        PDPFlavorHelper.setNoReviewsView(
            findViewById<ConstraintLayout>(R.id.rl_review_section),
            findViewById<Button>(R.id.btn_add_review),
            findViewById<Button>(R.id.btn_more_reviews),
            findViewById<LinearLayout>(R.id.ll_review_section)
        )
    }

    private fun setupButtons() {
        findViewById<Button>(R.id.btn_description).setOnClickListener {
            val descriptionView = findViewById<HtmlTextView>(R.id.html_textview)
            val descriptionButton = findViewById<Button>(R.id.btn_description)
            // 250 is the collapsed height of the description
            if (descriptionView.height == 250) {
                descriptionView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                descriptionButton.text = resources.getString(R.string.less)
                PDPFlavorHelper.setRightDrawable(
                    descriptionButton,
                    ContextCompat.getDrawable(this, R.drawable.ic_expand_less_compound_black)
                )
                AggregatedTracker.logEvent("Show Product Details", "PDP", MParticle.EventType.Other)
            } else {
                // Changing the existing params does not trigger a layout by itself, which is why
                // requestLayout follows.
                descriptionView.layoutParams.height = 250
                descriptionButton.text = resources.getString(R.string.full_description)
                PDPFlavorHelper.setRightDrawable(
                    descriptionButton,
                    ContextCompat.getDrawable(this, R.drawable.ic_expand_more_compound_black)
                )
                AggregatedTracker.logEvent("Hide Product Details", "PDP", MParticle.EventType.Other)
            }
            descriptionView.requestLayout()
        }
    }

    private fun setupDescriptionView(formattedDescription: String) {
        val descriptionView = findViewById<HtmlTextView>(R.id.html_textview)
        descriptionView.isScrollbarFadingEnabled = true
        // HtmlHttpImageGetter fetches images referenced by the HTML and draws them into this view.
        descriptionView.setHtml(formattedDescription, HtmlHttpImageGetter(descriptionView))
        TrackerHelper.bindImpressionTracker(impressionTracker, descriptionView, "Product Description")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_base_product_activity, menu)
        PDPFlavorHelper.setOptionsMenu(menu)
        // The items are copied into a list before iterating, so removing menu_search does not
        // shift the indices still to be visited.
        val result = super.onCreateOptionsMenu(menu)
        (0 until menu.size()).map { menu.getItem(it) }.forEach {
            when (it.itemId) {
                R.id.action_favorites -> {
                    // The icon reflects the favorite state at the time the menu is created. Later
                    // changes need the menu to be rebuilt or updated.
                    if (mProductFavorited) {
                        it.setIcon(R.drawable.ic_favorite_white)
                    } else {
                        it.setIcon(R.drawable.ic_favorite_outline_white)
                    }
                }
                R.id.menu_search -> menu.removeItem(it.itemId)
                R.id.menu_product_video -> {
                    it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    it.isVisible = true
                }
            }
        }
        return result
    }

    private fun onProductVideoSelected(): Boolean {
        mProduct?.videoUrl?.let {
            AggregatedTracker.logEvent("Product Video Clicked", "PDP", MParticle.EventType.Other)
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra(VideoPlayerFragment.URL, it)
            startActivity(intent)
            return true
        }
        return false
    }

    private fun isProductVideoVisible(): Boolean {
        return !mProduct?.videoUrl.isNullOrEmpty()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // Kept so the menu can be updated outside these callbacks. Returning true always keeps the
        // menu shown.
        mOptionsMenu = menu
        // With the default flag the video item is only hidden or shown, never removed, so it can
        // reappear once a video URL loads.
        removeProductVideoMenuItem(menu)

        // The search item may already have been removed in onCreateOptionsMenu, so a missing item
        // is expected here.
        menu.findItem(R.id.menu_search)?.let {
            if (isProductVideoVisible()) {
                it.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            }
        }

        menu.findItem(R.id.action_write_review)?.let {
            it.isEnabled = isProductAvailable()
        }

            menu.findItem(R.id.menu_more_from_brand)?.let {
                it.isVisible = isProductBrandAvailable()
            }

        setMyListsIconState(menu)
        return true
    }

    private fun removeProductVideoMenuItem(menu: Menu, deleteVideoMenu: Boolean = false) {
        menu.findItem(R.id.menu_product_video)?.let {
            it.isVisible = isProductVideoVisible()
            if (deleteVideoMenu) {
                menu.removeItem(R.id.menu_product_video)
            }
        }
    }

    private fun setMyListsIconState(menu: Menu) {
        menu.findItem(R.id.action_save_to_list)?.let {
            it.setIcon(R.drawable.ic_save_to_list_white_wrapper)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation first closes the revealed hidden fragment, as back does. Only when
                // none is showing does it leave the screen. Unlike back, no "Exit PDP" event is
                // logged here.
                if (mIsHiddenFragmentShowing) {
                    mIsHiddenFragmentShowing = false
                    reverseRevealHiddenFragment()
                    shrinkToolbar(true)

                } else {
                    val videoPlayerFragment = supportFragmentManager.
                        findFragmentByTag(VideoPlayerActivity.TAG)
                    videoPlayerFragment?.let {
                        supportFragmentManager.beginTransaction().remove(videoPlayerFragment).commit()
                    }
                    supportFinishAfterTransition()
                }
                return true
            }
            R.id.menu_share -> {
                AggregatedTracker.logEvent(
                    "Share Product Clicked",
                    "PDP",
                    MParticle.EventType.Social
                )
                // The share link needs only the product id, so sharing works before a style or
                // color is known.
                val shareUrl = shareUrl
                if (shareUrl == null) {
                    SnackbarManager.showSnackbar(
                        this, findViewById(android.R.id.content),
                        getString(R.string.message_share_failed),
                        Snackbar.LENGTH_LONG,
                        SnackbarManager.Style
                            .ALERT
                    )
                    return true
                }
                val shareMessage = String.format(
                    "Check out this product on %s ... %s", getString(R.string.product_share_name),
                    shareUrl
                )
                val origShareIntent = Intent(Intent.ACTION_SEND)
                origShareIntent.type = "text/plain"

                val pm = packageManager
                val resInfo = pm.queryIntentActivities(origShareIntent, 0)
                val intentList = ArrayList<Intent>()
                // One explicit intent is built per resolved activity so that each app can receive
                // its own EXTRA_TEXT.
                for (info in resInfo) {
                    val packageName = info.activityInfo.packageName
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Look what I found")
                    shareIntent.setPackage(packageName)
                    shareIntent.setClassName(packageName, info.activityInfo.name)
                    // Pinterest packages receive the style image URL instead of the text message.
                    if (packageName.contains("pinterest") && mCurrentStyle != null) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, mCurrentStyle?.imageUrl)
                    } else {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    }
                    val intent = LabeledIntent(
                        shareIntent, packageName, info.loadLabel(pm), info.icon
                    )
                    intentList.add(intent)
                }
                // The last labeled intent becomes the chooser's target and the rest go in as
                // initial intents, so each app is listed once.
                val chooserIntent = Intent.createChooser(
                    intentList.removeAt(intentList.size - 1),
                    "Share the love!"
                )
                val initialIntent = intentList.toTypedArray<Parcelable>()
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntent)
                startActivity(chooserIntent)
                return true
            }
            R.id.menu_product_video -> {
                    return onProductVideoSelected()
                }
            R.id.action_write_review -> {
                if (isProductAvailable()) {
                    productActionsProvider.startAddReviewActivity(
                        mProduct,
                        mStyleId,
                        mCurrentStyle?.imageUrl,
                        this as Activity
                    )
                    return true
                } else {
                    return false
                }
            }
            R.id.menu_more_from_brand -> {
                if (isProductBrandAvailable()) {
                    AggregatedTracker.logEvent(
                        "More From Brand Clicked",
                        "PDP",
                        MParticle.EventType.Navigation
                    )
                    if (mProduct != null) {
                        productActionsProvider.startSearchForMoreFromBrand(mProduct?.brandId, this as Activity)
                    } else {
                        Log.d(TAG, "Product not loaded. Can't search for more from Brand.")
                    }
                    return true
                } else {
                    return false
                }

            }
            R.id.action_save_to_list -> {
                // Saving needs both a loaded product with a style and a signed-in account.
                // Otherwise the login flow starts and the item is reported as not handled.
                if (isProductAvailable() && authProvider.bridabexAccount != null) {
                    productActionsProvider.showAddToListFragment(getCompareProductItem(), supportFragmentManager)
                } else {
                    authProvider.doInitialLogin(this as Activity)
                    return false
                }
                return true
            }
            R.id.action_favorites -> {
                // A tap that arrives before the product loads is remembered rather than dropped,
                // and it is still consumed.
                if (mProduct == null) {
                    mAwaitingFavorited = true
                } else {
                    toggleFavorite()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * No separator is inserted, so the base URL string must end with a slash. For id 123 this
     * gives base + "product/123".
     */
    private val shareUrl: String?
        get() {
            return if (mProductId != null) {
                String.format(
                    "%sproduct/%s",
                    resources.getString(com.bridabex.android.bridabex_rest.R.string.base_secure_url),
                    mProductId
                )
            } else null
        }

    override fun onBackPressed() {
        if (mIsHiddenFragmentShowing) {
            mIsHiddenFragmentShowing = false
            reverseRevealHiddenFragment()
            shrinkToolbar(true)
            AggregatedTracker.logEvent(
                "Exit PDP",
                "PDP",
                MParticle.EventType.Transaction
            )
        } else {
            // Any fragment tagged with VideoPlayerActivity.TAG is removed before default back
            // handling runs.
            val videoPlayerFragment = supportFragmentManager.
                findFragmentByTag(VideoPlayerActivity.TAG)
            videoPlayerFragment?.let {
                supportFragmentManager.beginTransaction().remove(videoPlayerFragment).commit()
            }
            super.onBackPressed()
        }
    }

    /**
     * Does nothing when the product or style has not loaded. No event is logged in that case
     * either.
     */
    override fun onWriteReview() {
        if (isProductAvailable()) {
            productActionsProvider.startAddReviewActivity(
                mProduct,
                mStyleId,
                mCurrentStyle?.imageUrl,
                this as Activity
            )
            AggregatedTracker.logEvent(
                "Write a Review Button Pressed",
                "PDP",
                MParticle.EventType.UserContent
            )
        }
    }

    /**
     * Both a loaded product and a selected style are required, because review and list actions use
     * the style's image and id.
     */
    private fun isProductAvailable(): Boolean {
        return mProduct != null && mCurrentStyle != null
    }

    /**
     * A non-null brandId implies mProduct is non-null, so this also gates on the product being
     * loaded.
     */
    private fun isProductBrandAvailable(): Boolean {
        return mProduct?.brandId != null
    }
}
