package com.bridabex.android.fragments.review

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mparticle.MParticle
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.log.Log
import com.bridabex.android.model.Review
import com.bridabex.android.model.wrapper.ReviewResponse
import com.bridabex.android.store.ReviewsStore
import com.bridabex.android.store.model.ReviewsLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.WeakRefDelegate
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.utils.subscribers.UnSubscriber
import com.bridabex.android.views.BetterScrollView
import com.bridabex.android.bridabex_pdp.R
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Lists a product's reviews page by page and asks for the next page as the list nears its end.
 * Every request subscription goes into unSubscriber, and onStop cancels them all.
 */
class ReviewsFragment : Fragment(), MemSafeSubscriptions {
    /**
     * True while a page request is in flight. The scroll handler checks it so that it does not
     * start a second request, and each outcome of loadReviews, as well as onStop, sets it back to
     * false.
     */
    private var mLoadingReviews: Boolean = false
    /**
     * Set when a page comes back with no reviews, after which scrolling no longer asks for more.
     */
    private var mLoadingComplete: Boolean = false

    @Inject
    lateinit var reviewsStore: ReviewsStore

    private val unSubscriber = UnSubscriber()
    private var productId: String? = null
    /**
     * Held through WeakRefDelegate, so the host activity is only weakly referenced. Calls through
     * it are skipped while it is null.
     */
    private var mReviewsLoadListener: OnReviewsLoaded? by WeakRefDelegate(null)
    private var mScrollListener : BetterScrollView.ScrollListener? by WeakRefDelegate(null)
    private var mAdapter: ReviewsRecyclerAdapter? = null
    /**
     * Null until the first non-empty page arrives. Later pages are appended to this same list,
     * which the adapter also displays.
     */
    private var mReviews: MutableList<Review>? = null
    /**
     * Next page to request, starting at 1. It goes up only after a non-empty page, so an empty or
     * failed response leaves it where it was.
     */
    private var mPageNumber = 1

    private fun onWriteReviewClick() {
        this.mReviewsLoadListener?.onWriteReview()
        AggregatedTracker.logEvent("Write a Review Button Pressed", "Reviews", MParticle.EventType.UserContent)
    }

