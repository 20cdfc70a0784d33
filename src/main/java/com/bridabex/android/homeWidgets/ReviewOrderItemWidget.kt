/*
 * renderInView injects the two services and loads the unreviewed products off the main thread.
 * Back on the main thread, it adds a horizontal RecyclerView backed by a ReviewOrderItemAdapter to
 * parent. An inner EventHandler takes SubmitReview events from the default EventBus and passes
 * each one to submitRating, which posts the rating and then removes that product's row from the
 * current adapter. The handler is registered once the list is added and again on each attach, and
 * it is unregistered on detach.
 */
package com.bridabex.android.homeWidgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.BridabexApplication
import com.bridabex.android.adapters.ReviewOrderItemAdapter
import com.bridabex.android.event.SubmitReview
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import com.bridabex.android.model.ReviewSubmission
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService
import com.bridabex.android.retrofit.service.mafia.ReviewProductService
import com.bridabex.android.retrofit.service.patron.builder.ReviewQueryBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Home card of purchased products that have no review yet (v1/profile/unReviewedProducts). A star
 * rating given on a row is submitted as that product's review and the row goes; the row's button
 * opens the full review form. With nothing to review no card is added.
 */
class ReviewOrderItemWidget : WidgetDefinition() {

    @Inject
    lateinit var reviewProductService: ReviewProductService

    @Inject
    lateinit var reviewService: CloudReviewsService

    private var adapter: ReviewOrderItemAdapter? = null
    private val eventHandler = EventHandler()

    override fun renderInView(parent: ViewGroup, fragment: HomeFragment, inflater: LayoutInflater) {
        // Injection happens here, so both lateinit services are unset until the first render.
        BridabexApplication.compHolder().zAppComponent().inject(this)
        fragment.addSubscription(reviewProductService.getUnReviewedProducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val products = response?.products
                // A null response is treated the same as an empty product list.
                if (products.isNullOrEmpty()) return@subscribe
                val list = RecyclerView(parent.context)
                list.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                // The adapter gets its own ArrayList copy, so removing rows leaves the response's
                // list as it was.
                adapter = ReviewOrderItemAdapter(ArrayList(products)).also { list.adapter = it }
                list.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The isRegistered checks stop EventBus from throwing on a second
                        // register, since both this callback and the call after addView may
                        // register the same handler.
                        if (!EventBus.getDefault().isRegistered(eventHandler)) EventBus.getDefault().register(eventHandler)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        if (EventBus.getDefault().isRegistered(eventHandler)) EventBus.getDefault().unregister(eventHandler)
                    }
                })
                parent.addView(list)
                // Registers at once after the list is added; whichever of this call and the attach
                // callback runs second is skipped by the check.
                if (!EventBus.getDefault().isRegistered(eventHandler)) EventBus.getDefault().register(eventHandler)
            }, { Log.e(TAG, "Unable to load the products to review", it) }))
    }

    inner class EventHandler {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: SubmitReview) {
            // Passes a lambda rather than the adapter itself, so submitRating reads the adapter
            // that is current when the submit succeeds, not the one current when the event
            // arrived.
            submitRating(reviewService, event) { adapter }
        }
    }

    companion object {
        private val TAG = ReviewOrderItemWidget::class.java.simpleName

        /** Sends the row's star rating as the product's review; the row is removed once it is accepted. */
        @JvmStatic
        fun submitRating(reviewService: CloudReviewsService, event: SubmitReview, adapter: () -> ReviewOrderItemAdapter?) {
            val submission = ReviewSubmission().apply {
                productId = event.product.productId
                colorId = event.product.colorId
                brandId = event.product.brandId
                overallRating = event.fl.toInt().toString()
                reviewerEmail = BridabexApplication.getAuthHandler().userEmail
            }
            // The network call runs on an io thread and the result callback on the main thread,
            // where the adapter is changed.
            reviewService.submitReview(ReviewQueryBuilder().getSubmitReviewQueryMap(submission))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    adapter()?.let { a ->
                        val position = a.products.indexOf(event.product)
                        if (position >= 0) a.removeItem(position, event.itemView)
                    }
                }, { Log.e(TAG, "Unable to submit the rating", it) })
        }
    }
}
