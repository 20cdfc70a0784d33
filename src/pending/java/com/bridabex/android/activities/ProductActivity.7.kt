package com.bridabex.android.activities

import android.animation.Animator
import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.PDPFlavorHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.util.fadeInProgress
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.isPhysicalGiftCard
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.CartProvider
import com.bridabex.android.bridabex_providers.FirebaseProvider
import com.bridabex.android.bridabex_providers.ProductActionsProvider
import com.bridabex.android.bridabex_providers.DorteviaProvider
import java.util.HashMap
import javax.inject.Inject
import org.sufficientlysecure.htmltextview.HtmlTextView
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductActivity : CartNavActivity(), AdapterView.OnItemSelectedListener,
        AuthEventCallbacks, DimensionDialogFragment.DimensionListener,
        TouchViewPagerFragment.OnTouchPageChangeListener,
        TouchViewPagerFragment.PaletteListener,
        TouchViewPagerFragment.TouchViewPagerDataBinding, ReviewsFragment.OnReviewsLoaded, MemSafeSubscriptions, BetterScrollView.ScrollListener {

    @Inject
    lateinit var productActionsProvider: ProductActionsProvider
    @Inject
    lateinit var dorteviaProvider: DorteviaProvider
    @Inject
    lateinit var cartProvider: CartProvider
    @Inject
    lateinit var firebaseProvider: FirebaseProvider

    private val dorteviaOosEvent: String
    private val dorteviaNotifyMeEvent: String

    private var alertDialog: AlertDialog? = null

    private var mProductId: String? = null

    internal var mSize: String? = null

    internal var mWidth: String? = null

    private var mColor: String? = null

    private var mColorId: String? = null

    private var mStyleId: String? = null

    internal var mOutOfStock = false

    private var mStockId: String? = null

    private var mCurrentStyle: Style? = null

    private var mOptionsMenu: Menu? = null

    private var mProduct: Product? = null

    /**
     * Spinner containers keyed by Int, with an initial capacity of 3.
     */
    internal val mDimensionSpinners = HashMap<Int, ViewGroup>(3)

    private var mAddToCartFadeAnimator: Animator? = null

    private var mIsScreenRotated: Boolean = false

    private var mFormattedDescription: String? = null

    internal lateinit var sizingViewModel: SizingViewModel

    /**
     * A chart link in the description takes priority; without one, the generic size chart screen
     * opens.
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

fun addToCartTapped() {
    if (mProduct == null) return
    val selectedItem = sizingViewModel.selectedItem
    performAddToCartAction(selectedItem)
    val llDimension = findViewById<LinearLayout>(R.id.ll_dimensions)
    llDimension.removeAllViews()
    // The dimension container is emptied before the spinners are rebuilt. Each later change
    // refreshes the button state and rechecks favorites.
    sizingViewModel.setupSpinners(false, { updateButtonState(false) }, { _ -> checkIfItemIsAlreadyInFavorites() }, findViewById<LinearLayout>(R.id.ll_dimensions), mDimensionSpinners, this)
}

/**
 * A null stock means no complete selection, so the dimension picker opens instead. Otherwise the
 * cart lookup runs on the computation scheduler and delivers on the main thread, because the
 * result touches views.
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

private fun handleOutOfStockScenario(stockId: String) {
    // Notify Me is offered only when both providers enable in-stock notifications; otherwise a
    // plain alert snackbar is shown.
    if (dorteviaProvider.inStockNotificationEnabled && firebaseProvider.inStockNotificationEnabled) {
        dorteviaProvider.logEvent(dorteviaOosEvent)
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById<View>(
                android.R.id.content), resources.getString(R.string.message_product_oos), "Notify Me", { view ->
            dorteviaProvider.logEvent(dorteviaNotifyMeEvent)
            notifyMeHelper.subscribeCustomerToStockId(stockId, null)
        }, Toast.LENGTH_SHORT).e()
    } else {
        SnackBarUtil.SnackbarManager.showSnackbar(this,
                findViewById<View>(android.R.id.content),
                resources.getString(R.string.message_product_oos),
                Toast.LENGTH_SHORT, SnackBarUtil.SnackbarManager.Style.ALERT)
    }
}

/**
 * Toggles the cart: an item already in the cart is removed; otherwise it is added when stock is on
 * hand, or the out-of-stock path runs. The cart button is disabled before either request is sent.
 */
private fun amazonOnCartClicked(stock: SizingModel.StockDescriptor?, hideProgress: Boolean, isItemInCart: Boolean) {
    if (stock == null) {
        showDimensionSelectionFragment(false, false)
    } else {
        if (isItemInCart) {
            val fbCart = findViewById<FrameLayout>(R.id.add_to_cart)
            fbCart.isEnabled = false
            if (!hideProgress) {
                fadeInProgress(findViewById<ProgressBar>(R.id.product_progress_bar))
            }
            cartProvider.removeItemFromCart(null, stock.stockId)
            trackRemoveFromCart()
        } else {
            // Any nonzero onHand, including a negative one, is treated as available.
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


override fun onDismissFragment() {
    AnimatorUtils.revealAnimationIn(findViewById<FrameLayout>(
            R.id.add_to_cart),
            mAddToCartFadeAnimator
    )
}

/**
 * The colorId comes from the stock only when none was supplied. Dimensions come from the stock
 * only when nothing is selected yet, so an existing selection is kept.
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
 * mProduct and the sizing view model are set before dimensions and styles are resolved, because
 * those steps read them. Style precedence is stockId, then color name, then the first style.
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

    sizingViewModel.setProduct(product)

    // The video item is removed here only if the menu already exists.
    if (TextUtils.isEmpty(product.videoUrl)) {
        if (mOptionsMenu != null) {
            removeProductVideoMenuItem(mOptionsMenu!!, true)
        }
    }

    removeInvalidStyles()

    // Passed-in size and width are applied only when the product is not flagged out of stock.
    if (!mOutOfStock && (mSize != null || mWidth != null)) {
        setSelectedDimensions(mSize, mWidth)
    }

    //out of stock?
    if ((product.styles == null || product.styles.isEmpty()) && !mIsScreenRotated) {
        showErrorAlertForOOS(false)
    }

    if (!mStockId.isNullOrEmpty()) {
        initializeWithStockId()
    } else if (!mProductId.isNullOrEmpty() && (mColor != null)) {
        if (mStyleId == null) {
            // initialize style_id from the color if only color is passed
            // if both styleID and color passed then we are good

            for (i in product.styles.indices.reversed()) {
                if (product.styles[i].color == mColor) {
                    mStyleId = product.styles[i].styleId
                    break
                }
            }
        }

    }


    //might need to select another style
    if (mStyleId == null && mColorId == null && !product.styles.isEmpty()) {
        val firstStyle = product.styles[0]
        if (firstStyle != null) {
            updateCurrentStyle(firstStyle)
        } else {
            val message = resources.getString(R.string.product_style_not_found)
            showErrorAlert(message, false)
        }
    } else {
        if (mStyleId != null) {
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

    setupSimilarItems()

    //if currentStyle is null , it means style could not be found based on color.
    //Use the first style.
    if (mCurrentStyle == null) {
        if (mStyleId != null && !product.styles.isEmpty()) {
            updateCurrentStyle(product.styles[0])
            if (!mIsScreenRotated) {
                val message = resources.getString(R.string.product_style_not_found)
                showErrorAlert(message, false)
            }
        }
    }

    // The button state is refreshed again once the sizing prediction arrives.
    if(sizingViewModel.product.productId != null) {
        sizingViewModel.sizingPredictionInfo.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateButtonState(false) },
                        { throwable -> Log.e(TAG, "Unable to load the sizing prediction.", throwable) })
    }


    // The button is also updated right away, without waiting for the prediction.
    updateButtonState(false)


    setupStyles(mProduct!!)


    //if we havent set anything yet , go build it
    if (mFormattedDescription == null) {

        val stockDescriptorId = sizingViewModel.selectedItem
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

    // The sizing chart button is shown when the description has a chart link or the product type
    // is "Shoes". It is never hidden here.
    if (!TextUtils.isEmpty(sizeChartLink) || "Shoes" == product.defaultProductType) {
        val sizingCharts = findViewById<Button>(R.id.btn_sizing_charts)
        sizingCharts.visibility = View.VISIBLE
    }

    PDPFlavorHelper.setupHtmlWebViewLayout(product,
            findViewById<HtmlTextView>(R.id.html_textview),
            findViewById<Button>(R.id.btn_description))

    setupProductInfo()
    setupButtons()
    updateToolbarState()
    enableWebviewAnimation()

    // The menu may already exist before the product arrives, so it is prepared again with the
    // product data.
    if (mOptionsMenu != null) {
        onPrepareOptionsMenu(mOptionsMenu!!)
    }
}


/**
 * Only one alert shows at a time; a new alert is dropped while another is showing. When
 * finishActivity is true, dismissing the dialog closes the activity.
 */
fun showErrorAlert(alert: String, finishActivity: Boolean = false) {

    //there is an alert already and it's showing
    if (alertDialog != null && alertDialog!!.isShowing) {
        return
    }

    val builder = AlertDialog.Builder(this@ProductActivity,
            R.style.CustomAlertDialogStyle)
            .a("Oh no!")
            .b(alert)
            .c("Okay", null)
    // Any exception while creating or showing the dialog is logged and not rethrown.
    try {
        alertDialog = builder.b()
        if (finishActivity) {
            alertDialog?.setOnDismissListener({ dialog -> finish() })
        }
        alertDialog?.show()
    } catch (e: Exception) {
        Log.e(TAG, "Unable to show dialog. An error occurred while attempting to show it.", e)
    }
}

companion object {
    internal lateinit var TAG: String

}
}
