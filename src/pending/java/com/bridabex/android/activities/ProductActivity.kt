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

/**
 * One activity serves as the listener for spinners, auth events, dimension dialogs, the image
 * pager, reviews and scrolling, so these callbacks all share the product state below.
 */
public class ProductActivity : CartNavActivity(true, true),
        AdapterView.OnItemSelectedListener, AuthEventCallbacks,
        DimensionDialogFragment.DimensionListener, TouchViewPagerFragment.OnTouchPageChangeListener,
        TouchViewPagerFragment.PaletteListener, TouchViewPagerFragment.TouchViewPagerDataBinding,
        ReviewsFragment.OnReviewsLoaded, MemSafeSubscriptions, BetterScrollView.ScrollListener {

    companion object {
        /**
         * Exposes TAG to Java callers as a plain static field rather than through a getter on
         * Companion.
         */
        @JvmField
        val TAG: String = ProductActivity::class.java.name

        private const val MARTY_PATH = "/marty"
        private const val PRODUCT_PATH = "/product"
        private const val INTENT_FROM_URL = "from-intent-url"

        /**
         * Inside this class an unqualified RESULT_OK resolves to this value, 200, not to
         * Activity.RESULT_OK, which is -1. Result checks must agree on which one is meant.
         */
        val RESULT_OK = 200

        val EXTRA_RESULT_LIST_ITEM_CHANGED = "list-item-changed"

        fun onGetProductError(error: Throwable) {
            Log.e(TAG, "Failed loading product with error: ${error.message}", error)
            // Only the wrapped cause is checked, not the error itself, so a
            // ProductNotFoundException thrown directly gets the generic no-product message.
            val messageStringId: Int =  if (error.cause != null && error.cause is ProductNotFoundException) {
                R.string.message_product_oos
            } else {
                R.string.product_no_product_id
            };

            // Lives in the companion and needs no activity instance, because the message goes out
            // on the default EventBus and its subscribers show the snackbar.
            EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder(messageStringId).duration(0).build());
        }
    }

    // region Views

    private lateinit var mTouchImageFragment: TouchViewPagerFragment
    private var mRvStyles: RecyclerView? = null
    private var alertDialog: AlertDialog? = null
    // cart
    private lateinit var mCartDrawable: Drawable
    private lateinit var mCartAnimatedDrawable: Drawable
    private lateinit var mCheckAnimatedDrawable: Drawable
    // styles drawer
    private var mViewThatTriggeredRevealAnimation: View? = null
    private var mToolbarColor: Int = 0
    private var mStatusBarColor: Int = 0
    private var mIsHiddenFragmentShowing = false
    private var mIsScreenRotated = false
    private var mMaxToolbarContainerHeight: Int = 0;
    private var mDefaultToolbarContainerHeight: Int = 0;
    private var mShouldExtendToolbar: Boolean = false;
    private var mIsToolbarExtended: Boolean = false;

    private var mAddToCartFadeAnimator: Animator? = null
    private var mOptionsMenu: Menu? = null

    // endregion Views

    // region product data

    private var mProduct: Product? = null
    private var mProductId: String? = null
    private var mStyleId: String? = null
    private var mCurrentStyle: Style? = null
    private var mUpc: String? = null
    private var mColor: String? = null
    private var mColorId: String? = null
    private var mAsin: String? = null
    internal var mSize: String? = null
    internal var mWidth: String? = null
    private var mFormattedDescription: String? = null
    private var mCurrentPalette: PaletteColors? = null
    /**
     * Initial capacity 3 becomes a table of 4 with a threshold of 3 at the default 0.75 load
     * factor. A fourth entry triggers a resize.
     */
    internal val mDimensionSpinners = HashMap<Int, ViewGroup>(3)

    private var mPendingFavorite: SizingModel.StockDescriptor? = null
    private var mProductFavorited = false
    private var mAwaitingFavorited = false
    private var intentFromUrl = false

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

    private var mEventHandler: EventHandler? = null

    /**
     * -1 means no image position has been selected yet.
     */
    private var mSelectedImagePosition = -1
    private var mStockId: String? = null

    private val mProductImages = ArrayList<Image>()

    /**
     * Posted runnables are held by weak references, so pending callbacks do not keep the activity
     * alive. A runnable with no other strong reference can be collected before it runs.
     */
    private val mHandler = WeakHandler()

    private val impressionTracker = ImpressionTracker("PDP")

    private val unSubscriber = UnSubscriber()

    private val dorteviaOosEvent = "OOS event"

    private val dorteviaNotifyMeEvent = "pdp notify me clicked"
}
