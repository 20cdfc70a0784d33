package com.bridabex.android.activities

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.authentication.AuthEventHandler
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
import com.bridabex.android.exceptions.ProductNotFoundException
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.log.Log
import com.bridabex.android.model.Image
import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.util.CrashlyticsUtil
import com.bridabex.android.util.SizeUtil
import com.bridabex.android.util.fadeInCartIcon
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.AuthProvider
import com.bridabex.android.bridabex_providers.CartProvider
import com.bridabex.android.bridabex_providers.ProductActionsProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Product detail screen. It keeps the add-to-cart button in step with the selected style and
 * dimensions and reacts to cart, list, review and favorite events.
 */
class ProductActivity : CartNavActivity(),
    TouchViewPagerFragment.TouchViewPagerDataBinding,
    AuthEventCallbacks,
    AdapterView.OnItemSelectedListener,
    TouchViewPagerFragment.OnTouchPageChangeListener,
    ReviewsFragment.OnReviewsLoaded,
    TouchViewPagerFragment.PaletteListener,
    DimensionDialogFragment.DimensionListener,
    MemSafeSubscriptions,
    BetterScrollView.ScrollListener {

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var cartProvider: CartProvider

    @Inject
    lateinit var productActionsProvider: ProductActionsProvider

    private var mAwaitingFavorited: Boolean = false

    private lateinit var sizingViewModel: SizingViewModel

    private lateinit var mCartDrawable: Drawable

    private var mCurrentStyle: Style? = null

    private var mPendingFavorite: SizingModel.StockDescriptor? = null

    private var mProduct: Product? = null

    private var mStyleId: String? = null

    @JvmField
    val mDimensionSpinners = HashMap<Int, ViewGroup>(3)

    private val mProductImages = ArrayList<Image>()

    /**
     * Takes an argument to know if we should show or skip the cart icon animation.
     *
     * @param showAnimation choose to show or skip the animation depending on the state of the cart of the combination selected.
     */
    fun updateButtonState(showAnimation: Boolean) {
        val selectedItemStockDescriptor =
            SizeUtil.getSelectedItemStockDescriptor(mProduct, mCurrentStyle?.colorId, sizingViewModel.selectedDimensions)

        // No stock matches the current color and selected dimensions, so the plain cart icon is
        // shown without animation and the cart is not queried.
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
                            // Only cart-change events pass true. Failure paths pass false so the
                            // icon resets without animating.
                            val cartAnimatedDrawable = if (showAnimation) mCartAnimatedDrawable else mCartDrawable
                            fadeInCartIcon(cartAnimatedDrawable, findViewById<FloatingActionButton>(R.id.add_to_cart_fab), findViewById<ProgressBar>(R.id.product_progress_bar), false)
                        }
                    },
                    { throwable -> Log.e(TAG, "Failed checking cart for stock " + selectedItemStockDescriptor.stockId, throwable) }
                )

            // The lookup runs off the main thread, so the subscription is tracked through
            // MemSafeSubscriptions instead of being dropped.
            addSubscription(isItemInCartSubscription)
        }
    }

    private fun bindImages() {
        // With no images, the previous contents of mProductImages are kept and the gap is logged.
        if (mCurrentStyle?.images == null) {
            CrashlyticsUtil.nullSafeLog("No product images for product.")
            return
        }

        setCurrentStyleImages()
    }

    fun setPendingFavorite(stock: SizingModel.StockDescriptor) {
        // The stock and flag are stored before login starts so the auth callbacks can find the
        // pending favorite afterwards.
        mPendingFavorite = stock
        mAwaitingFavorited = true
        Log.v(TAG, "Adding to favorites, pending favorite is " + mPendingFavorite + ", new stock is " + stock)
        Log.d(TAG, "doing initial login for toggling favorites")
        authProvider.doInitialLogin(this)
    }

    override fun getViewPagerImages(): List<Image> {
        // This returns the backing list itself, so later changes from setCurrentStyleImages are
        // visible to the pager.
        return mProductImages
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Super runs first so the posted event can report whether the view hierarchy already
        // consumed the key. A null event is never posted, but its result is still returned.
        val handled = super.dispatchKeyEvent(event)
        event?.let {
            EventBus.getDefault().post(VideoPlayerKeyPressedEvent(it, handled))
        }
        return handled
    }

    /**
     * Taps on pager images always click through to the enhanced view.
     */
    override fun viewPagerShouldClickThroughToEnhance(): Boolean {
        return true
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onTouchPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun indicatorShouldShowImages(): Boolean {
        return false
    }

    override fun notifyTouchViewMotionEvent(pointerCount: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val TAG: String = ProductActivity::class.java.simpleName

        /**
         * This is a var, so any caller can replace the value.
         */
        var RESULT_OK = Activity.RESULT_OK
        lateinit var EXTRA_RESULT_LIST_ITEM_CHANGED: String

        internal fun onGetProductError(error: Throwable) {
            Log.e(TAG, "Failed loading product with error: " + error.message, error)
            var messageIdToShow = R.string.product_no_product_id
            // Only a ProductNotFoundException wrapped as the cause switches to the out-of-stock
            // message. One thrown directly still gets the generic message.
            if (error.cause != null && error.cause is ProductNotFoundException) {
                messageIdToShow = R.string.message_product_oos
            }

            // The event is posted sticky so a subscriber that registers later still receives the
            // snackbar. This companion function holds no activity reference.
            EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder(messageIdToShow)
                .duration(Snackbar.LENGTH_LONG)
                .build())
        }
    }

    /**
     * Bus subscriber for this screen. Every handler runs on the main thread and does nothing once
     * its activity is no longer available.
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

        private fun cartQuantityUpdated() {
            // If the activity is no longer available, cart events are ignored.
            val activity = getActivityRef<ProductActivity>() ?: return

            activity.updateButtonState(true)
            // Cart changes re-enable the add-to-cart control, then recompute which dimension
            // options are available.
            activity.findViewById<FrameLayout>(R.id.add_to_cart).isEnabled = true
            // The spinners and context are passed as weak references so calculateAvailable does
            // not keep the activity reachable.
            val dimensionsWeakRef = WeakReference<HashMap<Int, ViewGroup>>(activity.mDimensionSpinners)
            val activityWeakRef = WeakReference<Context>(activity)
            activity.sizingViewModel.calculateAvailable(dimensionsWeakRef, activityWeakRef)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: RemoveFromCartFailedEvent) {
            val activity = getActivityRef<ProductActivity>() ?: return

            // A failed removal reuses the add-to-cart failure message.
            val messageID: Int = R.string.message_add_to_cart_failed
            SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById<View>(android.R.id.content), activity.getString(messageID), Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT)

            activity.updateButtonState(false)
            activity.findViewById<FrameLayout>(R.id.add_to_cart).isEnabled = true
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: AddToCartFailedEvent) {
            addToCartFailed(R.string.message_add_to_cart_failed)
        }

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
            // Sticky events are delivered even if they were posted before registration. Each one
            // is removed after it is handled so it fires only once. If no activity is available,
            // the event stays sticky for the next registration.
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
            // A failed quantity change only resets the icon. It shows no snackbar and leaves
            // add_to_cart's enabled state alone.
            activity.updateButtonState(false)
        }
    }
}