    /**
     * Both attach overloads route to handleOnAttach.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        if (activity != null) {
            handleOnAttach(activity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only an Activity can supply the listener interfaces, so other contexts are ignored.
        if (context is Activity) {
            handleOnAttach(context as Activity)
        }
    }

    private fun handleOnAttach(activity: Activity) {
        // Wraps the reviews loaded so far, or an empty list, so onActivityCreated finds an adapter
        // to attach.
        mAdapter = ReviewsRecyclerAdapter(mReviews ?: emptyList())
        // A safe cast leaves a listener null when the activity does not implement that interface.
        mScrollListener = activity as? BetterScrollView.ScrollListener
        mReviewsLoadListener = activity as? OnReviewsLoaded
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This is read back in onViewStateRestored and replaces the value taken from arguments in
        // onCreate.
        outState.putString(EXTRA_PRODUCT_ID, productId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            productId = savedInstanceState!!.getString(EXTRA_PRODUCT_ID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.applicationContext as? DaggerHolder)?.inject(this)

        productId = arguments?.getString(EXTRA_PRODUCT_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_reviews, container, false)

        val writeReviewButton = root.findViewById<Button>(R.id.write_review_button)
        writeReviewButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onWriteReviewClick()
            }
        })

        // The footer with the write button acts as a bottom sheet. It starts expanded and is
        // allowed to be hidden.
        val behavior = BottomSheetBehavior.from<View>(root.findViewById<ConstraintLayout>(R.id.checkout_footer))
        behavior.isHideable = true
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Keeps this instance, with its loaded reviews and page number, across configuration
        // changes.
        retainInstance = true

        val reviewRecycler = root.findViewById<RecyclerView>(R.id.reviews_recycler)
        reviewRecycler.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        root.findViewById<RecyclerView>(R.id.reviews_recycler).layoutManager = layoutManager
        root.findViewById<RecyclerView>(R.id.reviews_recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only the vertical delta is forwarded to the host, and the other arguments are
                // passed as 0.
                mScrollListener?.onScroll(0, dy, 0, 0)

                // Scrolling down (dy > 0) hides the footer, while scrolling up or a zero delta
                // expands it.
                behavior.setState(if (dy > 0) BottomSheetBehavior.STATE_HIDDEN
                else BottomSheetBehavior.STATE_EXPANDED)

                // Stops overlapping requests, and stops paging once an empty page has been seen.
                if (mLoadingComplete || mLoadingReviews) {
                    return
                }

                val lastVisible = layoutManager.findFirstVisibleItemPosition()
                // Example: with 20 reviews loaded and a buffer of 8, a request starts once the
                // position read here is 12 or more.
                if(lastVisible >= getReviewCount() - PAGE_ITEM_BUFFER) {
                    Log.d(TAG, "Loading more reviews. Last item is at: ${lastVisible}.  Total items are: ${getReviewCount()}")
                    loadReviews(productId)
                }

            }
        })

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Page 1 is requested only when no adapter exists and a product id is known. Otherwise the
        // current adapter is attached and the host receives the first loaded review.
        if (mAdapter == null && productId != null) {
            loadReviews(productId)
        } else {
            val reviewRecycler = requireView().findViewById<RecyclerView>(R.id.reviews_recycler)
            reviewRecycler.adapter = mAdapter

            mReviewsLoadListener?.reviewsLoadFinished(mReviews?.get(0))
        }
    }

    private fun getReviewCount(): Int {
        // Gives 0 when there is no product id or nothing has loaded yet.
        return if (TextUtils.isEmpty(productId)) 0 else (mReviews?.size ?: 0)
    }

    /**
     * A null id does nothing. The store is queried for page mPageNumber on an IO thread, and the
     * result is handled on the main thread.
     */
    fun loadReviews(id: String?) {
        if (id == null) {
            return
        }

        mLoadingReviews = true
        val sub = this.reviewsStore
                .get(ReviewsLookupKey(id, mPageNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<ReviewResponse> { response ->
                    mLoadingComplete = response.reviews.isEmpty()
                    // A non-empty page 1 replaces the list and gets a fresh adapter. Later pages
                    // are appended and the existing adapter is refreshed.
                    if (!mLoadingComplete) {
                        if (mPageNumber == 1) {
                            mReviews = response.reviews
                            mReviewsLoadListener?.reviewsLoadFinished(response.reviews[0])
                            mAdapter = ReviewsRecyclerAdapter(mReviews ?: ArrayList())
                            val reviewRecycler = requireView().findViewById<RecyclerView>(R.id.reviews_recycler)
                            reviewRecycler.adapter = mAdapter
                        } else {
                            mReviews?.addAll(response.reviews)
                            mAdapter?.notifyDataSetChanged()
                        }

                        mPageNumber++
                        Log.d(TAG, "Now on page ${mPageNumber}")
                    } else if (mPageNumber == 1) {
                        mReviewsLoadListener?.reviewsLoadFinished(null)
                    }
                    mLoadingReviews = false
                }, Action1<Throwable> { throwable ->
                    Log.e(TAG, "An error occurred while loading reviews for product id " + id, throwable)
                    // A failure is reported like an empty result. The page number is kept, so a
                    // later scroll asks for the same page again.
                    mReviewsLoadListener?.reviewsLoadFinished(null)
                    mLoadingReviews = false
                })
        // Registering the subscription lets onStop cancel it.
        addSubscription(sub)
    }

    override fun onStop() {
        super.onStop()
        // Cancels every pending request. Clearing the flag lets the next scroll ask again for a
        // page whose request was cut off.
        unSubscriber.unsubscribe()
        mLoadingReviews = false
    }

    override fun addSubscription(subscription: Subscription) {
        unSubscriber.addSubscription(subscription)
    }

    /**
     * Implemented by the host activity. It receives the first review, which is null when there are
     * none or loading failed, and it receives write-review clicks.
     */
    interface OnReviewsLoaded {
        fun reviewsLoadFinished(firstReview: Review?)
        fun onWriteReview()
    }

    companion object {
        private val TAG = ReviewsFragment::class.java.name
        /**
         * How many items before the end of the list the next page is requested.
         */
        private val PAGE_ITEM_BUFFER = 8
        private val EXTRA_PRODUCT_ID = "product-id"

        /**
         * The product id goes into arguments only when it is non-null, and loadReviews does
         * nothing without one.
         */
        fun newInstance(productId: String?): Fragment {
            val args = Bundle()
            if (productId != null) {
                args.putString(EXTRA_PRODUCT_ID, productId)
            }

            val fragment = ReviewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
