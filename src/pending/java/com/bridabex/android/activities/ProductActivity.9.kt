package com.bridabex.android.activities

import android.animation.Animator
import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mparticle.MParticle
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.PDPFlavorHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.PaletteColors
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.Review
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.store.StockIdToAsinStore
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.utils.BridabexConstants
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.AuthProvider
import com.bridabex.android.bridabex_providers.ProductActionsProvider

import java.io.Serializable
import java.text.ParseException

import javax.inject.Inject
import org.sufficientlysecure.htmltextview.HtmlTextView

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductActivity : CartNavActivity(),
        AdapterView.OnItemSelectedListener,
        AuthEventCallbacks, DimensionDialogFragment.DimensionListener,
        TouchViewPagerFragment.OnTouchPageChangeListener, TouchViewPagerFragment.PaletteListener,
        TouchViewPagerFragment.TouchViewPagerDataBinding,
        ReviewsFragment.OnReviewsLoaded, MemSafeSubscriptions, BetterScrollView.ScrollListener {

    @Inject
    lateinit var productActionsProvider: ProductActionsProvider
    @Inject
    lateinit var authProvider: AuthProvider
    @Inject
    lateinit var stockIdToAsinStore: StockIdToAsinStore

    private var mAddToCartFadeAnimator: Animator? = null
    private var mProductId: String? = null
    private var mStyleId: String? = null
    private var mProduct: Product? = null
    private var mCurrentStyle: Style? = null
    private var mProductFavorited: Boolean = false
    private var mSelectedImagePosition = -1
    private var mOptionsMenu: Menu? = null

    private var mToolbarColor: Int = 0
    private var mStatusBarColor: Int = 0
    private var mCurrentPalette: PaletteColors? = null

    internal lateinit var sizingViewModel: SizingViewModel

    /**
     * Never null: falls back to an empty ProductSummary when no product is loaded or it can't be
     * summarized.
     */
    override val productSummary: ProductSummary
        get() {
            mProduct?.let {
                it.toProductSummary()?.let { summary -> return summary }
            }
            return ProductSummary()
        }

    private fun startCartProgressIndicator() {
        // The bar fades to full opacity over 100 ms and becomes VISIBLE only after the fade ends.
        findViewById<ProgressBar>(R.id.product_progress_bar).animate()
                .alpha(1f)
                .setDuration(100)
                .withEndAction { findViewById<ProgressBar>(R.id.product_progress_bar).visibility = View.VISIBLE }.start()
    }

    // Emits false when no one is signed in and nothing when no stock item is selected.
    private fun isFavoritedObservable(selectedItem: SizingModel.StockDescriptor?): Observable<Boolean>? {
        if (authProvider.bridabexAccount == null) {
            Log.i(TAG, "No account detected. Checking isFavorited aborted!")
            return Observable.just(false)
        }

        // A missing stock id emits nothing, so the favorite state isn't checked for a partial
        // selection.
        return if (selectedItem == null || selectedItem.stockId == null) {
            Observable.empty()
        } else stockIdToAsinStore[selectedItem.stockId].flatMap { asinStockIdPair -> mFavoriteService.performIsFavorited(asinStockIdPair[selectedItem.stockId]) }
    }

    /**
     * The view model gets the new style before the favorites check, which reads
     * sizingViewModel.selectedItem.
     */
    private fun setStyleAndCheckFavorites(newStyle: Style) {
        sizingViewModel.style = newStyle
        mCurrentStyle = newStyle
        mStyleId = newStyle.styleId
        checkIfItemIsAlreadyInFavorites()
        bindImages()
    }

    internal fun checkIfItemIsAlreadyInFavorites() {
        val subscription = isFavoritedObservable(sizingViewModel.selectedItem)
        // An empty observable runs neither callback, so mProductFavorited and the button keep
        // their previous state when no stock item is selected.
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
                                // On error the style is shown as not favorited rather than keeping
                                // a stale state.
                                mProductFavorited = false
                                updateFavoriteButton()
                            })
            )
        }
    }

    private fun showDimensionSelectionFragment(addToFavorites: Boolean, writeReview: Boolean) {
        mProduct?.let {
            mCurrentStyle?.let { it1 ->
                DimensionDialogFragment.newInstance(it, it1, sizingViewModel.selectedDimensions, addToFavorites, writeReview).show(supportFragmentManager, DimensionDialogFragment::class.java.name)
                // The add-to-cart button is animated out while the dimension dialog is shown; the
                // animator is kept in mAddToCartFadeAnimator.
                mAddToCartFadeAnimator = AnimatorUtils.revealAnimationOut(findViewById<FrameLayout>(R.id.add_to_cart))
            }
        } ?: Log.e(TAG, "Couldn't open DimensionFragmentDialog: product not loaded")
    }

    fun setActivityResult() {
        // With no product loaded, no result is set.
        mProduct?.let {
            val intent = Intent()
            // The cast picks the Serializable overload of putExtra; a null summary would make the
            // cast throw.
            intent.putExtra(EXTRA_RESULT_LIST_ITEM_CHANGED, it.toProductSummary() as Serializable)
            setResult(RESULT_OK, intent)
        }
    }

    private fun onRemovedFromList(list: CollectionsList) {
        mProduct?.let {
            mCurrentStyle?.let { it1 ->
                if (list.listItemsIDs != null &&
                        !list.isItemInList(mStyleId.toString())) {
                    // This return leaves onRemovedFromList itself, so a missing menu or item also
                    // skips the snackbar and setActivityResult.
                    val item = mOptionsMenu?.findItem(R.id.action_save_to_list) ?: return
                    item.setIcon(R.drawable.ic_save_to_list_white_wrapper)
                }
                productActionsProvider.showListModifiedSnackbar(list.listName, list.listId, false, this)
            }
        }
        setActivityResult()
    }

    private fun onAddedToList(list: CollectionsList) {
        if (mOptionsMenu != null) {
            // Without the menu item, neither the snackbar nor the activity result is produced.
            val item = mOptionsMenu?.findItem(R.id.action_save_to_list) ?: return
            item.setIcon(R.drawable.ic_saved_to_list_white_wrapper)
            productActionsProvider.showListModifiedSnackbar(list.listName, list.listId, true, this)
            setActivityResult()
        }
    }

    fun onReviewsCountClicked() {
        val v = findViewById<View>(R.id.product_ratings)
        showFragment(v)
        AggregatedTracker.logEvent("Reviews Count Clicked", "PDP", MParticle.EventType.UserContent)
        mProduct?.let { AggregatedTracker.logReviewsTapped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    fun onReviewClicked() {
        val v = findViewById<View>(R.id.btn_more_reviews)
        showFragment(v)
        AggregatedTracker.logEvent("More Reviews Clicked", "PDP", MParticle.EventType.UserContent)
        mProduct?.let { AggregatedTracker.logReviewsTapped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    fun onMoreQuestionsClicked() {
        val intent = Intent(this, ZAskActivity::class.java)
        intent.putExtra("product-id", mProductId)
        startActivity(intent)
        AggregatedTracker.logEvent("More Questions Clicked", "PDP", MParticle.EventType.UserContent)
        mProduct?.let { AggregatedTracker.logQuestionsTapped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    private fun addReviewClicked() {
        // Does nothing, and logs no event, unless the product is available and a style is set.
        if (isProductAvailable) {
            mCurrentStyle?.let { style ->
                productActionsProvider.startAddReviewActivity(mProduct, mStyleId, style.imageUrl, this)
                AggregatedTracker.logEvent("Write a Review Button Pressed", "PDP", MParticle.EventType.UserContent)
            }
        }
    }

    override fun paletteReady(palette: PaletteColors?) {
        // The 6pm build ignores palettes entirely and never records mCurrentPalette.
        if (!BuildConfigUtil.is6pm() && palette != null) {
            mCurrentPalette = palette
            // Only a changed, non-zero toolbar color retints, so repeated palettes for the same
            // image do no work.
            if (mToolbarColor != palette.toolbarBackgroundColor
                    && palette.toolbarBackgroundColor != 0) {
                Log.d(TAG, "palette changed, setting toolbar color to:" + palette.toolbarBackgroundColor)
                mToolbarColor = palette.toolbarBackgroundColor
                // The status bar color is taken only together with a toolbar change, never on its
                // own.
                mStatusBarColor = palette.statusBarColor
                tintToolbar()
            }
        }
    }

    override fun onTouchPageSelected(position: Int) {
        mSelectedImagePosition = position
        mProduct?.let { AggregatedTracker.logProductImageSwiped(TrackerUtil.buildEventInfo(it.toProductSummary(), mCurrentStyle)) }
    }

    override fun reviewsLoadFinished(firstReview: Review?) {
        if (firstReview != null) {
            findViewById<LinearLayout>(R.id.ll_review_section).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(firstReview.name)) {
                // Trims every leading and trailing character up to and including a space, control
                // characters too.
                findViewById<TextView>(R.id.tv_review_name).text = firstReview.name?.trim { it <= ' ' }
            } else
                findViewById<TextView>(R.id.tv_review_name).text = getString(R.string.anonymous)

            if (!TextUtils.isEmpty(firstReview.location))
                findViewById<TextView>(R.id.tv_review_location).text = firstReview.location?.trim { it <= ' ' }
            else
                findViewById<TextView>(R.id.tv_review_location).text = ""

            // Falls back to the backup date format when the default one can't parse the date.
            if (!TextUtils.isEmpty(firstReview.date))
                try {
                    // The parsed date is shown in DEFAULT_DATE_FORMAT. If both formats fail, the
                    // date view keeps whatever text it already had.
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
                // A null rating leaves the rating bar at its current value.
                findViewById<RatingBar>(R.id.rb_review_ratings).rating = overallRating.toFloat()
        } else {
            noReviewsView()
        }
        // Runs whether or not a review exists, with the boolean telling which case applies.
        PDPFlavorHelper.setupReviews(findViewById<ConstraintLayout>(R.id.rl_review_section),
                findViewById<Button>(R.id.btn_add_review),
                findViewById<Button>(R.id.btn_more_reviews),
                findViewById<LinearLayout>(R.id.ll_review_section), firstReview != null,
                findViewById<Button>(R.id.btn_description),
                findViewById<HtmlTextView>(R.id.html_textview))
    }

    companion object {
        /**
         * This is 1, distinct from the framework's Activity.RESULT_OK, which is -1.
         */
        val RESULT_OK = 1
        val EXTRA_RESULT_LIST_ITEM_CHANGED = "EXTRA_RESULT_LIST_ITEM_CHANGED"
        internal val TAG = ProductActivity::class.java.simpleName
    }
}
