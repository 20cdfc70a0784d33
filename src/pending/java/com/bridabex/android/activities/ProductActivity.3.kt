package com.bridabex.android.activities

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crashlytics.android.Crashlytics
import com.mparticle.MParticle
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.ProductPageView
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.fragments.TouchViewPagerFragment
import com.bridabex.android.fragments.VideoPlayerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.AnswerUIModel
import com.bridabex.android.model.EventLog
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.QuestionUIModel
import com.bridabex.android.model.SearchResult
import com.bridabex.android.model.SimilarItemResponse
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.retrofit.service.SearchService
import com.bridabex.android.retrofit.service.BridabexAskService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.store.ProductStore
import com.bridabex.android.store.model.ProductLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.trackers.AppIndexer
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.CollectionUtils
import com.bridabex.android.utils.CurrencyUtil
import com.bridabex.android.utils.whenAllNotNull
import com.bridabex.android.utils.isPhysicalGiftCard
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.AuthProvider
import com.bridabex.android.bridabex_providers.FirebaseProvider
import com.bridabex.android.bridabex_providers.PreferencesProvider
import com.bridabex.android.bridabex_providers.DorteviaProvider

import javax.inject.Inject

import kotlin.Pair

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductActivity : CartNavActivity(),
        AdapterView.OnItemSelectedListener,
        AuthEventCallbacks,
        DimensionDialogFragment.DimensionListener,
        TouchViewPagerFragment.OnTouchPageChangeListener,
        TouchViewPagerFragment.PaletteListener,
        TouchViewPagerFragment.TouchViewPagerDataBinding,
        ReviewsFragment.OnReviewsLoaded, MemSafeSubscriptions, BetterScrollView.ScrollListener {

    @Inject
    lateinit var mProductStore: ProductStore
    @Inject
    lateinit var firebaseProvider: FirebaseProvider
    @Inject
    lateinit var preferencesProvider: PreferencesProvider
    @Inject
    lateinit var titaniteService: TitaniteService
    @Inject
    lateinit var bridabexAskService: BridabexAskService
    @Inject
    lateinit var dorteviaProvider: DorteviaProvider
    @Inject
    lateinit var authProvider: AuthProvider
    @Inject
    lateinit var searchService: SearchService

    private var mUpc: String? = null
    private var mAsin: String? = null
    private var mStockId: String? = null
    private var mProductId: String? = null
    private var mStyleId: String? = null
    private var mProduct: Product? = null
    private var mCurrentStyle: Style? = null
    internal lateinit var sizingViewModel: SizingViewModel

    private fun onGetProductSuccess(result: Product?) {
        if (result != null) {

            // Set only when still null, so an id the page was opened with is kept and the loaded
            // product's id just fills the gap.
            if (mProductId == null) {
                mProductId = result.productId
            }
            Crashlytics.setString("productId", result.productId)

            bindProduct(result)

            val reviewsFragment = supportFragmentManager.findFragmentByTag(ReviewsFragment::class.java.name)
            if (reviewsFragment != null && reviewsFragment is ReviewsFragment) {
                // Reviews are skipped for physical gift cards even when the reviews fragment is
                // present.
                if (!isPhysicalGiftCard(result.productId)) {
                    reviewsFragment.loadReviews(result.productId)
                }
            }

            // Question-and-answer data loads only for a signed-in account with both remote flags
            // on.
            if (authProvider.bridabexAccount != null) {
                if (firebaseProvider.zAskEnabled && dorteviaProvider.zAskEnabled){
                    loadZAskData()
                }
            }

            // Copied to a local so the null check holds. Page-view logging and the favorites check
            // run only once a style is selected.
            val style = mCurrentStyle
            if (style != null) {
                logPageView(result, style)
                setStyleAndCheckFavorites(style)
            }
            loadVideo()
            invalidateOptionsMenu()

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

    internal fun onBindSizingPredictions(sizePredictionInfo: Pair<SizingModel.Value, SizingModel.Dimension?>) {
        if(!dorteviaProvider.sizingPredictions()) return
        arrayOf(sizePredictionInfo.first, sizePredictionInfo.second).whenAllNotNull(SizingPredictionsFunction(this))
    }

    private fun loadZAskData() {
        if (TextUtils.isEmpty(mProductId)) {
            return
        }
        // The marketplace id is the resource prefix with the product id appended, e.g. prefix "P"
        // and id "123" give "P123".
        val marketPlaceId = getString(R.string.zask_marketplaceId) + mProductId
        val subscription = bridabexAskService.getQuesAndAns(marketPlaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Log.i(TAG, "Successfully loaded ASK data for productId: $mProductId")
                    if (response == null || CollectionUtils.isNullOrEmpty(response.questions)) {
                        return@subscribe
                    }
                    // Holds a question followed by its first answer, so two answered questions
                    // give four entries.
                    val firstTwoQuesAndAns = ArrayList<QuestionUIModel>()
                    // Only the first two questions are shown, each with its first answer
                    for (qaItem in response.questions.take(2)) {
                        // A question with no answers is dropped and no later question takes its
                        // place, so the list can hold 0, 2 or 4 entries.
                        if (!CollectionUtils.isNullOrEmpty(qaItem.answers)) {
                            val quesUIModel = QuestionUIModel(qaItem, null)
                            firstTwoQuesAndAns.add(quesUIModel)
                            firstTwoQuesAndAns.add(quesUIModel.answerUIModelList[0])
                        }
                    }
                    // Passes the count of all returned questions, not just the shown ones, for the
                    // "all questions" button label.
                    onQuestionsLoaded(firstTwoQuesAndAns, response.questions.size)
                }, { e -> Log.e(TAG, "Error occurred while loading ASK data for productId: $mProductId", e) })
        addSubscription(subscription)
    }

    private fun onQuestionsLoaded(firstTwoQuesAndAns: ArrayList<QuestionUIModel>, totalQuestionCount: Int) {
        // An empty list leaves the questions section at its layout visibility.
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

        // The label is rewritten only when there are at least two questions. With one, the button
        // keeps its layout text.
        if (totalQuestionCount > 1) findViewById<Button>(R.id.btn_more_questions)
                .text = String.format(getString(R.string.all_customer_questions), totalQuestionCount)
    }

    /**
     * With the flag on but no video URL, the container's visibility is left as it is.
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

    private fun playVideoWhenVisible(videoUrl: String) {
        findViewById<BetterScrollView>(R.id.scroll_view).viewTreeObserver.addOnScrollChangedListener {
            val videoContainer = findViewById<FrameLayout>(R.id.video_player_container)
            if (videoContainer.visibility == View.VISIBLE) {
                val scrollBounds = Rect()
                findViewById<BetterScrollView>(R.id.scroll_view).getHitRect(scrollBounds)
                val videoPlayer = getVideoPlayerFragment(videoUrl)
                // Plays while any part of the container is on screen and pauses once it scrolls
                // fully out.
                if (findViewById<FrameLayout>(R.id.video_player_container).getLocalVisibleRect(scrollBounds)) {
                    videoPlayer.play()
                } else {
                    videoPlayer.pause()
                }
            }
        }
    }

    private fun getVideoPlayerFragment(it: String): VideoPlayerFragment =
            supportFragmentManager.findFragmentByTag(VideoPlayerActivity.TAG) as? VideoPlayerFragment
                    ?: VideoPlayerFragment.newInstance(it, this, false)

    private fun logPageView(product: Product, currentStyle: Style) {
        // Any tracking failure is logged and swallowed so it never interrupts showing the product.
        try {
            val productSummary = product.toProductSummary()
            // Prices are taken from the selected style so every event reports the price of what is
            // shown.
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
            titaniteService.addEvent(websiteEvent)

        } catch (e: Exception) {
            Log.e(TAG, "failed to log product pageView", e)
        }

    }

    private fun loadProduct() {
        // Any of the four identifiers may be null, and the store resolves the product from
        // whichever are set.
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
                        { throwable -> Log.e(TAG, "Failed to load product", throwable) })
        addSubscription(subscription)
    }

    private fun setSelectedDimensions(size: String?, width: String?) {
        // Returns before clearing, so the previous selection survives a null size or a product
        // without dimensions. A null width is still passed to getValueByName.
        if (size == null || mProduct?.sizing?.dimensions.isNullOrEmpty()) {
            return
        }
        // Cleared so selections from an earlier size do not linger.
        sizingViewModel.selectedDimensions.clear()
        mProduct!!.sizing.dimensions.forEach { dimension: SizingModel.Dimension ->
            val dimensionSizeValue = dimension.getValueByName(size)
            if (dimensionSizeValue != null) {
                sizingViewModel.selectedDimensions.put(dimension.id, dimensionSizeValue)
            }
            val dimensionWidthValue = dimension.getValueByName(width)
            if (dimensionWidthValue != null) {
                // Shares the key with the size value, so when both names match in one dimension
                // the width value wins.
                sizingViewModel.selectedDimensions.put(dimension.id, dimensionWidthValue)
            }
        }

    }

    /**
     * No similar items are requested without a style id or for a physical gift card.
     */
    private fun setupSimilarItems() = when {
        mStyleId == null -> Unit
        mProductId != null && isPhysicalGiftCard(mProductId!!) -> Unit
        else -> {
            // Asks for 15 similar items for the current style within this subsite.
            val subscription = searchService.getSimilarItems( 15, mStyleId!!, resources.getInteger(R.integer.subsite_id))
                    .flatMap { response -> ccProductService.getRekt(getStyleIdsAsString(response.results)) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: SimilarItemResponse? ->

                        if (response == null || response.response == null) {
                            Log.e(TAG, "Search response is null for style " + mStyleId)
                            return@subscribe
                        }

                        val similarItems: ObservableArrayList<ProductSummary> = ObservableArrayList()
                        for (item in response.response!!) {
                            similarItems.add(item.toProductSummary())
                        }
                        createSimilarItemsViewWithResults(similarItems)

                    }, { error: Throwable -> getSimilarItemsFailed(mStyleId!!, error) })
            addSubscription(subscription)
        }
    }


    /**
     * Every id is followed by a comma, trailing one included: ids 1 and 2 give "1,2,", and an
     * empty list gives "".
     */
    private fun getStyleIdsAsString(items: ArrayList<SearchResult>): String {

        val stringBuilder = StringBuilder()
        items.forEach { style ->  stringBuilder.append(style.styleId).append(",") }
        return stringBuilder.toString()
    }

    companion object {
        @JvmField
        internal val TAG: String = ProductActivity::class.java.simpleName
    }
}
