/*
 * Shows one product's detail page. Identifiers come from a ProductSummary extra or from a
 * deep-link path, the Product is loaded through ProductStore on an io thread, and styles, sizing
 * spinners, images, price, description, reviews, questions, video and similar items are then bound
 * on the main thread. The state lives in mutable fields such as mProduct, mCurrentStyle, mStyleId
 * and the shared SizingViewModel's selectedDimensions. onCreate seeds them, bindProduct settles
 * them, and later style clicks, spinner changes and bus events rewrite them. Network work runs as
 * Rx subscriptions collected by unSubscriber, which onStop cancels, while cart, list and review
 * outcomes arrive as EventBus events on the nested EventHandler, which is registered only between
 * onResume and onPause. Favorite toggles always pass through a login step: toggleFavorite or
 * setPendingFavorite sets mAwaitingFavorited, and onUserAuthenticated then performs the add or the
 * remove.
 */
package com.bridabex.android.activities

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.badoo.mobile.util.WeakHandler
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.exceptions.ProductNotFoundException
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.RecommendationsHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.push.NotifyMeHelper
import com.bridabex.android.model.Image
import com.bridabex.android.model.PaletteColors
import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.retrofit.service.SearchService
import com.bridabex.android.retrofit.service.BridabexAskService
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService
import com.bridabex.android.retrofit.service.mafia.FavoriteService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.store.ProductStore
import com.bridabex.android.store.StockIdToAsinStore
import com.bridabex.android.trackers.ImpressionTracker
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.utils.subscribers.UnSubscriber
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.AuthProvider
import com.bridabex.android.bridabex_providers.CartProvider
import com.bridabex.android.bridabex_providers.FirebaseProvider
import com.bridabex.android.bridabex_providers.PreferencesProvider
import com.bridabex.android.bridabex_providers.ProductActionsProvider
import com.bridabex.android.bridabex_providers.DorteviaProvider
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mparticle.MParticle
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.helpers.PDPFlavorHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.intentFilter.UrlPathParser
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.transition.product.ProductSharedElementEnterCallback
import com.bridabex.android.transition.product.ProductSharedElementExitCallback
import com.bridabex.android.utils.AndroidApiVersionUtils
import com.bridabex.android.views.SquareNetworkImageView
import android.graphics.Rect
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.ProductPageView
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.fragments.VideoPlayerFragment
import com.bridabex.android.model.AnswerUIModel
import com.bridabex.android.model.EventLog
import com.bridabex.android.model.QuestionUIModel
import com.bridabex.android.model.SearchResult
import com.bridabex.android.model.SimilarItemResponse
import com.bridabex.android.store.model.ProductLookupKey
import com.bridabex.android.trackers.AppIndexer
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.CollectionUtils
import com.bridabex.android.utils.CurrencyUtil
import com.bridabex.android.utils.whenAllNotNull
import com.bridabex.android.utils.isPhysicalGiftCard
import com.bridabex.android.utils.LayoutManagerBuilder
import kotlin.Pair
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.ViewAnimationUtils
import com.google.android.material.snackbar.Snackbar
import com.bridabex.amethyst.website.RecommendationClick
import com.bridabex.amethyst.website.RecommendationSource
import com.bridabex.amethyst.website.RecommendationType
import com.bridabex.android.helpers.ProductPriceHelper
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.util.MeasureUtils
import com.bridabex.android.bridabex_pdp.BR
import android.graphics.drawable.GradientDrawable
import android.widget.Spinner
import com.bridabex.android.adapters.GiftAmountSpinnerAdapter
import com.bridabex.android.adapters.ProductImagePagerAdapter
import com.bridabex.android.adapters.StyleRecyclerAdapter
import com.bridabex.android.views.ImagePagerAdapter
import com.bridabex.android.model.outfits.OutfitItem
import com.bridabex.android.model.outfits.Outfits
import com.bridabex.android.authentication.AuthEventHandler
import com.bridabex.android.event.KillBitmapEvent
import com.bridabex.android.model.StyleReviewsSummary
import com.bridabex.android.model.collections.CollectionsListItem
import java.util.Collections
import android.animation.LayoutTransition
import android.app.Activity
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bridabex.android.utils.SnackBarUtil.SnackbarManager
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView
import android.widget.ProgressBar
import com.bridabex.android.util.fadeInProgress
import com.bridabex.amethyst.website.AddToCart
import com.bridabex.amethyst.website.AddToFavorites
import com.bridabex.amethyst.website.PageType
import com.bridabex.android.dagger.BridabexRestClientConfig
import com.bridabex.android.event.FavoritesUpdatedEvent
import rx.Subscription
import com.bridabex.android.model.Review
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.BridabexConstants
import java.io.Serializable
import java.text.ParseException
import rx.Observable
import android.content.Context
import android.view.KeyEvent
import com.bridabex.android.event.AddToCartFailedEvent
import com.bridabex.android.event.AddToCartTappedEvent
import com.bridabex.android.event.AddToListEvent
import com.bridabex.android.event.ItemQuantityAdjustedEvent
import com.bridabex.android.event.ItemQuantityAdjustmentFailedEvent
import com.bridabex.android.event.NoStockAvailableEvent
import com.bridabex.android.event.RemoveFromCartFailedEvent
import com.bridabex.android.event.RemoveFromListEvent
import com.bridabex.android.event.SetPendingFavoriteEvent
import com.bridabex.android.event.StartAddReviewEvent
import com.bridabex.android.event.StockAddedToCartEvent
import com.bridabex.android.event.StockRemovedFromCartEvent
import com.bridabex.android.event.VideoPlayerKeyPressedEvent
import com.bridabex.android.util.CrashlyticsUtil
import com.bridabex.android.util.SizeUtil
import com.bridabex.android.util.fadeInCartIcon
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One activity serves as the listener for spinners, auth events, dimension dialogs, the image
 * pager, reviews and scrolling, so these callbacks all share the product state below.
 *
 * Product detail screen. It is filled from a ProductSummary extra or, when there is none, from the
 * path of a link in the intent data. Every route that cannot find a product shows an error alert
 * and returns before the reviews fragment is added. It keeps the add-to-cart button in step with
 * the selected style and dimensions and reacts to cart, list, review and favorite events.
 */
