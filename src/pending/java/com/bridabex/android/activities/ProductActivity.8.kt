package com.bridabex.android.activities

import android.content.Intent
import android.text.TextUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.mparticle.MParticle
import com.bridabex.amethyst.website.AddToCart
import com.bridabex.amethyst.website.AddToFavorites
import com.bridabex.amethyst.website.PageType
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.dagger.BridabexRestClientConfig
import com.bridabex.android.event.FavoritesUpdatedEvent
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.PDPFlavorHelper
import com.bridabex.android.helpers.ProductPriceHelper
import com.bridabex.android.helpers.RecommendationsHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.EventLog
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.store.StockIdToAsinStore
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.CurrencyUtil
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.utils.subscribers.UnSubscriber
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.AuthProvider
import com.bridabex.android.bridabex_providers.FirebaseProvider
import com.bridabex.android.bridabex_providers.DorteviaProvider
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class ProductActivity : CartNavActivity(),
        AdapterView.OnItemSelectedListener,
        AuthEventCallbacks,
        DimensionDialogFragment.DimensionListener, TouchViewPagerFragment.OnTouchPageChangeListener,
        TouchViewPagerFragment.PaletteListener, TouchViewPagerFragment.TouchViewPagerDataBinding,
        ReviewsFragment.OnReviewsLoaded, MemSafeSubscriptions, BetterScrollView.ScrollListener {
    @Inject lateinit var authProvider: AuthProvider
    @Inject lateinit var recommendationsHelper: RecommendationsHelper
    @Inject lateinit var stockIdToAsinStore: StockIdToAsinStore
    @Inject lateinit var titaniteService: TitaniteService
    @Inject lateinit var firebaseProvider: FirebaseProvider
    @Inject lateinit var dorteviaProvider: DorteviaProvider
    private val dorteviaOosEvent: String
    private val dorteviaNotifyMeEvent: String
    private lateinit var sizingViewModel: SizingViewModel
    private val unSubscriber = UnSubscriber()


    private var mProduct: Product? = null

    private var mStockId: String? = null

    private var mCurrentStyle: Style? = null


    private var alertDialog: AlertDialog? = null
    private var mPendingFavorite: SizingModel.StockDescriptor? = null

    /**
     * Whether the shown product is currently in favorites. It decides whether the next toggle adds
     * or removes.
     */
    private var mProductFavorited: Boolean = false

    /**
     * True from the start of a favorite toggle until login completes.
     */
    private var mAwaitingFavorited: Boolean = false

    /**
     * When true, showErrorAlertForOOS does nothing.
     */
    private var mIsScreenRotated: Boolean = false

    fun showErrorAlertForOOS(finishActivity: Boolean) {
        // While the rotated flag is set, no out-of-stock alert or dialog is shown at all.
        if(!mIsScreenRotated) {
            // in-stock notification must be enabled in both dortevia and firebase
            if(dorteviaProvider.inStockNotificationEnabled && firebaseProvider.inStockNotificationEnabled) {
                dorteviaProvider.logEvent(dorteviaOosEvent)
                // Do not stack a second notify-me dialog while one is already on screen.
                if (alertDialog?.isShowing != true) {

                    val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                            .b(resources.getString(R.string.message_oos_notifyme))
                    builder.a("Yes, Notify me") { dialog, which ->
                        dorteviaProvider.logEvent(dorteviaNotifyMeEvent)
                        notifyMeHelper.subscribeCustomerToStockId(mStockId, null)
                    }

                    builder.b("Close", null)
                    // Failing to show the dialog is logged rather than allowed to crash the
                    // screen; alertDialog may still hold the built dialog.
                    try {
                        alertDialog = builder.b()
                        alertDialog?.show()
                    } catch (iae: Exception) {
                        Log.e(TAG, "Unable to show dialog. An error occurred while attempting to show it.", iae)
                    }
                }

            }else {
                // This fallback runs when either provider has the notification disabled.
                // finishActivity is used only on this path.
                val alert = resources.getString(R.string.message_product_oos)
                showErrorAlert(alert, finishActivity)
            }
        }
    }

    private fun removeInvalidStyles() {
        val styles = mProduct?.styles
        if (styles != null) {
            // Walk backwards so removeAt never shifts an element that has not been checked yet.
            // With styles [A(no image), B(no image)], a forward loop would remove A, move B to
            // index 0, and then skip it.
            for (i in styles.size - 1 downTo 0) {
                if (TextUtils.isEmpty(styles[i].imageUrl)) {
                    styles.removeAt(i)
                }
            }
        }
    }

    private fun setupProductInfo() {
        val product = mProduct
        if (product != null) {
            // Brand and name are decoded from HTML once and reused for both the header and the
            // toolbar.
            val brand = HtmlUtils.fromHtml(product.brandName)
            val name = HtmlUtils.fromHtml(product.productName)
            findViewById<TextView>(R.id.product_brand).text = brand
            findViewById<TextView>(R.id.product_name).text = name
            findViewById<RatingBar>(R.id.rb_ratings).rating = product.productRating
            findViewById<TextView>(R.id.tv_toolbar_brand).text = brand
            findViewById<TextView>(R.id.tv_toolbar_product).text = name

            // Price and discount views are filled only once a style is chosen. Otherwise they keep
            // whatever they showed before.
            mCurrentStyle?.also {
                findViewById<TextView>(R.id.product_price).text = it.price
                findViewById<TextView>(R.id.tv_toolbar_price).text = it.price

                ProductPriceHelper().displayDiscounts(it.originalPrice, it.price, findViewById<TextView>(R.id.tv_discount), findViewById<TextView>(R.id.tv_original_price) , resources)
                PDPFlavorHelper.setupProductInfo(mCurrentStyle, findViewById<TextView>(R.id.product_price), findViewById<Button>(R.id.btn_description), findViewById<TextView>(R.id.tv_toolbar_price))
            }
            // reviewCount both picks the plural form and fills the number. For example, 1 gives
            // the singular form and 12 gives the plural one.
            findViewById<TextView>(R.id.product_ratings).text = resources.getQuantityString(R.plurals.reviews, product.reviewCount, product.reviewCount)
        }
    }


    /**
     * Sends an event for 'viewed item' to our recommendations provider
     * @param productId The product identifier of the viewed item
     * @param styleId The style identifier of the viewed item
     */
    private fun ingestProduct(productId: String, styleId: String) {
        // Every recommendation event uses the same shared session id, and the second argument is
        // always null.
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
        // A null style is ignored and the current style stays as it was.
        if (newStyle == null) {
            return
        }

        // The viewed-item event is sent only when the style id actually changes, so re-selecting
        // the same style does not record a second view.
        if (mCurrentStyle == null || !TextUtils.equals(mCurrentStyle?.styleId, newStyle.styleId)) {
            ingestProduct(newStyle.productId, newStyle.styleId)
        }

        // This still runs when the style id is unchanged, so the favorite state is re-checked on
        // every update.
        setStyleAndCheckFavorites(newStyle)

    }

    /**
     * Sends an event to Tracker.
     */
    private fun trackRemoveFromCart() {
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
    private fun trackAddToCart( stockId: String, styleId: String) {
        val product = mProduct
        if (product != null) {

            AggregatedTracker.logEvent(
                "Add to Cart", "PDP",
                TrackerHelper.getProductIdentifierMap(product.asin, product.productId),
                MParticle.EventType.Transaction
            )
            // For stockId "123" and styleId "456", this logs
            // "Product-Page*PrForm*Add-To-Cart*123*456".
            AggregatedTracker.logZfcEvent(EventLog("Product-Page*PrForm*Add-To-Cart*" + stockId + "*" + styleId))
            // If the price cannot be parsed, only this website event is lost. The tracker events
            // above have already been sent.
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
        // Relaunch this same activity class, so a similar item opens as a new product page on top
        // of this one.
        val intent = Intent(this, this::class.java)
        // These extra keys must match the ones this activity reads when it starts.
        intent.putExtra("product-summary", productSummary)
        intent.putExtra("similar_items", true)
        startActivity(intent)
    }

    private fun updateFavoriteButton() {
        invalidateOptionsMenu()
    }

    private fun toggleFavorite() {
        // Login finishes asynchronously. The flag tells onUserAuthenticated that this login was
        // started for a favorite toggle.
        mAwaitingFavorited = true
        Log.d(TAG, "Doing initial login for toggling favorites")
        authProvider.doInitialLogin(this)
    }



    override fun onUserAuthenticationInvalidated() {
        Log.d(TAG, "onUserAuthenticationInvalidated")
        // The failure is reported only if a favorite was pending. Clearing it afterwards means it
        // is reported once.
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
        // Clear the flag before acting so later authentication callbacks do not toggle the
        // favorite again.
        if(mAwaitingFavorited) {
            mAwaitingFavorited = false
            // Add or remove is decided by the favorited state at the moment login completes, not
            // when the button was tapped.
            if (mProductFavorited) {
                removeFavorite()
            } else {
                addFavorite()
            }
        }
    }

    override fun onUserAuthenticationFailed() {
        Log.i(TAG, "onUserAuthenticationFailed")
    }

    override fun onUserAuthenticationCanceled() {
        Log.i(TAG, "onUserAuthenticationCanceled")
    }

    /**
     * Bridabex Favorite: Adds the item from our dimensions to Bridabex Favorites.
     */
    private fun addFavorite() {
        val stockDescriptor = sizingViewModel.getSelectedItem()
        // With no size or dimension selected there is nothing to favorite, so the picker opens
        // instead.
        if(stockDescriptor == null){
            //no dimensions selected start selection fragment
            showDimensionSelectionFragment(true, false)
            return
        }

        val stockId = stockDescriptor.stockId
        val subscription = stockIdToAsinStore[stockId]
                .f { asin: String? ->
                    if (asin == null) {
                        // A stock id without a known ASIN is treated as an error. This lambda
                        // never passes null on.
                        throw IllegalStateException("No ASIN for stock id " + stockDescriptor.stockId)
                    }
                    asin
                }
                .d { mFavoriteService.performAddFavorite(it) }
                .b(Schedulers.d())
                .a(AndroidSchedulers.a())
                .a({ onItemFavorited(stockDescriptor) }) { onFailedToFavoriteItem(stockDescriptor) }
        // Keep the subscription in unSubscriber together with the screen's other subscriptions.
        addSubscription(subscription)
    }

    override fun addSubscription(subscription: Subscription) {
        unSubscriber.addSubscription(subscription)
    }


    private fun onFailedToFavoriteItem(stockDescriptor: SizingModel.StockDescriptor) {
        Log.d(TAG, "Unable to add " + stockDescriptor.stockId + " to favorites.")

        AggregatedTracker.logEvent(
            "Failed to Add to Favorites due to Generic Error", "PDP",
            MParticle.EventType.UserContent
        )
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content), getString(R.string.product_favorite_add_failed), Snackbar.LENGTH_SHORT, SnackBarUtil.SnackbarManager.Style.ALERT)
        // After a failed add, the pending favorite is dropped. A failed remove, below, leaves all
        // state unchanged.
        mPendingFavorite = null
    }

    /**
     * Update state once successfully favorited
     */
    private fun onItemFavorited(stockDescriptor: SizingModel.StockDescriptor) {
        Log.d(TAG, stockDescriptor.stockId + " added to favorites")

        val product = mProduct
        if (product != null) {
            // Favoriting always counts as a quantity of 1.
            val trackerProduct = TrackerUtil.buildProduct(product.toProductSummary(), 1)
            AggregatedTracker.logAddToFavorites(trackerProduct, TrackerUtil.buildEventInfo(product.toProductSummary(), null))

            // As with add to cart, a price that will not parse loses only the website event. The
            // tracker event above and the state change below still happen.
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

        // The favorited flag flips only after the add succeeds. Calling updateFavoriteButton then
        // rebuilds the options menu from the new state.
        mProductFavorited = true
        updateFavoriteButton()

        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                getString(R.string.product_favorite_add_success), Snackbar.LENGTH_SHORT, SnackBarUtil.SnackbarManager.Style.ALERT)
        // Posted after the local flag has changed, so the new state is already in place when the
        // event goes out.
        EventBus.a().e(FavoritesUpdatedEvent())
    }

    /**
     * Bridabex Favorite: Removes the product from Bridabex Favorites, if it was currently favorited.
     */
    private fun removeFavorite() {
        val stockDescriptor = sizingViewModel.getSelectedItem()
        // Unlike addFavorite, removing with nothing selected does nothing and opens no picker.
        if(stockDescriptor ==null){

            return
        }

        val stockId = stockDescriptor.stockId
        val subscription = stockIdToAsinStore[stockId]
                .f { asin: String? ->
                    if (asin == null) {
                        throw IllegalStateException("No ASIN for stock id " + stockDescriptor.stockId)
                    }
                    asin
                }
                .d { mFavoriteService.performRemoveFavorite(it) }
                .a(AndroidSchedulers.a())
                .b(Schedulers.d())
                .a({ onProductUnFavorited(stockDescriptor) }) { onFailedToUnFavoriteItem(stockDescriptor) }
        addSubscription(subscription)
    }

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
        Log.d(TAG, stockDescriptor.stockId + " removed from favorites")
        val product = mProduct
        if (product != null) {
            AggregatedTracker.logRemoveFromFavorites(
                    TrackerUtil.buildProduct(product.toProductSummary(), 1),
                    TrackerUtil.buildEventInfo(product.toProductSummary(), null))
        }
        // Cleared only on success, so a failed remove keeps the item shown as favorited.
        mProductFavorited = false
        updateFavoriteButton()
        EventBus.a().e(FavoritesUpdatedEvent())
    }

    companion object {
        private val TAG = ProductActivity::class.java.simpleName
    }

}