public class ProductActivity : CartNavActivity(true, true),
        AdapterView.OnItemSelectedListener, AuthEventCallbacks,
        DimensionDialogFragment.DimensionListener, TouchViewPagerFragment.OnTouchPageChangeListener,
        TouchViewPagerFragment.PaletteListener, TouchViewPagerFragment.TouchViewPagerDataBinding,
        ReviewsFragment.OnReviewsLoaded, MemSafeSubscriptions, BetterScrollView.ScrollListener {

    companion object {
        /**
         * JvmField exposes TAG as a plain static field on the JVM class rather than through a
         * getter. Its value is the fully qualified class name, and it is used as the log tag in
         * this file and in the nested EventHandler.
         */
        @JvmField
        val TAG: String = ProductActivity::class.java.name

        /**
         * Removed from deep-link paths in onCreate before parsing. String.replace removes every
         * occurrence, so "/marty/product/123" becomes "/product/123".
         */
        private const val MARTY_PATH = "/marty"
        /**
         * Prefixed in onCreate to a path with exactly one segment on the intent_filter_3 host, so
         * "/123" becomes "/product/123" and the parser finds the id under "product".
         */
        private const val PRODUCT_PATH = "/product"
        /**
         * Bundle key for intentFromUrl. onSaveInstanceState writes it and onRestoreInstanceState
         * reads it, so a recreated link-opened page still finishes in onPause.
         */
        private const val INTENT_FROM_URL = "from-intent-url"

        /**
         * Result code given to setResult in setActivityResult. Inside this class the name resolves
         * to this companion value, 200, and not to Activity.RESULT_OK, which is -1.
         */
        val RESULT_OK = 200

        /**
         * Extra key of the result intent built in setActivityResult. It carries the loaded product
         * as a Serializable ProductSummary.
         */
        val EXTRA_RESULT_LIST_ITEM_CHANGED = "list-item-changed"

        /**
         * The plain intent for this screen. Callers add the product extras themselves.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, ProductActivity::class.java)

        /**
         * Logs the failure and posts a sticky snackbar event, because this companion function has
         * no activity to show a snackbar on. Only the cause is tested for
         * ProductNotFoundException. A wrapped not-found error gives message_product_oos, while a
         * bare ProductNotFoundException, a null cause or any other cause gives
         * product_no_product_id.
         */
        fun onGetProductError(error: Throwable) {
            Log.e(TAG, "Failed loading product with error: ${error.message}", error)
            val messageStringId: Int =  if (error.cause != null && error.cause is ProductNotFoundException) {
                R.string.message_product_oos
            } else {
                R.string.product_no_product_id
            };

            // A sticky post keeps the event on the bus until a subscriber removes it, so a screen
            // that registers later still receives the message.
            EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder(messageStringId).duration(0).build());
        }
    }

    // region Views

    private lateinit var mTouchImageFragment: TouchViewPagerFragment
    /**
     * Built in code in onCreate rather than inflated. createStylesView adds it to
     * rv_styles_container once, setupRegularStyles gives it a new adapter on each call, and
     * hideRegularStylesRV hides it.
     */
    private lateinit var mRvStyles: RecyclerView
    /**
     * The last dialog built by showErrorAlert or showErrorAlertForOOS. Both check isShowing on it
     * before building a new one, so at most one of their alerts is on screen at a time.
     */
    private var alertDialog: AlertDialog? = null
    // cart
    private lateinit var mCartDrawable: Drawable
    /**
     * Chosen by updateButtonState: mCheckAnimatedDrawable when the selected stock is already in
     * the cart, and mCartAnimatedDrawable only when showAnimation is true and the stock is not in
     * the cart.
     */
    private lateinit var mCartAnimatedDrawable: Drawable
    private lateinit var mCheckAnimatedDrawable: Drawable
    // styles drawer
    private var mViewThatTriggeredRevealAnimation: View? = null
    /**
     * Zero means no palette color has arrived yet. tintToolbar does nothing while this is 0, and
     * paletteReady ignores a palette whose toolbar color is 0.
     */
    private var mToolbarColor: Int = 0
    /**
     * Set together with mToolbarColor in paletteReady and applied to the window by tintToolbar on
     * Lollipop and later.
     */
    private var mStatusBarColor: Int = 0
    /**
     * True while the reviews overlay fl_reviews is revealed. onScroll ignores scrolling, home and
     * back close the overlay instead of leaving, and showFragment refuses a second reveal. It is
     * saved under "review-showing" and restored in onCreate.
     */
    private var mIsHiddenFragmentShowing = false
    /**
     * Set whenever onCreate receives a saved state, that is after any recreation and not only
     * after a rotation. While it is true, showErrorAlertForOOS, bindProduct's empty-styles alert
     * and the style-not-found alert are skipped.
     */
    private var mIsScreenRotated = false
    /**
     * The default container height plus toolbar_extension_amount, e.g. 56 + 48 = 104 px. onScroll
     * compares the product name's screen position against it, and expandToolbar skips the height
     * animation once the container already reaches it.
     */
    private var mMaxToolbarContainerHeight: Int = 0;
    /**
     * minimumHeight of toolbar_container, read once in onCreate. shrinkToolbar compares against
     * it, and the reverse reveal uses it as the toolbar offset.
     */
    private var mDefaultToolbarContainerHeight: Int = 0;
    /**
     * Restored from "extended-toolbar" in onCreate. updateToolbarState, run at the end of
     * bindProduct, expands the toolbar when it is true and otherwise shrinks it and hides the
     * brand.
     */
    private var mShouldExtendToolbar: Boolean = false;
    /**
     * Guards expandToolbar against running twice. onSaveInstanceState writes it under the key that
     * onCreate reads back into mShouldExtendToolbar.
     */
    private var mIsToolbarExtended: Boolean = false; // keep track if we are showing the expanded toolbar

    /**
     * The animator returned by revealAnimationOut when the add-to-cart bar hides for the dimension
     * dialog. onDismissFragment passes it back to revealAnimationIn to show the bar again.
     */
    private var mAddToCartFadeAnimator: Animator? = null
    /**
     * Captured in onPrepareOptionsMenu and null until the menu is first prepared. For that reason
     * bindProduct, revealStyles and the list handlers check it before touching any item.
     */
    private var mOptionsMenu: Menu? = null

    // endregion Views

    // region product data

    private var mProduct: Product? = null
    /**
     * mUpc, mAsin, mStockId and mProductId together form the ProductLookupKey in loadProduct. They
     * come from the summary extra or from the link path, and onGetProductSuccess fills mProductId
     * from the result when it is still null.
     */
    private var mProductId: String? = null
    /**
     * The chosen style id. It is restored from "style_id", taken from the summary or the link, or
     * derived in bindProduct from mColor or mColorId, and it is rewritten by
     * setStyleAndCheckFavorites on every style change.
     */
    private var mStyleId: String? = null
    private var mCurrentStyle: Style? = null
    /**
     * Used only as part of the lookup key in loadProduct.
     */
    private var mUpc: String? = null
    /**
     * Color name taken from the summary. bindProduct matches it against Style.color when no stock
     * id was given and mStyleId is still null.
     */
    private var mColor: String? = null
    /**
     * Color id taken from the link's "color" segment, or derived from the stock in
     * initializeWithStockId. When mStyleId is null, bindProduct picks the style whose colorId
     * equals it.
     */
    private var mColorId: String? = null
    /**
     * Used as part of the lookup key in loadProduct.
     */
    private var mAsin: String? = null
    /**
     * mSize and mWidth hold dimension value names taken from the first entry of the list extras or
     * from the saved strings. bindProduct passes them to setSelectedDimensions unless the product
     * was flagged out of stock.
     */
    internal var mSize: String? = null
    internal var mWidth: String? = null
    /**
     * Built once, in the first bindProduct. Once it is non-null, later binds keep the existing
     * description view instead of rebuilding it.
     */
    private var mFormattedDescription: String? = null
    /**
     * Saved under "palette" and restored in onCreate and onRestoreInstanceState, so the toolbar
     * tint comes back after recreation.
     */
    private var mCurrentPalette: PaletteColors? = null
    /**
     * Maps a dimension id to its spinner container. sizingViewModel.setupSpinners fills it and
     * calculateAvailable reads it. The 3 only sets the initial capacity of the HashMap.
     */
    internal val mDimensionSpinners = HashMap<Int, ViewGroup>(3)

    /**
     * A stock received through SetPendingFavoriteEvent while login is pending.
     * onUserAuthenticationInvalidated reports a failure and clears it only when it is set, and
     * onFailedToFavoriteItem also clears it.
     */
    private var mPendingFavorite: SizingModel.StockDescriptor? = null
    /**
     * Whether the selected stock is favorited. onCreateOptionsMenu picks the heart icon from it
     * and onUserAuthenticated decides between remove and add. It is set by the favorites check,
     * and a style click resets it to false.
     */
    private var mProductFavorited = false
    /**
     * Set when favorites is tapped before mProduct has loaded, so the toggle can be applied once
     * the product arrives; true from the start of a favorite toggle until login completes.
     */
    private var mAwaitingFavorited = false
    /**
     * Set when the screen was opened from intent data rather than from a summary. onPause then
     * finishes the activity, unless the pause is only a configuration change.
     */
    private var intentFromUrl = false

    /**
     * Set from the out_of_stock extra. It stops bindProduct from applying mSize and mWidth, and
     * differentStyleClicked clears it.
     */
    internal var mOutOfStock = false

    // endregion product data

    // region Injected services
    @Inject lateinit var mProductStore: ProductStore
    @Inject lateinit var authProvider: AuthProvider
    @Inject lateinit var preferencesProvider: PreferencesProvider
    @Inject lateinit var productActionsProvider: ProductActionsProvider
    @Inject lateinit var cartProvider: CartProvider
    @Inject lateinit var firebaseProvider: FirebaseProvider
    @Inject lateinit var bridabexAskService: BridabexAskService
    @Inject lateinit var ccProductService: CCProductService
    @Inject lateinit var titaniteService: TitaniteService
    @Inject lateinit var recommendationsHelper: RecommendationsHelper
    @Inject lateinit var searchService: SearchService
    @Inject lateinit var mFavoriteService: FavoriteService
    @Inject lateinit var stockIdToAsinStore: StockIdToAsinStore
    @Inject lateinit var notifyMeHelper: NotifyMeHelper
    @Inject lateinit var dorteviaProvider: DorteviaProvider

    //endregion

    internal lateinit var sizingViewModel: SizingViewModel

    /**
     * Created in onCreate, registered with EventBus in onResume and unregistered in onPause.
     * Non-sticky events posted while this screen is paused are therefore not delivered to it,
     * while sticky ones arrive when it registers again.
     */
    private var mEventHandler: EventHandler? = null

    /**
     * -1 means no image position has been chosen. Otherwise restoreImagePagerState applies it in
     * onStart and onResume. It is set from saved state, from the selected-gallery-item-index
     * extra, from onActivityResult and from page swipes.
     */
    private var mSelectedImagePosition = -1
    /**
     * Taken from the summary or from the out-of-stock extra. It is part of the lookup key, drives
     * initializeWithStockId, and is the stock subscribed by the notify-me dialog.
     */
    private var mStockId: String? = null

    /**
     * The images of the current style. The same list object is given to the pager adapter and
     * returned by getViewPagerImages, so setCurrentStyleImages clears and refills it in place
     * rather than replacing it.
     */
    private val mProductImages = ArrayList<Image>()

    /**
     * Runs the delayed runnable in enableWebviewAnimation that installs the layout transition.
     */
    private val mHandler = WeakHandler()

    /**
     * A single tracker labelled "PDP", shared by every bindImpressionTracker call here: styles,
     * similar items, description and reviews.
     */
    private val impressionTracker = ImpressionTracker("PDP")

    /**
     * Collects every subscription passed to addSubscription. onStop unsubscribes them all, which
     * stops pending product, question, cart and favorite calls once the screen leaves view.
     */
    private val unSubscriber = UnSubscriber()

    /**
     * Event name logged through dorteviaProvider by showErrorAlertForOOS and
     * handleOutOfStockScenario when the out-of-stock message is shown.
     */
    private val dorteviaOosEvent = "OOS event"

    /**
     * Event name logged when the user taps notify-me in either the out-of-stock dialog or the
     * snackbar.
     */
    private val dorteviaNotifyMeEvent = "pdp notify me clicked"

    /**
     * Builds a new CollectionsListItem on every read, marking the summary in stock when any SKU is
     * in stock and adding the current style to it. The non-null cast throws when mProduct is null,
     * and its only reader, the save-to-list action, checks isProductAvailable first.
     */
    private val compareProductItem: CollectionsListItem
        get() {
            val summary = mProduct?.toProductSummary()
            summary?.inStock = isAnySkuInStock
            mProduct?.addStyleToSummary(summary, mStyleId)
            return CollectionsListItem(summary as ProductSummary)
        }

    /**
     * False until the product has loaded. Otherwise it takes the product's own answer.
     */
    private val isAnySkuInStock: Boolean
        get() = mProduct?.isAnySkuInStock() ?: false

    /**
     * Null until both the product and a current style with a colorId exist. appendPath adds each
     * part as one encoded segment, giving base/product/<id>/color/<colorId>. The value feeds
     * AppIndexer's startView after a load and its endView in onStop.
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

    /**
     * Joins base_secure_url directly with "product/<id>" without adding a separator. It is null
     * without a product id, and the share action then shows the share-failed snackbar instead of
     * the chooser.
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

    /**
     * Never returns null. Before the product loads, or when toProductSummary gives null, the
     * caller receives an empty ProductSummary.
     */
    override fun getProductSummary(): ProductSummary {
            mProduct?.let {
                it.toProductSummary()?.let { summary -> return summary }
            }
            return ProductSummary()
        }

    /**
     * The order of steps matters: injection comes before any provider is used, setContentView
     * comes before every findViewById, and the drawables and EventHandler exist before bindProduct
     * or any event needs them. Saved state is read before the intent extras, so the extras can
     * override the gallery index, size and width. Only the summary route and the link route go on
     * to loadProduct; the other failure routes return early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enable dependency injection with Dagger
        (this.applicationContext as? DaggerHolder)?.inject(this)
        setContentView(R.layout.activity_product)
        // ViewModelProviders keeps the same SizingViewModel across configuration changes, so the
        // selected dimensions survive a rotation.
        sizingViewModel = ViewModelProviders.of(this).get(SizingViewModel::class.java)
        mCheckAnimatedDrawable = ActivityCompat.getDrawable(this, R.drawable.anim_cart_to_check) as Drawable
        mCartAnimatedDrawable = ActivityCompat.getDrawable(this, R.drawable.anim_check_to_cart) as Drawable
        mCartDrawable = ActivityCompat.getDrawable(this, R.drawable.ic_cart_white) as Drawable
        mRvStyles = RecyclerView(this)
        mEventHandler = EventHandler(this)
        // Must run after setContentView, because it looks up extended_toolbar in the inflated
        // layout.
        setupToolbar()

        // Logged on every creation, including recreations after rotation.
        dorteviaProvider.logEvent("Product Viewed")

        // @formatter:off
        var recreating = savedInstanceState != null
        mIsScreenRotated = recreating

        // After recreation the pager fragment is fetched from the bundle key written in
        // onSaveInstanceState. Otherwise it is the fragment declared in the layout. The cast
        // throws if neither lookup yields a TouchViewPagerFragment.
        mTouchImageFragment = (if (recreating) {
            supportFragmentManager.getFragment(savedInstanceState!!, "TouchViewPagerFragment")
        } else {
            supportFragmentManager.findFragmentById(R.id.frag_touch_pager)
        }) as TouchViewPagerFragment

        // as? turns a missing or wrongly typed extra into null. That sends the flow to the
        // link-parsing branch further down.
        val productSummary = intent?.getSerializableExtra("product-summary") as? ProductSummary
        // if the product is flagged as out of stock, show the out of stock alert
        intent?.extras?.let { extras ->
            if (extras.getBoolean("out_of_stock")) {
                if (productSummary != null) {
                    // The stock id is kept so that the notify-me button in showErrorAlertForOOS
                    // has a stock to subscribe the customer to.
                    mStockId = productSummary.stockId
                }
                mOutOfStock = true
                // Runs after mIsScreenRotated is set, so on recreation this call does nothing and
                // the alert is not shown a second time.
                showErrorAlertForOOS(false)
            }

            // Checked for every product, so any push notification opening a deep link is
            // logged.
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

        if (productSummary != null) {
            // A summary with none of the four identifiers gives the store nothing to look up. It
            // is treated as an error only when the intent action is not ACTION_VIEW; with
            // ACTION_VIEW the flow continues and loadProduct runs with an all-null key.
            if (productSummary.asin == null && productSummary.productId == null && productSummary.stockId == null && productSummary.upc == null) {
                val action = intent?.action ?: ""
                if (action != Intent.ACTION_VIEW) {
                    var error = resources.getString(R.string.product_no_product_id)
                    showErrorAlert(error, true)
                    return
                }
            }

            // Only the summary route installs shared-element callbacks, because the thumbnail URL
            // and the brand, name and price views come from the summary.
            loadTransitions(productSummary, intent)
        }

        // Starts collapsed without hiding the brand. The saved extended state is applied later by
        // updateToolbarState at the end of bindProduct.
        shrinkToolbar(false)

        mIsHiddenFragmentShowing = savedInstanceState?.getBoolean("review-showing") ?: false
        // onResume calls this too. Its childCount check makes the second call do nothing.
        createStylesView()

        if (mIsHiddenFragmentShowing) {
            val rl_reviews = findViewById<FrameLayout>(R.id.fl_reviews)
            // Restores the open reviews overlay without the reveal animation, because the saved
            // flag says it was showing before recreation.
            rl_reviews.visibility = View.VISIBLE

        }

        mShouldExtendToolbar = savedInstanceState?.getBoolean("extended-toolbar") ?: false
        mCurrentPalette = savedInstanceState?.getSerializable("palette") as? PaletteColors
        // A null palette is ignored by paletteReady, so on a first launch the toolbar keeps its
        // default colors until the pager reports a palette.
        paletteReady(mCurrentPalette)

        mSelectedImagePosition = savedInstanceState?.getInt("selected-gallery-item-index") ?: -1
        // Read before the summary is applied, so the summary's styleId only fills mStyleId when
        // nothing was saved.
        mStyleId = savedInstanceState?.getString("style_id")

        val toolbar_container = findViewById<LinearLayout>(R.id.toolbar_container)
        mDefaultToolbarContainerHeight = toolbar_container.minimumHeight
        // The extra height of the extended toolbar. Added to the default it gives the maximum,
        // e.g. 56 + 48 = 104 px, and the same amount pads the top of the reviews overlay.
        val deltaToolbarContainerHeight = resources.getDimensionPixelOffset(R.dimen.toolbar_extension_amount)
        mMaxToolbarContainerHeight = mDefaultToolbarContainerHeight + deltaToolbarContainerHeight

        // Add padding for review container to account for changing toolbar container height
        val fl_reviews = findViewById<FrameLayout>(R.id.fl_reviews)
        fl_reviews.setPadding(0, deltaToolbarContainerHeight, 0, 0)

        val scrollview = findViewById<BetterScrollView>(R.id.scroll_view)
        scrollview.setScrollListener(this)
        val rb = findViewById<RatingBar>(R.id.rb_ratings)
        // Consumes every touch, so the user cannot change the rating from the bar. Only ACTION_UP
        // opens the reviews overlay, with the bar as the origin of the reveal circle.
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

        // Called with false here so the review components start in their non-gift-card state.
        // bindProduct calls it again with the real gift-card flag once the product id is known.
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
        // The intent's gallery index overrides the saved one only when the extra is present,
        // because -1 is both the default and the "none" value.
        if (galleryIndex != -1) {
            mSelectedImagePosition = galleryIndex
        }

        // mProduct is still null at this point, so this call returns at once. The values take
        // effect when bindProduct calls it again with mSize and mWidth.
        setSelectedDimensions(size, width)
        // Only the first entry of each list extra is used. Without the list extra, the dimension
        // string saved in onSaveInstanceState is used instead.
        mSize = getIntent().getStringArrayListExtra("size_list")?.get(0) ?: savedInstanceState?.getString("extra-saved-size")
        mWidth = getIntent().getStringArrayListExtra("width_list")?.get(0) ?: savedInstanceState?.getString("extra-saved-width")
        // If neither a size nor a width was given, default to the sizing of the product summary

        if (productSummary != null) {
            if (productSummary.sizing != null) {
                // The summary's sizing is used only when both size and width are empty. For
                // example, size "8" with no width keeps "8" and leaves mWidth null.
                if (mSize.isNullOrEmpty()) {
                    if (mWidth.isNullOrEmpty()) {
                        mSize = productSummary?.sizing!!.size
                        mWidth = productSummary?.sizing!!.width
                    }
                }

            }
            mAsin = productSummary?.asin
            mProductId = productSummary?.productId
            // A saved or restored style wins over the summary's style.
            if (mStyleId == null) {
                mStyleId = productSummary?.styleId
            }
            mUpc = productSummary?.upc
            mStockId = productSummary?.stockId
            mColor = productSummary?.color
            // Shows the brand, name, rating and price from the summary at once, so the page has
            // text before the full product arrives.
            softInitializeProductInfo(productSummary!!)
            loadProduct()
        } else {
            if (intent?.data != null) {
                // Marks the page as opened from a link, so onPause finishes it when it leaves the
                // foreground.
                intentFromUrl = true

                if (intent?.data?.path == null) {
                    val error = resources.getString(R.string.product_no_product_id)
                    showErrorAlert(error, true)
                    return
                }

                // Logged before the path is rewritten, so the tracker receives the raw link path.
                AggregatedTracker.logEvent(TrackerHelper.Actions.APP_LINK_OPENED, "Deep Link", intent?.data?.path, MParticle.EventType.Navigation)
                var path = intent?.data?.path!!

                // Handle intent filters hosted under R.string.intent_filter_3.
                if (intent?.data?.host == resources.getString(R.string.intent_filter_3)) {
                    // Only a single-segment path on this host is rewritten. Longer paths keep
                    // their own segment names.
                    intent?.data?.pathSegments?.size?.let {
                        if (it == 1) {
                            path = PRODUCT_PATH + path
                        }
                    }
                }

                // Strip out the marty path if the link contains it.
                if (path.contains("marty")) {
                    path = path.replace(MARTY_PATH, "")
                }

                // Strip out the /p prefix if the URL is pointed at a /p/asin path.
                if (path.contains("/p/asin")) {
                    // String.replace removes every "/p" substring, e.g. "/p/asin/X1" becomes
                    // "/asin/X1".
                    path = path.replace("/p", "")
                }
                val parser = UrlPathParser(path)

                // Map all the known parts of the URL. A color id takes precedence over a style id.
                if (parser.hasSegmentValue("asin"))
                    // The link values are used later: mAsin and mProductId go into the lookup key,
                    // and bindProduct chooses the style from mColorId or mStyleId.
                    mAsin = parser.getSegmentValue("asin")
                if (parser.hasSegmentValue("product"))
                    mProductId = parser.getSegmentValue("product")
                if (parser.hasSegmentValue("color"))
                    mColorId = parser.getSegmentValue("color")
                else if (parser.hasSegmentValue("style"))
                    mStyleId = parser.getSegmentValue("style")
                // Runs only after at least the path check passed. If no known segment matched,
                // every identifier stays null.
                loadProduct()
            } else {
                var error = resources.getString(R.string.product_no_product_id)
                showErrorAlert(error, true)
                return
            }
        }
        // Reached only by the routes that did not return above. For a link that carries only an
        // asin, the product id passed here can still be null.
        PDPFlavorHelper.addReviewsFragment(this, mProductId)
    }

    /**
     * Uses the layout's extended_toolbar as the action bar with the up arrow and an empty title.
     * Brand and name are shown in the toolbar's own text views instead.
     */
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

    /**
     * Installs nothing below API 22. With a thumbnail URL, the shared image loads first and its
     * listener removes itself after the first load before reloading the pager, so the reload
     * happens once. Without a URL, the enter transition is postponed.
     */
    private fun loadTransitions(productSummary: ProductSummary, intent: Intent) {
        if (!AndroidApiVersionUtils.atLeastLollipopMR1()) {
            return
        }
        // @formatter:off
        setEnterSharedElementCallback(ProductSharedElementEnterCallback(intent,
                findViewById<TextView>(R.id.product_brand),
                findViewById<TextView>(R.id.product_name),
                findViewById<TextView>(R.id.product_price)))

        if (!TextUtils.isEmpty(productSummary.thumbnailImageUrl)) {
            findViewById<SquareNetworkImageView>(R.id.product_image).setImageUrl(productSummary.thumbnailImageUrl)
            findViewById<SquareNetworkImageView>(R.id.product_image).setNetworkImageListener(object : SquareNetworkImageView.NetworkImageListener {
                override fun onNetworkImageContentLoaded(bitmap: Bitmap?) {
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

    /**
     * Main-thread handler for the ProductStore result. bindProduct runs first, so mProduct,
     * mCurrentStyle and the view model are set before the pending favorite toggle, reviews,
     * questions, page-view logging and app indexing read them. A null result shows the not-loaded
     * alert, which finishes the activity when dismissed.
     */
    private fun onGetProductSuccess(result: Product?) {
        if (result != null) {

            if (mProductId == null) {
                mProductId = result.productId
            }
            // Attaches the product id to crash reports, so a later crash on this screen can be
            // matched to the product.
            Crashlytics.setString("productId", result.productId)

            bindProduct(result)
            // A favorites tap made before the load only set mAwaitingFavorited. toggleFavorite now
            // starts the login whose callback performs the add or the remove.
            if (mAwaitingFavorited) {
                toggleFavorite()
            }

            // The fragment is looked up by its class-name tag. Physical gift cards skip review
            // loading, matching the hidden review components set in bindProduct.
            val reviewsFragment = supportFragmentManager.findFragmentByTag(ReviewsFragment::class.java.name)
            if (reviewsFragment != null && reviewsFragment is ReviewsFragment) {
                if (!isPhysicalGiftCard(result.productId)) {
                    reviewsFragment.loadReviews(result.productId)
                }
            }

            // Questions load only with a signed-in account and with both providers' ask flags on.
            if (authProvider.bridabexAccount != null) {
                if (firebaseProvider.zAskEnabled && dorteviaProvider.zAskEnabled){
                    loadZAskData()
                }
            }

            val style = mCurrentStyle
            // Page-view logging and the favorites check both need a style, so both are skipped
            // when bindProduct found none.
            if (style != null) {
                logPageView(result, style)
                setStyleAndCheckFavorites(style)
            }
            loadVideo()
            // Rebuilding the menu lets the heart, video, brand and review items reflect the loaded
            // product.
            invalidateOptionsMenu()

            // Pairs with the endView call in onStop, which uses the same productUrl.
            val url = productUrl
            if(url != null && mProduct != null) {
                val appIndexer = AppIndexer()
                appIndexer.startView(mProduct?.brandName, url, this)
            }

        } else {
            val message = resources.getString(R.string.message_product_not_loaded)
            showErrorAlert(message, true)
        }
    }

    internal fun onBindSizingPredictions(sizePredictionInfo: Pair<SizingModel.Value?, SizingModel.Dimension?>) {
        // Does nothing unless the sizingPredictions flag is on. The handler runs only when both
        // the predicted value and its dimension are non-null.
        if(!dorteviaProvider.sizingPredictions()) return
        whenAllNotNull<Serializable, Unit>(sizePredictionInfo.first, sizePredictionInfo.second) { SizingPredictionsHandler(this@ProductActivity)(this) }
    }

    /**
     * The lookup key is the zask_marketplaceId string with the product id appended. Without a
     * product id no request is made and the questions section stays hidden.
     */
    private fun loadZAskData() {
        if (TextUtils.isEmpty(mProductId)) {
            return
        }
        val marketPlaceId = getString(R.string.zask_marketplaceId) + mProductId
        val subscription = bridabexAskService.getQuesAndAns(marketPlaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Log.i(TAG, "Successfully loaded ASK data for productId: $mProductId")
                    // A missing response or an empty question list leaves the section hidden.
                    if (response == null || CollectionUtils.isNullOrEmpty(response.questions)) {
                        return@subscribe
                    }
                    val firstTwoQuesAndAns = ArrayList<QuestionUIModel>()
                    // Only the first two questions are shown, each with its first answer
                    for (qaItem in response.questions.take(2)) {
                        // take(2) picks the first two questions before filtering, and a question
                        // without answers is skipped rather than replaced. For example, answered
                        // then unanswered gives a two-item list of one question and its answer.
                        if (!CollectionUtils.isNullOrEmpty(qaItem.answers)) {
                            val quesUIModel = QuestionUIModel(qaItem, null)
                            firstTwoQuesAndAns.add(quesUIModel)
                            firstTwoQuesAndAns.add(quesUIModel.answerUIModelList[0])
                        }
                    }
                    // The count passed on is the full number of questions in the response, not the
                    // number shown.
                    onQuestionsLoaded(firstTwoQuesAndAns, response.questions.size)
                }, { e -> Log.e(TAG, "Error occurred while loading ASK data for productId: $mProductId", e) })
        addSubscription(subscription)
    }

    /**
     * An empty list keeps every question view hidden. Otherwise four views are shown and one
     * vertical list maps questions and answers to their own layouts.
     */
    private fun onQuestionsLoaded(firstTwoQuesAndAns: ArrayList<QuestionUIModel>, totalQuestionCount: Int) {
        if (firstTwoQuesAndAns.size == 0)
            return
        findViewById<View>(R.id.customer_questions_heading).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_more_questions).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.bridabex_ask_qa).visibility = View.VISIBLE
        findViewById<View>(R.id.questions_bottom_divider).visibility = View.VISIBLE
        LayoutManagerBuilder(findViewById<RecyclerView>(R.id.bridabex_ask_qa))
                .orientation(RecyclerView.VERTICAL)
                .build(LinearLayoutManager::class.java)
        BaseAdapter.with(firstTwoQuesAndAns)
                .map(QuestionUIModel::class.java, R.layout.zask_ques_item, com.bridabex.android.bridabex_pdp.BR.quesVM)
                .map(AnswerUIModel::class.java, R.layout.zask_answer_item, com.bridabex.android.bridabex_pdp.BR.ansVM)
                .onBindListener(QuestionsBindListener)
                .into(findViewById<RecyclerView>(R.id.bridabex_ask_qa))

        // The count label is used only when there is more than one question, e.g. 5 gives
        // all_customer_questions formatted with 5. With exactly one question the button keeps its
        // layout text.
        if (totalQuestionCount > 1) findViewById<Button>(R.id.btn_more_questions)
                .text = String.format(getString(R.string.all_customer_questions), totalQuestionCount)
    }

    /**
     * With the flag on, the container is shown only when the product has a video URL, and the
     * player goes in with fade animations under VideoPlayerActivity.TAG. replace reuses a player
     * already found under that tag. With the flag off the container is hidden.
     */
    private fun loadVideo() = if (dorteviaProvider.productVideoOnProductPage()) {
        mProduct?.videoUrl?.let {
            findViewById<FrameLayout>(R.id.video_player_container).visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.video_player_container, getVideoPlayerFragment(it), VideoPlayerActivity.TAG)
                    .commit()

            // Autoplay needs both the remote flag and the user's preference.
            if (dorteviaProvider.autoPlayProductVideo()) {
                if (preferencesProvider.autoPlayVideos()) {
                    playVideoWhenVisible(it)
                }
            }
        }
    } else {
        findViewById<FrameLayout>(R.id.video_player_container).visibility = View.GONE
    }

    /**
     * Each call adds another scroll listener. While the container is visible, the player is played
     * whenever any part of the container is on screen and paused otherwise.
     */
    private fun playVideoWhenVisible(videoUrl: String) {
        findViewById<BetterScrollView>(R.id.scroll_view).viewTreeObserver.addOnScrollChangedListener {
            val videoContainer = findViewById<FrameLayout>(R.id.video_player_container)
            if (videoContainer.visibility == View.VISIBLE) {
                val scrollBounds = Rect()
                findViewById<BetterScrollView>(R.id.scroll_view).getHitRect(scrollBounds)
                val videoPlayer = getVideoPlayerFragment(videoUrl)
                if (findViewById<FrameLayout>(R.id.video_player_container).getLocalVisibleRect(scrollBounds)) {
                    videoPlayer.play()
                } else {
                    videoPlayer.pause()
                }
            }
        }
    }

    /**
     * Returns the fragment attached under VideoPlayerActivity.TAG, or builds a new instance when
     * none is attached yet.
     */
    private fun getVideoPlayerFragment(it: String): VideoPlayerFragment =
            supportFragmentManager.findFragmentByTag(VideoPlayerActivity.TAG) as? VideoPlayerFragment
                    ?: VideoPlayerFragment.newInstance(it, this, false)

    /**
     * Logs the view to several trackers using the current style's price and original price instead
     * of the product's. Any exception, such as an unparseable price in CurrencyUtil.parseFloat, is
     * caught and logged, so bindProduct carries on.
     */
    private fun logPageView(product: Product, currentStyle: Style) {
        try {
            val productSummary = product.toProductSummary()
            productSummary.price = currentStyle.price
            productSummary.originalPrice = currentStyle.originalPrice
            AggregatedTracker.logCommerceEvent(
                    TrackerUtil.buildProduct(productSummary, 1),
                    "view_detail",
                    TrackerUtil.buildEventInfo(productSummary, currentStyle))
            AggregatedTracker.logEvent("Product Page View",
                    "PDP",
                    TrackerHelper.getProductIdentifierMap(product.asin, product.productId),
                    MParticle.EventType.UserContent)
            // Star-separated fields: product type, product id, style price, color id and style id.
            AggregatedTracker.logZfcEvent(
                    EventLog(String.format(
                            "Product-Page*Pageview*/product/%s/sku-%s*%s*%s*%s",
                            product.productType, product.productId, currentStyle.price,
                            currentStyle.colorId, currentStyle.styleId)))

            val productIdentifier = ProductIdentifiers.Builder()
                    .asin(product.asin)
                    .build()
            val productPageView = ProductPageView.Builder()
                    .product_identifiers(productIdentifier)
                    .viewed_price(CurrencyUtil.parseFloat(currentStyle.price))
                    .build()
            val websiteEvent = WebsiteEvent.Builder()
                    .product_page_view(productPageView)
            // addEvent receives the builder itself, not a built event, because build is never
            // called on WebsiteEvent.Builder here.
            titaniteService.addEvent(websiteEvent)

        } catch (e: Exception) {
            Log.e(TAG, "failed to log product pageView", e)
        }

    }

    /**
     * Looks the product up by whichever identifiers are set. An error shows the not-loaded alert,
     * which finishes the activity. onStop cancels the subscription, so a load cut off by onStop is
     * retried from onRestart.
     */
    private fun loadProduct() {
        val subscription = mProductStore.get(ProductLookupKey(
                upc = mUpc,
                asin = mAsin,
                stockId = mStockId,
                productId = mProductId
        ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { product -> onGetProductSuccess(product) },
                        { throwable ->
                            Log.e(TAG, "Failed to load product", throwable)
                            showErrorAlert(resources.getString(R.string.message_product_not_loaded), true)
                        })
        addSubscription(subscription)
    }

    private fun setSelectedDimensions(size: String?, width: String?) {
        // Returns without changing the selection when there is no size or no sizing data.
        // Otherwise the selection is cleared, and for each dimension the value named by size is
        // stored, then the value named by width, under the same dimension id. When both names
        // match one dimension, the width value replaces the size value.
        if (size == null || mProduct?.sizing?.dimensions.isNullOrEmpty()) {
            return
        }
        sizingViewModel.selectedDimensions.clear()
        mProduct!!.sizing.dimensions.forEach { dimension: SizingModel.Dimension ->
            val dimensionSizeValue = dimension.getValueByName(size)
            if (dimensionSizeValue != null) {
                sizingViewModel.selectedDimensions.put(dimension.id, dimensionSizeValue)
            }
            val dimensionWidthValue = dimension.getValueByName(width)
            if (dimensionWidthValue != null) {
                sizingViewModel.selectedDimensions.put(dimension.id, dimensionWidthValue)
            }
        }

    }

    /**
     * Gives Unit without a style or for a physical gift card. Otherwise it asks search for 15
     * similar styles, joins their style ids, and fetches summaries for them, with both calls on
     * io. A failure goes to getSimilarItemsFailed.
     */
    private fun setupSimilarItems() = when {
        mStyleId == null -> Unit
        mProductId != null && isPhysicalGiftCard(mProductId!!) -> Unit
        else -> {
            val subscription = searchService.getSimilarItems( 15, mStyleId!!, resources.getInteger(R.integer.subsite_id))
                    .flatMap { response -> ccProductService.getRekt(getStyleIdsAsString(response.results)) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: SimilarItemResponse? ->

                        if (response == null || response.response == null) {
                            // A null response or null list is only logged. The similar-items row
                            // stays hidden.
                            Log.e(TAG, "Search response is null for style " + mStyleId)
                            return@subscribe
                        }

                        val similarItems: ObservableArrayList<ProductSummary> = ObservableArrayList()
                        for (item in response.response!!) {
                            similarItems.add(item.toProductSummary())
                        }
                        // Every result is converted, but the row is shown only above the
                        // threshold.
                        createSimilarItemsViewWithResults(similarItems)

                    }, { error: Throwable -> getSimilarItemsFailed(mStyleId!!, error) })
            addSubscription(subscription)
        }
    }

    /**
     * Every id is followed by a comma, the last one included, e.g. styles 1 and 2 give "1,2,".
     */
    private fun getStyleIdsAsString(items: ArrayList<SearchResult>): String {

        val stringBuilder = StringBuilder()
        items.forEach { style ->  stringBuilder.append(style.styleId).append(",") }
        return stringBuilder.toString()
    }

    /**
     * Failed to pull similar items
     */
    private fun getSimilarItemsFailed(productName: String, e: Throwable?) {

        // Logs with the throwable when there is one, then logs the tracker event and shows a short
        // alert snackbar in both cases.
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
        // Shown only when the count is strictly above the threshold resource. With a threshold of
        // 3, four items show the row and three do not.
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
                            // Each card is forced to 168 dp wide with an 8 dp left margin, so the
                            // horizontal row holds cards of a fixed size whatever the item layout
                            // says.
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

                    // Opens another instance of this activity with the clicked summary.
                    this@ProductActivity.startProductTransitionActivity(similarProduct)
                }
            }).into(findViewById<View>(R.id.similar_items_list) as RecyclerView)
        }
    }

    /**
     * Adds the horizontal styles list to its container once and binds the impression trackers
     */
    private fun createStylesView() {
        // onCreate and onResume both call this, and the childCount check turns the second call
        // into a no-op while reusing the same mRvStyles. The row is 110 dp high and does not clip
        // its children or padding.
        val stylesViewContainer = findViewById<View>(R.id.rv_styles_container) as FrameLayout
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

            val padding = MeasureUtils.dpToPixels(16, context)
            (findViewById<View>(R.id.rv_styles_container) as FrameLayout).setPadding(
                    padding, 0, padding, padding / 2
            )

            // The container is tracked as "Styles" and the inner list as "Similar Items", both on
            // the shared impressionTracker.
            TrackerHelper.bindImpressionTracker(
                    impressionTracker, findViewById<View>(R.id.rv_styles_container) as FrameLayout, "Styles"
            )
            TrackerHelper.bindImpressionTracker(impressionTracker, mRvStyles, "Similar Items")
        }
    }

    /**
     * Fades the brand in when it is not visible, and grows ll_toolbar_product by the extension
     * amount when the container is not yet at its maximum height. Setting mIsToolbarExtended makes
     * repeated scroll callbacks return at once.
     */
    internal fun expandToolbar() {
        if (mIsToolbarExtended) {
            return  // already expanded
        }

        if ((findViewById<View>(R.id.tv_toolbar_brand) as TextView).visibility != View.VISIBLE) {
            AnimatorUtils.fadeViewIn(findViewById<View>(R.id.tv_toolbar_brand) as TextView, 0)
        }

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

    /**
     * Reverses expandToolbar when the container is not at its default height: price and product
     * fade to GONE. With collapseBrand the brand fades to INVISIBLE, keeping its space. The flag
     * is cleared even when no animation ran.
     */
    internal fun shrinkToolbar(collapseBrand: Boolean) {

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

        if (collapseBrand && (findViewById<View>(R.id.tv_toolbar_brand) as TextView).visibility != View.INVISIBLE) {
            AnimatorUtils.fadeViewOut(
                    findViewById<View>(R.id.tv_toolbar_brand) as TextView,
                    0,
                    View.INVISIBLE
            )
        }
        mIsToolbarExtended = false
    }

    /**
     * Expands once the product name nears the top, when its screen y is below the maximum toolbar
     * height plus the name's height. For example, 104 + 60 = 164, so y = 150 expands and y = 200
     * shrinks. It is skipped while the reviews overlay is showing.
     */
    override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (mIsHiddenFragmentShowing) {
            return
        }

        val loc = IntArray(2)
        (findViewById<View>(R.id.product_name) as TextView).getLocationOnScreen(loc)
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

    /**
     * Rating falls back to 5 when the summary has none. The same brand, name and price also fill
     * the toolbar copies used when the toolbar is extended.
     */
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
        // The guard means a second tap while the overlay is showing does nothing, so the tracker
        // events and impression binding happen once per reveal.
        if (!mIsHiddenFragmentShowing) {
            mIsHiddenFragmentShowing = true
            expandToolbar()
            revealHiddenFragment(v, findViewById<View>(R.id.fl_reviews) as FrameLayout)

            AggregatedTracker.logEvent(
                    "Show Product Reviews",
                    "Reviews",
                    MParticle.EventType.Other
            )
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
     * The circle is centred on the tapped view and shifted up by the current toolbar height, e.g.
     * y 900, height 40, extended toolbar 104 gives cy = 900 + 20 - 104 = 816. The radius is the
     * larger side of fl_main. Older APIs, or a null view, fade the overlay in instead. The
     * add-to-cart bar fades to INVISIBLE in both cases.
     */
    @SuppressLint("NewApi")
    private fun revealHiddenFragment(v: View?, flToShow: FrameLayout) {

        if (AndroidApiVersionUtils.atLeastLollipopMR1() && v != null) {
            mViewThatTriggeredRevealAnimation = v
            val loc = IntArray(2)
            v.getLocationOnScreen(loc)
            val cy = loc[1] + v.height / 2 - (if (mIsToolbarExtended)
                mMaxToolbarContainerHeight
            else
                mDefaultToolbarContainerHeight)
            val cx = loc[0] + v.width / 2

            val finalRadius = Math.max(
                    (findViewById<View>(R.id.fl_main) as FrameLayout).width, (findViewById<View>(R.id.fl_main) as FrameLayout).height
            )

            val anim = ViewAnimationUtils.createCircularReveal(
                    flToShow, cx, cy, 0f, finalRadius.toFloat()
            )
            // Alpha is reset to 1 because a previous fade-out may have left it at 0.
            flToShow.alpha = 1f
            flToShow.visibility = View.VISIBLE

            anim.duration = 500
            anim.start()
        } else {
            AnimatorUtils.fadeViewIn(flToShow, 500)
        }

        AnimatorUtils.fadeViewOut(
                findViewById<View>(R.id.add_to_cart) as FrameLayout, 500, View.INVISIBLE
        )
    }

    /**
     * Shrinks the circle back toward the view that opened the overlay, using the default toolbar
     * height because the callers shrink the toolbar at the same time. Without that view, or below
     * API 22, it fades out instead. The add-to-cart bar fades back in either way.
     */
    @SuppressLint("NewApi")
    private fun reverseRevealHiddenFragment() {
        var analyticsEvent = ""
        if (AndroidApiVersionUtils.atLeastLollipopMR1()) {
            if (mViewThatTriggeredRevealAnimation != null) {
                analyticsEvent = "Hide Product Bridabex Ask"
                val loc = IntArray(2)
                mViewThatTriggeredRevealAnimation!!.getLocationOnScreen(loc)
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
                // On end the overlay becomes GONE and its alpha is reset to 1, so the next reveal
                // starts fully opaque.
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

    /**
     * Keeps the pager on the same image index across the reload. Price and color labels go through
     * PDPFlavorHelper, discounts are shown from the style's prices, and the toolbar tint is
     * reapplied.
     */
    private fun revealStyles(style: Style) {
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

        // The list icon is reset to its not-saved state when a menu exists.
        if (mOptionsMenu != null) {
            setMyListsIconState(mOptionsMenu!!)
        }
    }

    /**
     * Shows or hides the review section that leads to the reviews.
     */
    private fun updateReviewsEntrance(show: Boolean) {
        findViewById<View>(R.id.rl_review_section)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onReviewsLoaded(summary: StyleReviewsSummary?) {
        // Shows the review entrance whatever the summary holds, including null.
        updateReviewsEntrance(true)
    }

    fun isFullyVisible(): Boolean {
        return true
    }

    /**
     * Shows or hides the progress bar. When loading starts with no style chosen and the product
     * marked favorited, it refreshes the cart button and clears the mark.
     */
    fun showLoading(bShow: Boolean) {
        findViewById<View>(R.id.product_progress_bar)?.visibility = if (bShow) View.VISIBLE else View.GONE
        if (TextUtils.isEmpty(mStyleId) && bShow && mProductFavorited) {
            updateButtonState(true)
            mProductFavorited = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the menu state, because favorites or list membership may have changed on
        // another screen.
        mOptionsMenu?.let { onPrepareOptionsMenu(it) }

        Log.d(TAG, "onResume")

        // The isRegistered check keeps a repeated onResume from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler)
        }

        restoreImagePagerState()

        createStylesView()
        // With the product and a style known, similar items and styles are rebuilt each time the
        // screen returns.
        mProduct?.let {
            if (!TextUtils.isEmpty(mStyleId)) {
                setupSimilarItems()
                setupStyles(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies the saved image position before the screen is shown. onResume applies it again
        // after onActivityResult.
        restoreImagePagerState()
    }

    override fun onRestart() {
        super.onRestart()
        // The product load ends at onStop, so it starts again if it had not finished.
        if (mProduct == null) {
            loadProduct()
        }
    }

    override fun onPause() {
        super.onPause()

        Log.d(TAG, "onPause")

        // Unregistering here means non-sticky cart events posted while another screen is on top
        // are not delivered to this one.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler)
        }

        // A link-opened page finishes as soon as it leaves the foreground, but not on rotation.
        if (!isChangingConfigurations && intentFromUrl) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the image-enhance result. A missing position resets the pager to the
        // first image, and restoreImagePagerState applies it on resume.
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

    /**
     * Runs after onStart and onCreate. It rewrites mStyleId and the palette from the same bundle,
     * restores intentFromUrl, which onCreate never reads, and clears the dimensions kept for
     * notifications.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        mStyleId = savedInstanceState.getString("style_id")
        intentFromUrl = savedInstanceState.getBoolean(INTENT_FROM_URL)

        mCurrentPalette = savedInstanceState.getSerializable("palette") as? PaletteColors
        notifyMeHelper.clearDimensionsForNotifications()
    }

    /**
     * More than one style uses the amount spinner for physical gift cards and the horizontal list
     * otherwise. One style, or none, hides the list. The color label then shows the current
     * style's color or is left empty.
     */
    fun setupStyles(product: Product) {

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
        // Sorts in place by Style's natural order. The list passed in is mProduct's own style
        // list, so the product's style order changes too.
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
     * Matches by Style equality and falls back to 0 when nothing matches, so a missing style
     * selects the first amount.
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

    /**
     * Syncs the spinner selection and the adapter's highlighted position with the chosen row, then
     * handles the choice exactly like a style tapped in the list.
     */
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

    /**
     * Needs a loaded mProduct. A new adapter is built on every call, with the highlight and scroll
     * position taken from the current style's index in the product's styles.
     */
    private fun setupRegularStyles() {

        val drawable = ActivityCompat
                .getDrawable(this, R.drawable.style_border) as GradientDrawable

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

    /**
     * Clears the favorited and out-of-stock marks for the new style, then sets the style, which
     * also runs the favorites check and binds images. It recalculates available dimensions, builds
     * the spinners the first time the dimension area is shown, logs a view at the style's prices,
     * and refreshes images, style info and the cart button.
     */
    private fun differentStyleClicked(selectedStyle: Style) {
        mProductFavorited = false
        mOutOfStock = false
        updateCurrentStyle(selectedStyle)

        mProduct?.let {
            sizingViewModel.calculateAvailable(null, mDimensionSpinners, this)
            if ((findViewById<View>(R.id.ll_dimensions) as LinearLayout).visibility == View.GONE) {
                (findViewById<View>(R.id.ll_dimensions) as LinearLayout).visibility = View.VISIBLE
                // The callbacks passed here refresh the cart button and rerun the favorites check
                // each time a spinner selection changes.
                sizingViewModel.setupSpinners(false,
                        { updateButtonState(false) }, { checkIfItemIsAlreadyInFavorites() },
                        findViewById<View>(R.id.ll_dimensions) as LinearLayout, mDimensionSpinners, this)
            }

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

    /**
     * Refills mProductImages in place; with no current style the old images stay. The pager's
     * index is read before the reload and set back after it, so the user stays on the same image
     * number.
     */
    private fun setCurrentStyleImages() {
        mCurrentStyle?.let {
            mProductImages.clear()
            it.images?.let { images ->
                for (productMSA in images) {
                    mProductImages.add(productMSA)
                }
            }
        }

        val selectedPosition = mTouchImageFragment.selectedPosition

        mTouchImageFragment.reloadAdapter()
        mTouchImageFragment.selectedPosition = selectedPosition
    }

    /**
     * Does nothing at -1, the value for no saved position.
     */
    private fun restoreImagePagerState() {
        if (mSelectedImagePosition != -1) {
            mTouchImageFragment.selectedPosition = mSelectedImagePosition
        }
    }

    /**
     * Builds the adapter over the shared mProductImages list. The activity is handed over as weak
     * references for data binding and palette callbacks, with no click listener and no photo zoom.
     */
    fun getPagerAdapter(): ImagePagerAdapter {
        return object : ProductImagePagerAdapter(mProductImages) {
            override fun getOnClickListener(): View.OnClickListener? = null
            override fun getDataBinding() = WeakReference<TouchViewPagerFragment.TouchViewPagerDataBinding>(this@ProductActivity)
            override fun getPaletteListener() = WeakReference<TouchViewPagerFragment.PaletteListener>(this@ProductActivity)
            override fun shouldEnablePhotoView() = false
            override fun getNewImageView(context: Context) = SquareNetworkImageView(context, false)
        }
    }

    /**
     * Opens the size picker for a shop-the-look item, from which it goes into the cart.
     */
    fun addOutFitToCart(item: OutfitItem) {
        DimensionDialogFragment.newInstance(item.toProductSummary(), false, true)
                .show(supportFragmentManager, DimensionDialogFragment::class.java.name)
    }

    /**
     * Whether the shop-the-look outfit shown for this product is in the user's lists; set after a
     * heart tap in the outfit fragment or adapter.
     */
    internal var outfitFavorited = false

    fun updateOutfitFavButton(favorited: Boolean) {
        // Only records the flag for whoever reads outfitFavorited. Nothing in this class changes a
        // view when it is set.
        outfitFavorited = favorited
    }

    fun updateOutfitFavButton(outfit: Outfits?, favorited: Boolean) {
        updateOutfitFavButton(favorited)
    }

    fun onScrollViewReady(scrollView: BetterScrollView) {
        // Lets another scroll view drive the same onScroll toolbar logic as the main one.
        scrollView.addOnScrollListener(this)
    }

    /**
     * Writes the keys that onCreate and onRestoreInstanceState read back. The gallery index is
     * saved only when it is not -1, and the style id only when a style is set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Log.d(TAG, "onSaveInstanceState")

        outState.putBoolean(INTENT_FROM_URL, intentFromUrl)
        outState.putBoolean("review-showing", mIsHiddenFragmentShowing)
        outState.putBoolean("extended-toolbar", mIsToolbarExtended)
        outState.putSerializable("palette", mCurrentPalette)

        // save our selected item
        if (-1 != mSelectedImagePosition) {
            outState.putInt("selected-gallery-item-index", mSelectedImagePosition)
        }

        // save sizing viewModel items

        sizingViewModel.sizeId?.let {
            // Saves the toString of the selected value, and onCreate reads it back as mSize. A
            // dimension id with no selection is saved as the text "null".
            outState.putString("extra-saved-size", sizingViewModel.selectedDimensions[it].toString())
        }

        sizingViewModel.widthId?.let {
            outState.putString("extra-saved-width", sizingViewModel.selectedDimensions[it].toString())
        }

        mCurrentStyle?.let {
            outState.putString("style_id", it.styleId)
        }

        // Stored under the same key that onCreate passes to getFragment after recreation.
        supportFragmentManager.putFragment(outState, "TouchViewPagerFragment", mTouchImageFragment)
    }

    override fun onStop() {
        super.onStop()

        Log.d(TAG, "onStop")

        // Posted to every subscriber each time the screen stops.
        EventBus.getDefault().post(KillBitmapEvent())


        // Ends the app-index view begun in onGetProductSuccess, using the same URL.
        productUrl?.let {
            val appIndexer = AppIndexer()
            appIndexer.endView(mProduct?.brandName, it, this)
        }
        // Cancels all pending calls, including an unfinished product load, which onRestart starts
        // again.
        unSubscriber.unsubscribe()
    }

    /**
     * Applies the extended-toolbar state that was restored from saved state. A false value also
     * hides the brand.
     */
    private fun updateToolbarState() {
        if (mShouldExtendToolbar) {
            expandToolbar()
        } else {
            shrinkToolbar(true)
        }
    }

    /**
     * Paints both the toolbar and the product strip in the palette color. On Lollipop and later it
     * also clears the translucent status flag so the status bar color shows.
     */
    private fun tintToolbar() {
        if (mToolbarColor != 0) {
            Log.d(TAG, "applying toolbar color $mToolbarColor onto the toolbar")
            findViewById<Toolbar>(R.id.extended_toolbar).setBackgroundColor(mToolbarColor)
            findViewById<LinearLayout>(R.id.ll_toolbar_product).setBackgroundColor(mToolbarColor)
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
            // LayoutTransition enables appear and disappear animations by default. Adding CHANGING
            // also animates size changes inside ll_parent, such as the description toggle.
            transition.enableTransitionType(LayoutTransition.CHANGING)
            findViewById<LinearLayout>(R.id.ll_parent).layoutTransition = transition
        }, 1000L)
    }

    /**
     * The flavor helper rearranges the review section, add button and more button for a product
     * without reviews.
     */
    private fun noReviewsView() {
        PDPFlavorHelper.setNoReviewsView(
            findViewById<ConstraintLayout>(R.id.rl_review_section),
            findViewById<Button>(R.id.btn_add_review),
            findViewById<Button>(R.id.btn_more_reviews),
            findViewById<LinearLayout>(R.id.ll_review_section)
        )
    }

    /**
     * Each bind installs the listener again, replacing the old one. A height of exactly 250 px
     * expands the view to MATCH_PARENT; any other height collapses it to 250. The button text,
     * drawable and tracker event follow the chosen direction.
     */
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

    /**
     * Images inside the HTML load through HtmlHttpImageGetter into this same view. The view is
     * also bound to the impression tracker as "Product Description".
     */
    private fun setupDescriptionView(formattedDescription: String) {
        val descriptionView = findViewById<HtmlTextView>(R.id.html_textview)
        descriptionView.isScrollbarFadingEnabled = true
        descriptionView.setHtml(formattedDescription, HtmlHttpImageGetter(descriptionView))
        TrackerHelper.bindImpressionTracker(impressionTracker, descriptionView, "Product Description")
    }

    /**
     * Inflates the menu, lets the flavor helper adjust it, then lets the superclass add its own
     * items. The items are copied into a list first, so removing the search item inside the loop
     * skips nothing. The video item is forced visible here, and onPrepareOptionsMenu hides it
     * again when there is no video.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_base_product_activity, menu)
        PDPFlavorHelper.setOptionsMenu(menu)
        val result = super.onCreateOptionsMenu(menu)
        (0 until menu.size()).map { menu.getItem(it) }.forEach {
            when (it.itemId) {
                R.id.action_favorites -> {
                    // The heart icon reflects mProductFavorited at the moment the menu is created,
                    // which is why updateFavoriteButton only invalidates the menu.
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

    /**
     * Opens the full-screen player and returns true only when the product has a video URL.
     * Otherwise it returns false.
     */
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

    /**
     * Stores the menu for later use. It then applies video visibility, the search action flags,
     * the write-review enabled state and brand visibility from the current product, and resets the
     * list icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        mOptionsMenu = menu
        removeProductVideoMenuItem(menu)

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

    /**
     * Always syncs the video item's visibility with the product. With deleteVideoMenu set, it also
     * removes the item, as bindProduct does for a product without a video.
     */
    private fun removeProductVideoMenuItem(menu: Menu, deleteVideoMenu: Boolean = false) {
        menu.findItem(R.id.menu_product_video)?.let {
            it.isVisible = isProductVideoVisible()
            if (deleteVideoMenu) {
                menu.removeItem(R.id.menu_product_video)
            }
        }
    }

    /**
     * Always resets to the not-saved icon. onAddedToList switches it to the saved icon afterwards.
     */
    private fun setMyListsIconState(menu: Menu) {
        menu.findItem(R.id.action_save_to_list)?.let {
            it.setIcon(R.drawable.ic_save_to_list_white_wrapper)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home closes an open reviews overlay first. Otherwise it removes any video player
                // fragment before finishing with the shared-element transition.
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
                // Without a product id there is nothing to share, so a failure snackbar is shown
                // and the menu event is consumed.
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
                // One labelled intent is built for every activity that accepts text/plain, each
                // aimed at that exact activity with its own label and icon.
                val resInfo = pm.queryIntentActivities(origShareIntent, 0)
                val intentList = ArrayList<Intent>()
                for (info in resInfo) {
                    val packageName = info.activityInfo.packageName
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Look what I found")
                    shareIntent.setPackage(packageName)
                    shareIntent.setClassName(packageName, info.activityInfo.name)
                    // For package names containing the checked text, the current style's image URL
                    // is sent as the text instead of the message.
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
                // The last intent becomes the chooser's target and the rest are passed as initial
                // intents, so every app still appears in one chooser.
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
                // Returns false while the product or style is missing, which matches the disabled
                // state set in onPrepareOptionsMenu.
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
                // Returns false without a brand id, which matches the item's visibility set in
                // onPrepareOptionsMenu.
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
                // Needs a loaded product and style and a signed-in account. Otherwise it starts
                // the login flow and reports the item as not handled.
                if (isProductAvailable() && authProvider.bridabexAccount != null) {
                    productActionsProvider.showAddToListFragment(compareProductItem, supportFragmentManager)
                } else {
                    authProvider.doInitialLogin(this as Activity)
                    return false
                }
                return true
            }
            R.id.action_favorites -> {
                // Before the load, the tap is only remembered. onGetProductSuccess later calls
                // toggleFavorite.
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

    override fun onBackPressed() {
        // Back closes an open reviews overlay and stays on the page. Otherwise it removes any
        // video player fragment before the default back handling.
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
            val videoPlayerFragment = supportFragmentManager.
                findFragmentByTag(VideoPlayerActivity.TAG)
            videoPlayerFragment?.let {
                supportFragmentManager.beginTransaction().remove(videoPlayerFragment).commit()
            }
            super.onBackPressed()
        }
    }

    /**
     * Does nothing until both the product and a style are available.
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

    private fun isProductAvailable(): Boolean {
        // The rule shared by the review and list actions: both the product and a current style
        // must be set.
        return mProduct != null && mCurrentStyle != null
    }

    private fun isProductBrandAvailable(): Boolean {
        return mProduct?.brandId != null
    }

    /**
     * Prefers the size-chart link found in the product description. Without one it opens the
     * generic SizeChartActivity.
     */
    fun onSizingChartClicked() {
        val sizeChartLink = HtmlUtils.getSizeChartLink(mProduct?.description)
        if (!TextUtils.isEmpty(sizeChartLink)) {
            productActionsProvider.startWebViewForSizing(sizeChartLink, this)
        } else {
            val sizeChartActivity = Intent(this@ProductActivity, SizeChartActivity::class.java)
            startActivity(sizeChartActivity)
        }
    }

/**
 * Does nothing before the product loads. After acting on the current selection, it removes the
 * dimension views and builds the spinners again from the view model's state.
 */
fun addToCartTapped() {
    if (mProduct == null) return
    val selectedItem = sizingViewModel.getSelectedItem()
    performAddToCartAction(selectedItem)
    val llDimension = findViewById<LinearLayout>(R.id.ll_dimensions)
    llDimension.removeAllViews()
    sizingViewModel.calculateAvailable(null, mDimensionSpinners, this)
    sizingViewModel.setupSpinners(false, { updateButtonState(false) }, { _ -> checkIfItemIsAlreadyInFavorites() }, findViewById<LinearLayout>(R.id.ll_dimensions), mDimensionSpinners, this)
}

/**
 * A null stock opens the dimension dialog through amazonOnCartClicked. Otherwise the cart is asked
 * on the computation scheduler whether the stock is already there, and the answer makes the button
 * remove it or add it.
 */
fun performAddToCartAction(stock: SizingModel.StockDescriptor?) {
    if (stock == null) {
        amazonOnCartClicked(null, true, false)
    } else {
        val isItemInCartSubscription = cartProvider.isItemInCart(null, stock.stockId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isItemInCart ->
                    amazonOnCartClicked(stock, false, isItemInCart)
                }, { Log.e(TAG, "Unable to check the cart for stockId: " + stock.stockId) }
                )
        addSubscription(isItemInCartSubscription)
    }
}

/**
 * With both notification flags on, it logs the out-of-stock event and offers a "Notify Me" action
 * that subscribes the given stock. Otherwise it shows a plain alert snackbar.
 */
private fun handleOutOfStockScenario(stockId: String) {
    if (dorteviaProvider.inStockNotificationEnabled && firebaseProvider.inStockNotificationEnabled) {
        dorteviaProvider.logEvent(dorteviaOosEvent)
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById<View>(
                android.R.id.content), resources.getString(R.string.message_product_oos), "Notify Me", { view ->
            dorteviaProvider.logEvent(dorteviaNotifyMeEvent)
            notifyMeHelper.subscribeCustomerToStockId(stockId, null)
        }, Snackbar.LENGTH_SHORT).show()
    } else {
        SnackBarUtil.SnackbarManager.showSnackbar(this,
                findViewById<View>(android.R.id.content),
                resources.getString(R.string.message_product_oos),
                Snackbar.LENGTH_SHORT, SnackBarUtil.SnackbarManager.Style.ALERT)
    }
}

/**
 * A stock already in the cart is removed; a stock not in the cart is added unless onHand is 0,
 * which shows the out-of-stock message instead. The add-to-cart bar stays disabled until one of
 * EventHandler's cart result handlers enables it again. Tracking happens when the request is made,
 * before the result.
 */
private fun amazonOnCartClicked(stock: SizingModel.StockDescriptor?, hideProgress: Boolean, isItemInCart: Boolean) {
    if (stock == null) {
        showDimensionSelectionFragment(false, false)
    } else {
        if (isItemInCart) {
            val fbCart = findViewById<FrameLayout>(R.id.add_to_cart)
            fbCart.isEnabled = false
            // The progress bar is shown unless hideProgress asks to skip it.
            if (!hideProgress) {
                fadeInProgress(findViewById<ProgressBar>(R.id.product_progress_bar))
            }
            cartProvider.removeItemFromCart(null, stock.stockId)
            trackRemoveFromCart()
        } else {
            if (stock.onHand != 0) {
                val fbCart = findViewById<FrameLayout>(R.id.add_to_cart)
                fbCart.isEnabled = false
                if (!hideProgress) {
                    fadeInProgress(findViewById<ProgressBar>(R.id.product_progress_bar))
                }
                cartProvider.addItemToCart(stock.stockId, null)
                trackAddToCart(stock.stockId, mCurrentStyle?.styleId)
            } else {
                handleOutOfStockScenario(stock.stockId)
            }
        }
    }
}

/**
 * Brings the add-to-cart bar back with the animator saved when the dimension dialog opened.
 */
override fun onDismissFragment() {
    AnimatorUtils.revealAnimationIn(findViewById<FrameLayout>(
            R.id.add_to_cart),
            mAddToCartFadeAnimator
    )
}

/**
 * Derives the color id from the stock when none was given. With no style id it scans styles from
 * the end and stops at the first match, so [A(c1), B(c1)] picks B. A null color id is compared
 * with false, which no colorId equals, so mStyleId stays empty.
 */
private fun initializeWithStockId() {
    if ((mColorId.isNullOrEmpty()) && mStockId != null) {
        mColorId = mProduct?.sizing?.getColorIdForStock(mStockId!!)
    }

    mProduct?.let { product ->

        if (TextUtils.isEmpty(mStyleId)) {
            //noinspection ConstantConditions
            for (i in product.styles.indices.reversed()) {
                if (product.styles[i].colorId == (mColorId ?: false)) {
                    mStyleId = product.styles[i].styleId
                    break
                }
            }
        }

        // Takes dimensions from the stock only when nothing is selected yet, so a selection from
        // the extras or saved state is kept.
        if(sizingViewModel.selectedDimensions.isEmpty()){
            if(mStockId != null) {
                val dimensions = product.sizing.getDimensionsForStock(mStockId!!) as HashMap<Int, SizingModel.Value>?
                dimensions?.let {
                    sizingViewModel.selectedDimensions = it
                }
            }
        }

    }
}

/**
 * Runs once per successful load. The style is resolved in this order: stock id, then color name,
 * then style id or color id, then the first style. After that it sets the cart button, styles,
 * description, sizing button, info, toolbar and menu. The steps that read the style must stay
 * after resolution.
 */
private fun bindProduct(product: Product) {

    mProduct = product

    val productId = product.productId
    PDPFlavorHelper.hideReviewComponents(
            isPhysicalGiftCard(productId),
            findViewById<Button>(R.id.btn_add_review),
            findViewById<Button>(R.id.btn_more_reviews),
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

    // The view model needs the product before any selection or prediction code reads it.
    sizingViewModel.product = product

    if (TextUtils.isEmpty(product.videoUrl)) {
        if (mOptionsMenu != null) {
            // Removes the video menu item for a product without a video, but only once the menu
            // exists. Otherwise onPrepareOptionsMenu hides it later.
            removeProductVideoMenuItem(mOptionsMenu!!, true)
        }
    }

    // Runs before style matching, so a style without an image URL can never be chosen.
    removeInvalidStyles()

    if (!mOutOfStock && (mSize != null || mWidth != null)) {
        // Skipped for an out-of-stock launch, so that stock's dimensions are not preselected.
        setSelectedDimensions(mSize, mWidth)
    }

    //out of stock?
    if ((product.styles == null || product.styles.isEmpty()) && !mIsScreenRotated) {
        // Shown only on a fresh start, because mIsScreenRotated marks any recreation.
        showErrorAlertForOOS(false)
    }

    // A stock id wins: it can also set the color id, the style id and the dimensions.
    if (!mStockId.isNullOrEmpty()) {
        initializeWithStockId()
    } else if (!mProductId.isNullOrEmpty() && (mColor != null)) {
        if (mStyleId == null) {
            // initialize style_id from the color if only color is passed
            // if both styleID and color passed then we are good

            for (i in product.styles.indices.reversed()) {
                // Scanning from the end and stopping at the first hit picks the last style with
                // that color name.
                if (product.styles[i].color == mColor) {
                    mStyleId = product.styles[i].styleId
                    break
                }
            }
        }

    }


    //might need to select another style
    if (mStyleId == null && mColorId == null && !product.styles.isEmpty()) {
        // Runs when neither a style id nor a color id is known.
        val firstStyle = product.styles[0]
        if (firstStyle != null) {
            updateCurrentStyle(firstStyle)
        } else {
            val message = resources.getString(R.string.product_style_not_found)
            showErrorAlert(message, false)
        }
    } else {
        if (mStyleId != null) {
            // A style id wins over a color id. When nothing matches, mCurrentStyle stays null and
            // the fallback below uses the first style.
            for (style in product.styles) {
                if (mStyleId == style.styleId) {
                    updateCurrentStyle(style)
                    break
                }
            }
        } else {
            for (style in product.styles) {
                if (mColorId == style.colorId) {
                    updateCurrentStyle(style)
                    break
                }
            }
        }
    }

    // Placed after style resolution because it needs mStyleId.
    setupSimilarItems()

    //if currentStyle is null , it means style could not be found based on color.
    //Use the first style.
    if (mCurrentStyle == null) {
        // The fallback alert is shown only on a fresh start, so it is not repeated after
        // recreation.
        if (!product.styles.isEmpty()) {
            updateCurrentStyle(product.styles[0])
            if (!mIsScreenRotated) {
                val message = resources.getString(R.string.product_style_not_found)
                showErrorAlert(message, false)
            }
        }
    }

    // Once the sizing prediction arrives (or fails), the size spinners are set up with it.
    if(sizingViewModel.product.productId != null) {
        sizingViewModel.sizingPredictionInfo.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BindSizingPredictionsAction(this), BindSizingPredictionsErrorAction(this))
    }


    // Sets the cart icon for the resolved style and selection.
    updateButtonState(false)


    // Builds the styles list or gift spinner only now that mCurrentStyle is settled.
    setupStyles(mProduct!!)


    //if we havent set anything yet , go build it
    if (mFormattedDescription == null) {

        // When a stock is selected, its id goes into the description builder. Otherwise null is
        // passed.
        val stockDescriptorId = sizingViewModel.getSelectedItem()
        if (stockDescriptorId != null) {
            mFormattedDescription = HtmlUtils.buildFormattedDescription(product.description,
                    mProductId,
                    stockDescriptorId.stockId,
                    getString(R.string.base_secure_url))
        } else {
            mFormattedDescription = HtmlUtils.buildFormattedDescription(product.description,
                    mProductId,
                    null,
                    getString(R.string.base_secure_url))
        }
        setupDescriptionView(mFormattedDescription!!)
    }

    //Show the sizing chart button if needed
    val sizeChartLink = HtmlUtils.getSizeChartLink(product.description)

    // The sizing button appears when the description has a size-chart link or the default product
    // type is "Shoes". It is never hidden again here.
    if (!TextUtils.isEmpty(sizeChartLink) || "Shoes" == product.defaultProductType) {
        val sizingCharts = findViewById<Button>(R.id.btn_sizing_charts)
        sizingCharts.visibility = View.VISIBLE
    }

    PDPFlavorHelper.setupHtmlWebViewLayout(product,
            findViewById<HtmlTextView>(R.id.html_textview),
            findViewById<Button>(R.id.btn_description))

    // Rebinds the header from the full product, replacing the summary values shown by
    // softInitializeProductInfo.
    setupProductInfo()
    setupButtons()
    updateToolbarState()
    enableWebviewAnimation()

    // Re-applies menu state when the menu already exists. Otherwise it is applied when the menu is
    // first prepared.
    if (mOptionsMenu != null) {
        onPrepareOptionsMenu(mOptionsMenu!!)
    }
}

/**
 * Shows at most one dialog at a time: while another is showing, the new message is dropped. With
 * finishActivity set, any dismissal, by button or by back, finishes the activity. An exception
 * from show, such as a window that is already gone, is logged.
 */
fun showErrorAlert(alert: String, finishActivity: Boolean = false) {

    //there is an alert already and it's showing
    if (alertDialog != null && alertDialog!!.isShowing) {
        return
    }

    val builder = AlertDialog.Builder(this@ProductActivity,
            R.style.CustomAlertDialogStyle)
            .setTitle("Oh no!")
            .setMessage(alert)
            .setNeutralButton("Okay", null)
    try {
        alertDialog = builder.create()
        if (finishActivity) {
            alertDialog?.setOnDismissListener({ dialog -> finish() })
        }
        alertDialog?.show()
    } catch (e: Exception) {
        Log.e(TAG, "Unable to show dialog. An error occurred while attempting to show it.", e)
    }
}

    /**
     * Skipped after recreation. With both notification flags on, it shows a notify-me dialog whose
     * positive button subscribes mStockId; that path never finishes the activity. Otherwise it
     * falls back to the plain out-of-stock alert.
     */
    fun showErrorAlertForOOS(finishActivity: Boolean) {
        if(!mIsScreenRotated) {
            // in-stock notification must be enabled in both dortevia and firebase
            if(dorteviaProvider.inStockNotificationEnabled && firebaseProvider.inStockNotificationEnabled) {
                dorteviaProvider.logEvent(dorteviaOosEvent)
                if (alertDialog?.isShowing != true) {

                    val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                            .setMessage(resources.getString(R.string.message_oos_notifyme))
                    builder.setPositiveButton("Yes, Notify me") { dialog, which ->
                        dorteviaProvider.logEvent(dorteviaNotifyMeEvent)
                        notifyMeHelper.subscribeCustomerToStockId(mStockId, null)
                    }

                    builder.setNegativeButton("Close", null)
                    try {
                        alertDialog = builder.create()
                        alertDialog?.show()
                    } catch (iae: Exception) {
                        Log.e(TAG, "Unable to show dialog. An error occurred while attempting to show it.", iae)
                    }
                }

            }else {
                val alert = resources.getString(R.string.message_product_oos)
                showErrorAlert(alert, finishActivity)
            }
        }
    }

    /**
     * Walks backward so that removeAt does not shift unvisited items, e.g. [a, b without URL, c]
     * removes index 1 and then checks 0. It changes mProduct's own list.
     */
    private fun removeInvalidStyles() {
        val styles = mProduct?.styles
        if (styles != null) {
            for (i in styles.size - 1 downTo 0) {
                if (TextUtils.isEmpty(styles[i].imageUrl)) {
                    styles.removeAt(i)
                }
            }
        }
    }

    /**
     * Header text comes from the product and prices from the current style, so a missing style
     * leaves the previous prices in place. The review count uses plurals, e.g. 1 picks the
     * singular form.
     */
    private fun setupProductInfo() {
        val product = mProduct
        if (product != null) {
            val brand = HtmlUtils.fromHtml(product.brandName)
            val name = HtmlUtils.fromHtml(product.productName)
            findViewById<TextView>(R.id.product_brand).text = brand
            findViewById<TextView>(R.id.product_name).text = name
            findViewById<RatingBar>(R.id.rb_ratings).rating = product.productRating
            findViewById<TextView>(R.id.tv_toolbar_brand).text = brand
            findViewById<TextView>(R.id.tv_toolbar_product).text = name

            mCurrentStyle?.also {
                findViewById<TextView>(R.id.product_price).text = it.price
                findViewById<TextView>(R.id.tv_toolbar_price).text = it.price

                ProductPriceHelper().displayDiscounts(it.originalPrice, it.price, findViewById<TextView>(R.id.tv_discount), findViewById<TextView>(R.id.tv_original_price) , resources)
                PDPFlavorHelper.setupProductInfo(mCurrentStyle, findViewById<TextView>(R.id.product_price), findViewById<Button>(R.id.btn_description), findViewById<TextView>(R.id.tv_toolbar_price))
            }
            findViewById<TextView>(R.id.product_ratings).text = resources.getQuantityString(R.plurals.reviews, product.reviewCount, product.reviewCount)
        }
    }

    /**
     * Sends an event for 'viewed item' to our recommendations provider
     * @param productId The product identifier of the viewed item
     * @param styleId The style identifier of the viewed item
     */
    private fun ingestProduct(productId: String, styleId: String) {
        recommendationsHelper.ingestRecordViewedItem(BridabexRestClientConfig.SESSION_ID, null, productId, styleId)
    }

    /**
     * Sends an event for 'add to cart' to our recommendations provider
     * @param productId The product indentifier whose item we are adding to the cart
     * @param styleId The style identifier whose item we are adding to the cart
     * @param stockId The stock identifier whose item we are adding to the cart
     */
    private fun ingestAddToCart(productId: String, styleId: String, stockId: String) {
        recommendationsHelper.ingestRecordCartWithProductId(BridabexRestClientConfig.SESSION_ID, null, productId, styleId, stockId)
    }

    /**
     * Sends an event for 'remove from cart' to our recommendations provider
     * @param productId The product indentifier whose item we are removing from the cart
     * @param styleId The style identifier whose item we are removing from the cart
     * @param stockId The stock identifier whose item we are removing from the cart
     */
    private fun ingestRemoveFromCart(productId: String, styleId: String, stockId: String) {
        recommendationsHelper.ingestDeleteCartWithProductId(BridabexRestClientConfig.SESSION_ID, null, productId, styleId, stockId)
    }

    /**
     * Updates the current color style being shown on screen.
     *
     * @param newStyle The new style to show.
     */
    private fun updateCurrentStyle(newStyle: Style?) {
        // A null style changes nothing. ingestProduct runs only when the style id actually
        // changes, so picking the same style again is not recorded twice. The style and the
        // favorites check are applied every time.
        if (newStyle == null) {
            return
        }

        if (mCurrentStyle == null || !TextUtils.equals(mCurrentStyle?.styleId, newStyle.styleId)) {
            ingestProduct(newStyle.productId, newStyle.styleId)
        }

        setStyleAndCheckFavorites(newStyle)

    }

    /**
     * Sends an event to Tracker.
     */
    private fun trackRemoveFromCart() {
        // Logged when the removal is requested, before the cart result arrives. Nothing is logged
        // before the product loads.
        val product = mProduct
        if (product != null) {
            AggregatedTracker.logEvent(
                "Product Removed from Cart", "PDP",
                TrackerHelper.getProductIdentifierMap(product.asin, product.productId),
                MParticle.EventType.Transaction
            )
        }
    }

    /**
     * Sends an event to Tracker.
     */
    private fun trackAddToCart( stockId: String, styleId: String?) {
        // Logged when the add is requested, before the cart result arrives. Nothing is logged
        // before the product loads.
        val product = mProduct
        if (product != null) {

            AggregatedTracker.logEvent(
                "Add to Cart", "PDP",
                TrackerHelper.getProductIdentifierMap(product.asin, product.productId),
                MParticle.EventType.Transaction
            )
            AggregatedTracker.logZfcEvent(EventLog("Product-Page*PrForm*Add-To-Cart*" + stockId + "*" + styleId))
            // Only a NumberFormatException from parsing the style price is caught here.
            try {
                titaniteService.addEvent(
                    WebsiteEvent.Builder().
                            add_to_cart(
                                    AddToCart.Builder()
                                            .added_from(PageType.PRODUCT_PAGE)
                                            .incomplete_add_to_cart(false)
                                            .price(CurrencyUtil.parseFloat(mCurrentStyle?.price))
                                            .missing_dimension(null)
                                            .product_identifiers(
                                                    ProductIdentifiers.Builder()
                                                            .asin(product.asin)
                                                            .build())
                                            .build()))
            } catch (e: NumberFormatException) {
                Log.e(TAG, "Unable to send add to cart event. Price could not be formatted to float", e)
            }

        }
    }

    /**
     * Starts a new activity from a similar items item click
     */
    private fun startProductTransitionActivity(productSummary: ProductSummary) {
        // this::class.java resolves to this class, so the similar item opens in a new
        // ProductActivity stacked on this one.
        val intent = Intent(this, this::class.java)
        intent.putExtra("product-summary", productSummary)
        intent.putExtra("similar_items", true)
        startActivity(intent)
    }

    private fun updateFavoriteButton() {
        // The heart icon is chosen in onCreateOptionsMenu, so invalidating the menu is what
        // applies mProductFavorited.
        invalidateOptionsMenu()
    }

    private fun toggleFavorite() {
        // Changes no favorites itself: it marks the toggle as pending and starts login, and
        // onUserAuthenticated performs it.
        mAwaitingFavorited = true
        Log.d(TAG, "Doing initial login for toggling favorites")
        authProvider.doInitialLogin(this)
    }

    override fun onUserAuthenticationInvalidated() {
        Log.d(TAG, "onUserAuthenticationInvalidated")
        // Reports a failure only when a stock from SetPendingFavoriteEvent is waiting, then clears
        // it. A toggle from the menu alone gives no message.
        if (mPendingFavorite != null) {

            AggregatedTracker.logEvent(
                "Add to Favorites Failed due to Generic Error",
                "PDP",
                MParticle.EventType.UserContent
            )
            val message = "We couldn't add that to your favorites because we couldn't log you in. Please try again later."
            showErrorAlert(message)
            mPendingFavorite = null
        }
    }

    override fun onUserAuthenticated() {
        Log.d(TAG, "onUserAuthenticated")
        // Acts only when a toggle is pending, and clears the flag first so a second callback does
        // not repeat it. A favorited product is removed; otherwise it is added.
        if(mAwaitingFavorited) {
            mAwaitingFavorited = false
            if (mProductFavorited) {
                removeFavorite()
            } else {
                addFavorite()
            }
        }
    }

    override fun onUserAuthenticationFailed() {
        // mAwaitingFavorited is left as it is, so a later successful login still completes the
        // toggle.
        Log.i(TAG, "onUserAuthenticationFailed")
    }

    override fun onUserAuthenticationCanceled() {
        // As with a failure, the pending toggle stays set.
        Log.i(TAG, "onUserAuthenticationCanceled")
    }

    /**
     * Bridabex Favorite: Adds the item from our dimensions to Bridabex Favorites.
     */
    private fun addFavorite() {
        // With no stock selected, it opens the dimension dialog in favorites mode and returns.
        // Otherwise the stock is mapped to an ASIN through the store; a missing ASIN throws inside
        // map, which reaches the failure callback.
        val stockDescriptor = sizingViewModel.getSelectedItem()
        if(stockDescriptor == null){
            //no dimensions selected start selection fragment
            showDimensionSelectionFragment(true, false)
            return
        }

        val stockId = stockDescriptor.stockId
        val subscription = stockIdToAsinStore[stockId]
                .map { asins: Map<String, String> ->
                    val asin = asins[stockId]
                    if (asin == null) {
                        throw IllegalStateException("No ASIN for stock id " + stockDescriptor.stockId)
                    }
                    asin
                }
                .flatMap { mFavoriteService.performAddFavorite(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onItemFavorited(stockDescriptor) }) { onFailedToFavoriteItem(stockDescriptor) }
        addSubscription(subscription)
    }

    override fun addSubscription(subscription: Subscription) {
        // Every subscription added here is cancelled together in onStop.
        unSubscriber.addSubscription(subscription)
    }

    /**
     * Shows an alert snackbar and clears any pending stock. mProductFavorited keeps its value, so
     * the icon does not change.
     */
    private fun onFailedToFavoriteItem(stockDescriptor: SizingModel.StockDescriptor) {
        Log.d(TAG, "Unable to add " + stockDescriptor.stockId + " to favorites.")

        AggregatedTracker.logEvent(
            "Failed to Add to Favorites due to Generic Error", "PDP",
            MParticle.EventType.UserContent
        )
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content), getString(R.string.product_favorite_add_failed), Snackbar.LENGTH_SHORT, SnackBarUtil.SnackbarManager.Style.ALERT)
        mPendingFavorite = null
    }

    /**
     * Update state once successfully favorited
     */
    private fun onItemFavorited(stockDescriptor: SizingModel.StockDescriptor) {
        Log.d(TAG, stockDescriptor.stockId + " added to favorites")

        val product = mProduct
        if (product != null) {
            val trackerProduct = TrackerUtil.buildProduct(product.toProductSummary(), 1)
            AggregatedTracker.logAddToFavorites(trackerProduct, TrackerUtil.buildEventInfo(product.toProductSummary(), null))

            try {

                titaniteService.addEvent(
                        WebsiteEvent.Builder().
                                add_to_favorites(
                                        AddToFavorites.Builder()
                                                .incomplete_add_to_favorites(false)
                                                .added_from(PageType.PRODUCT_PAGE)
                                                .missing_dimension(null)
                                                .price(CurrencyUtil.parseFloat(mCurrentStyle?.price))
                                                .product_identifiers(
                                                        ProductIdentifiers.Builder()
                                                                .asin(product.asin)
                                                                .build())
                                                .build()))
            } catch (e: NumberFormatException) {
                Log.e(TAG, "Unable to send add to fav event. Price could not be formatted to float", e)
            }
        }

        mProductFavorited = true
        updateFavoriteButton()

        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                getString(R.string.product_favorite_add_success), Snackbar.LENGTH_SHORT, SnackBarUtil.SnackbarManager.Style.ALERT)
        // Posted sticky, so screens that register later still learn that favorites changed.
        EventBus.getDefault().postSticky(FavoritesUpdatedEvent())
    }

    /**
     * Bridabex Favorite: Removes the product from Bridabex Favorites, if it was currently favorited.
     */
    private fun removeFavorite() {
        // Returns silently when no stock is selected, unlike addFavorite, which opens the
        // dimension dialog. The ASIN lookup and its missing-ASIN error work as in addFavorite.
        val stockDescriptor = sizingViewModel.getSelectedItem()
        if(stockDescriptor ==null){

            return
        }

        val stockId = stockDescriptor.stockId
        val subscription = stockIdToAsinStore[stockId]
                .map { asins: Map<String, String> ->
                    val asin = asins[stockId]
                    if (asin == null) {
                        throw IllegalStateException("No ASIN for stock id " + stockDescriptor.stockId)
                    }
                    asin
                }
                .flatMap { mFavoriteService.performRemoveFavorite(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onProductUnFavorited(stockDescriptor) }) { onFailedToUnFavoriteItem(stockDescriptor) }
        addSubscription(subscription)
    }

    /**
     * The favorited mark and the icon are left unchanged after a failed removal.
     */
    private fun onFailedToUnFavoriteItem(stockDescriptor: SizingModel.StockDescriptor) {
        Log.d(TAG, "Unable to remove " + stockDescriptor.stockId + " from favorites.")

        AggregatedTracker.logEvent(
            "Remove from Favorites Failed due to Generic Error", "PDP",
            MParticle.EventType.UserContent
        )

        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content), getString(R.string.product_favorite_remove_failed),
                Snackbar.LENGTH_SHORT,
                SnackBarUtil.SnackbarManager.Style.ALERT)
    }

    /**
     * Updates state when our product is unfavorited
     */
    private fun onProductUnFavorited(stockDescriptor: SizingModel.StockDescriptor) {
        // Clears the favorited mark, refreshes the icon and posts the same sticky update event as
        // a successful add.
        Log.d(TAG, stockDescriptor.stockId + " removed from favorites")
        val product = mProduct
        if (product != null) {
            AggregatedTracker.logRemoveFromFavorites(
                    TrackerUtil.buildProduct(product.toProductSummary(), 1),
                    TrackerUtil.buildEventInfo(product.toProductSummary(), null))
        }
        mProductFavorited = false
        updateFavoriteButton()
        EventBus.getDefault().postSticky(FavoritesUpdatedEvent())
    }

    private fun startCartProgressIndicator() {
        // Animates alpha to 1 over 100 ms and sets VISIBLE only when that animation ends.
        findViewById<ProgressBar>(R.id.product_progress_bar).animate()
                .alpha(1f)
                .setDuration(100)
                .withEndAction { findViewById<ProgressBar>(R.id.product_progress_bar).visibility = View.VISIBLE }.start()
    }

    // Emits false when no one is signed in and nothing when no stock item is selected.
    private fun isFavoritedObservable(selectedItem: SizingModel.StockDescriptor?): Observable<Boolean>? {
        // The return type is nullable, but every path shown returns an observable: just(false),
        // empty(), or the store lookup followed by the favorite check.
        if (authProvider.bridabexAccount == null) {
            Log.i(TAG, "No account detected. Checking isFavorited aborted!")
            return Observable.just(false)
        }

        return if (selectedItem == null || selectedItem.stockId == null) {
            Observable.empty()
        } else stockIdToAsinStore[selectedItem.stockId].flatMap { asinStockIdPair -> mFavoriteService.performIsFavorited(asinStockIdPair[selectedItem.stockId]) }
    }

    /**
     * The view model gets the new style before the favorites check, which reads
     * sizingViewModel.getSelectedItem().
     */
    private fun setStyleAndCheckFavorites(newStyle: Style) {
        // Set on the view model first, because the favorites check right after reads its selected
        // item.
        sizingViewModel.style = newStyle
        mCurrentStyle = newStyle
        mStyleId = newStyle.styleId
        checkIfItemIsAlreadyInFavorites()
        bindImages()
    }

    /**
     * A false result, an empty result and an error all leave the icon unfilled; an error also
     * logs. An empty observable gives no callback, so mProductFavorited keeps its last value.
     */
    internal fun checkIfItemIsAlreadyInFavorites() {
        val subscription = isFavoritedObservable(sizingViewModel.getSelectedItem())
        subscription?.let { favorited ->
            addSubscription(
                    favorited
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ isFavorited ->
                                mProductFavorited = isFavorited
                                updateFavoriteButton()
                            }, { throwable ->
                                Log.e(TAG, "Failed to check whether this style is already favorited.",
                                        throwable)
                                mProductFavorited = false
                                updateFavoriteButton()
                            })
            )
        }
    }

    /**
     * Needs both the product and a style. When the style is null the inner let gives null, so the
     * elvis logs the "product not loaded" error even though the product exists. The add-to-cart
     * bar is hidden with an animator kept for onDismissFragment.
     */
    private fun showDimensionSelectionFragment(addToFavorites: Boolean, writeReview: Boolean) {
        mProduct?.let {
            mCurrentStyle?.let { it1 ->
                DimensionDialogFragment.newInstance(it, it1, sizingViewModel.selectedDimensions, addToFavorites, writeReview).show(supportFragmentManager, DimensionDialogFragment::class.java.name)
                mAddToCartFadeAnimator = AnimatorUtils.revealAnimationOut(findViewById<FrameLayout>(R.id.add_to_cart))
            }
        } ?: Log.e(TAG, "Couldn't open DimensionFragmentDialog: product not loaded")
    }

    /**
     * Sets the result only once the product has loaded, with the product as a serialized summary
     * under EXTRA_RESULT_LIST_ITEM_CHANGED.
     */
    fun setActivityResult() {
        mProduct?.let {
            val intent = Intent()
            intent.putExtra(EXTRA_RESULT_LIST_ITEM_CHANGED, it.toProductSummary() as Serializable)
            setResult(RESULT_OK, intent)
        }
    }

    /**
     * Resets the list icon only when the style is no longer in the list. If the menu has no save
     * item, the return exits the whole function and skips both the snackbar and the result.
     */
    private fun onRemovedFromList(list: CollectionsList) {
        mProduct?.let {
            mCurrentStyle?.let { it1 ->
                if (list.listItemsIDs != null &&
                        !list.isItemInList(mStyleId.toString())) {
                    val item = mOptionsMenu?.findItem(R.id.action_save_to_list) ?: return
                    item.setIcon(R.drawable.ic_save_to_list_white_wrapper)
                }
                productActionsProvider.showListModifiedSnackbar(list.listName, list.listId, false, this)
            }
        }
        setActivityResult()
    }

    /**
     * Needs a prepared menu with the save item. Otherwise it returns without a snackbar or result,
     * so the list change is not reported back.
     */
    private fun onAddedToList(list: CollectionsList) {
        if (mOptionsMenu != null) {
            val item = mOptionsMenu?.findItem(R.id.action_save_to_list) ?: return
            item.setIcon(R.drawable.ic_saved_to_list_white_wrapper)
            productActionsProvider.showListModifiedSnackbar(list.listName, list.listId, true, this)
            setActivityResult()
        }
    }

    /**
     * Opens the reviews overlay with the count label as the reveal origin, then logs the count
     * click with the current style.
     */
    fun onReviewsCountClicked() {
        val v = findViewById<View>(R.id.product_ratings)
        showFragment(v)
        AggregatedTracker.logEvent("Reviews Count Clicked", "PDP", MParticle.EventType.UserContent)
        mProduct?.let { AggregatedTracker.logReviewsTapped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    /**
     * Opens the reviews overlay with the more-reviews button as the reveal origin, then logs the
     * click.
     */
    fun onReviewClicked() {
        val v = findViewById<View>(R.id.btn_more_reviews)
        showFragment(v)
        AggregatedTracker.logEvent("More Reviews Clicked", "PDP", MParticle.EventType.UserContent)
        mProduct?.let { AggregatedTracker.logReviewsTapped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    /**
     * Opens the full question list for this product id; the id may be null before the product
     * loads.
     */
    fun onMoreQuestionsClicked() {
        val intent = Intent(this, ZAskActivity::class.java)
        intent.putExtra("product-id", mProductId)
        startActivity(intent)
        AggregatedTracker.logEvent("More Questions Clicked", "PDP", MParticle.EventType.UserContent)
        mProduct?.let { AggregatedTracker.logQuestionsTapped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    /**
     * Needs both the product and a style. The style's image URL is passed to the review screen.
     */
    private fun addReviewClicked() {
        if (isProductAvailable()) {
            mCurrentStyle?.let { style ->
                productActionsProvider.startAddReviewActivity(mProduct, mStyleId, style.imageUrl, this)
                AggregatedTracker.logEvent("Write a Review Button Pressed", "PDP", MParticle.EventType.UserContent)
            }
        }
    }

    /**
     * Ignored when the build-config check is true or the palette is null. Only a non-zero toolbar
     * color that differs from the current one retints, so repeated identical palettes do nothing.
     */
    override fun paletteReady(palette: PaletteColors?) {
        if (!BuildConfigUtil.is6pm() && palette != null) {
            mCurrentPalette = palette
            if (mToolbarColor != palette.toolbarBackgroundColor
                    && palette.toolbarBackgroundColor != 0) {
                Log.d(TAG, "palette changed, setting toolbar color to:" + palette.toolbarBackgroundColor)
                mToolbarColor = palette.toolbarBackgroundColor
                mStatusBarColor = palette.statusBarColor
                tintToolbar()
            }
        }
    }

    /**
     * Stores the page so it survives recreation and returns from other screens, then logs the
     * swipe once the product has loaded.
     */
    override fun onTouchPageSelected(position: Int) {
        mSelectedImagePosition = position
        mProduct?.let { AggregatedTracker.logProductImageSwiped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    /**
     * With a review, it fills the first-review row: name falls back to the anonymous string,
     * location to blank, and the rating is set only when present. Trimming with it <= ' ' strips
     * leading and trailing spaces and control characters. Without a review, it switches to the
     * no-reviews layout.
     */
    override fun reviewsLoadFinished(firstReview: Review?) {
        if (firstReview != null) {
            findViewById<LinearLayout>(R.id.ll_review_section).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(firstReview.name)) {
                findViewById<TextView>(R.id.tv_review_name).text = firstReview.name?.trim { it <= ' ' }
            } else
                findViewById<TextView>(R.id.tv_review_name).text = getString(R.string.anonymous)

            if (!TextUtils.isEmpty(firstReview.location))
                findViewById<TextView>(R.id.tv_review_location).text = firstReview.location?.trim { it <= ' ' }
            else
                findViewById<TextView>(R.id.tv_review_location).text = ""

            // Falls back to the backup date format when the default one can't parse the date.
            if (!TextUtils.isEmpty(firstReview.date))
                // A date both formats reject keeps whatever text the date view already had.
                try {
                    findViewById<TextView>(R.id.tv_review_date).text = BridabexConstants.DEFAULT_DATE_FORMAT.format(BridabexConstants.DEFAULT_DATE_FORMAT.parse(firstReview.date))
                } catch (e: IllegalArgumentException) {
                    try {
                        val date = BridabexConstants.BACKUP_DATE_FORMAT.parse(firstReview.date)
                        findViewById<TextView>(R.id.tv_review_date).text = BridabexConstants.DEFAULT_DATE_FORMAT.format(date)
                    } catch (e1: IllegalArgumentException) {
                        Log.d(TAG, "Can't parse this date:" + firstReview.date)
                    } catch (e1: ParseException) {
                        Log.d(TAG, "Can't parse this date:" + firstReview.date)
                    }

                } catch (e: ParseException) {
                    try {
                        val date = BridabexConstants.BACKUP_DATE_FORMAT.parse(firstReview.date)
                        findViewById<TextView>(R.id.tv_review_date).text = BridabexConstants.DEFAULT_DATE_FORMAT.format(date)
                    } catch (e1: IllegalArgumentException) {
                        Log.d(TAG, "Can't parse this date:" + firstReview.date)
                    } catch (e1: ParseException) {
                        Log.d(TAG, "Can't parse this date:" + firstReview.date)
                    }

                }


            findViewById<TextView>(R.id.tv_review_summary).text = HtmlUtils.fromHtml(firstReview.summary?.trim { it <= ' ' })

            val overallRating = firstReview.overallRating
            if (overallRating != null)
                findViewById<RatingBar>(R.id.rb_review_ratings).rating = overallRating.toFloat()
        } else {
            noReviewsView()
        }
        PDPFlavorHelper.setupReviews(findViewById<ConstraintLayout>(R.id.rl_review_section),
                findViewById<Button>(R.id.btn_add_review),
                findViewById<Button>(R.id.btn_more_reviews),
                findViewById<LinearLayout>(R.id.ll_review_section), firstReview != null,
                findViewById<Button>(R.id.btn_description),
                findViewById<HtmlTextView>(R.id.html_textview))
    }

    /**
     * Takes an argument to know if we should show or skip the cart icon animation.
     *
     * @param showAnimation choose to show or skip the animation depending on the state of the cart of the combination selected.
     */
    fun updateButtonState(showAnimation: Boolean) {
        // With no stock resolved, the plain cart icon is shown without animation. With a stock and
        // a style, the cart is checked on io: in the cart gives the check animation, otherwise the
        // cart animation only when showAnimation is set. With a stock but no style nothing
        // changes.
        val selectedItemStockDescriptor =
            SizeUtil.getSelectedItemStockDescriptor(mProduct, mCurrentStyle?.colorId, sizingViewModel.selectedDimensions)

        if (selectedItemStockDescriptor == null) {
            fadeInCartIcon(mCartDrawable, findViewById<FloatingActionButton>(R.id.add_to_cart_fab), findViewById<ProgressBar>(R.id.product_progress_bar), false)
        } else if (mCurrentStyle != null) {
            val isItemInCartSubscription = cartProvider.isItemInCart(null, selectedItemStockDescriptor.stockId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { inCart ->
                        if (inCart) {
                            fadeInCartIcon(mCheckAnimatedDrawable, findViewById<FloatingActionButton>(R.id.add_to_cart_fab), findViewById<ProgressBar>(R.id.product_progress_bar), true)
                        } else {
                            val cartAnimatedDrawable = if (showAnimation) mCartAnimatedDrawable else mCartDrawable
                            fadeInCartIcon(cartAnimatedDrawable, findViewById<FloatingActionButton>(R.id.add_to_cart_fab), findViewById<ProgressBar>(R.id.product_progress_bar), false)
                        }
                    },
                    { throwable -> Log.e(TAG, "Failed checking cart for stock " + selectedItemStockDescriptor.stockId, throwable) }
                )

            addSubscription(isItemInCartSubscription)
        }
    }

    /**
     * Logs and returns when the style has no images, leaving the pager's previous images in place.
     */
    private fun bindImages() {
        if (mCurrentStyle?.images == null) {
            CrashlyticsUtil.nullSafeLog("No product images for product.")
            return
        }

        setCurrentStyleImages()
    }

    /**
     * Called by the SetPendingFavoriteEvent handler. It keeps the stock for failure reporting and
     * starts login, and onUserAuthenticated then adds or removes according to mProductFavorited.
     */
    fun setPendingFavorite(stock: SizingModel.StockDescriptor) {
        mPendingFavorite = stock
        mAwaitingFavorited = true
        Log.v(TAG, "Adding to favorites, pending favorite is " + mPendingFavorite + ", new stock is " + stock)
        Log.d(TAG, "doing initial login for toggling favorites")
        authProvider.doInitialLogin(this)
    }

    override fun getViewPagerImages(): List<Image> {
        // Returns the live list, so the pager always sees the current style's images after a
        // reload.
        return mProductImages
    }

    /**
     * Every key event is handled normally first and then re-posted as VideoPlayerKeyPressedEvent,
     * together with whether it was handled.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val handled = super.dispatchKeyEvent(event)
        event?.let {
            EventBus.getDefault().post(VideoPlayerKeyPressedEvent(it, handled))
        }
        return handled
    }

    override fun viewPagerShouldClickThroughToEnhance(): Boolean {
        return true
    }

    override fun onTouchPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun indicatorShouldShowImages(): Boolean {
        return false
    }

    override fun notifyTouchViewMotionEvent(pointerCount: Int): Boolean {
        return false
    }

    /**
     * Every handler runs on the main thread and reaches the activity through getActivityRef,
     * returning when that gives null. The sticky handlers remove their event after use, so each
     * event is applied once and not delivered again on the next register.
     */
    private class EventHandler(context: ProductActivity) : AuthEventHandler(context) {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: StockAddedToCartEvent) {
            cartQuantityUpdated()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: StockRemovedFromCartEvent) {
            cartQuantityUpdated()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: ItemQuantityAdjustedEvent) {
            cartQuantityUpdated()
        }

        /**
         * Shared by the added, removed and quantity-adjusted events. It animates the cart icon,
         * enables the bar disabled in amazonOnCartClicked, and recalculates availability with weak
         * references to the spinners and the activity.
         */
        private fun cartQuantityUpdated() {
            val activity = getActivityRef<ProductActivity>() ?: return

            activity.updateButtonState(true)
            activity.findViewById<FrameLayout>(R.id.add_to_cart).isEnabled = true
            val dimensionsWeakRef = WeakReference<HashMap<Int, ViewGroup>>(activity.mDimensionSpinners)
            val activityWeakRef = WeakReference<Context>(activity)
            activity.sizingViewModel.calculateAvailable(dimensionsWeakRef, activityWeakRef)
        }

        /**
         * A failed removal shows the add-to-cart failure message, then restores the button state
         * and enables the bar.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: RemoveFromCartFailedEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return

            val messageID: Int = R.string.message_add_to_cart_failed
            SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById<View>(android.R.id.content), activity.getString(messageID), Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT)

            activity.updateButtonState(false)
            activity.findViewById<FrameLayout>(R.id.add_to_cart).isEnabled = true
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: AddToCartFailedEvent) {
            addToCartFailed(R.string.message_add_to_cart_failed)
        }

        /**
         * Shows the message, resets the icon without animation, and enables the bar disabled when
         * the add was requested.
         */
        private fun addToCartFailed(messageID: Int) {
            val activity = getActivityRef<ProductActivity>() ?: return
            SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById<View>(android.R.id.content), activity.getString(messageID), Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT)
            Log.d(TAG, "AddToCartFailedEvent")

            activity.updateButtonState(false)
            activity.findViewById<FrameLayout>(R.id.add_to_cart).isEnabled = true
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: NoStockAvailableEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return
            val messageID = R.string.message_no_stock_available
            SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById<View>(android.R.id.content), activity.getString(messageID), Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT)
            Log.d(TAG, "NoStockAvailableEvent")

            activity.updateButtonState(false)
            activity.findViewById<FrameLayout>(R.id.add_to_cart).isEnabled = true
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: AddToListEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return
            activity.onAddedToList(event.list)
            val eventBus = EventBus.getDefault()
            eventBus.removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: RemoveFromListEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return
            activity.onRemovedFromList(event.list)
            val eventBus = EventBus.getDefault()
            eventBus.removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: StartAddReviewEvent) {
            // Opens the review screen with an empty image URL when no style is set.
            val activity = getActivityRef<ProductActivity>() ?: return
            activity.productActionsProvider.startAddReviewActivity(activity.mProduct, activity.mStyleId, activity.mCurrentStyle?.imageUrl ?: "", activity)
            val eventBus = EventBus.getDefault()
            eventBus.removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: SetPendingFavoriteEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return
            activity.setPendingFavorite(event.stock)
            val eventBus = EventBus.getDefault()
            eventBus.removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: AddToCartTappedEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return
            activity.addToCartTapped()
            val eventBus = EventBus.getDefault()
            eventBus.removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: ItemQuantityAdjustmentFailedEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return
            activity.updateButtonState(false)
        }
    }
}
