/*
 * Fetches the unreviewed products on an IO thread and shows them in a horizontal list on the main
 * thread, hiding the card when the list is null or empty. renderInView injects the services and
 * keeps the binding before calling refresh, which does nothing without it. While the card's view
 * is attached, EventHandler receives SubmitReview from the default EventBus and passes it, with
 * the current adapter, to ReviewOrderItemWidget.submitRating.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.adapters.ReviewOrderItemAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.databinding.WidgetWriteReviewBinding
import com.bridabex.android.event.SubmitReview
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.homeWidgets.ReviewOrderItemWidget
import com.bridabex.android.log.Log
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.providers.ProductActionsProvider
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService
import com.bridabex.android.retrofit.service.mafia.ReviewProductService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.store.OrdersStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * The "writeReviewWidget" home card: purchased products without a review, each rated in place
 * (the rating is submitted and the row goes) or opened in the review form. The card is hidden
 * when there is nothing to review.
 */
class WriteReviewWidget(data: Data) : WidgetDefinition(data) {

    @Inject
    lateinit var reviewProductService: ReviewProductService

    @Inject
    lateinit var ordersStore: OrdersStore

    @Inject
    lateinit var reviewService: CloudReviewsService

    @Inject
    lateinit var productActionsProvider: ProductActionsProvider

    @Inject
    lateinit var titaniteService: TitaniteService

    @Inject
    lateinit var pdpProvider: PDPProvider

    /**
     * Null until renderInView sets it; refresh returns early while it is null.
     */
    private var binding: WidgetWriteReviewBinding? = null
    /**
     * Replaced by each non-empty load; EventHandler's lambda reads it only when a rating comes in,
     * so it gets the latest adapter, or null before any load.
     */
    private var adapter: ReviewOrderItemAdapter? = null
    /**
     * One instance per widget, so isRegistered, register and unregister all check the same
     * subscriber.
     */
    private val eventHandler = EventHandler()

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        (homeFragment.context?.applicationContext as DaggerHolder?)?.inject(this)
        val binding = WidgetWriteReviewBinding.inflate(inflater, container, true)
        this.binding = binding
        binding.writeReviewList.layoutManager = LinearLayoutManager(container.context, RecyclerView.HORIZONTAL, false)
        refresh(homeFragment)
        // EventBus throws if a registered subscriber registers again, hence the check here and on
        // attach.
        if (!EventBus.getDefault().isRegistered(eventHandler)) EventBus.getDefault().register(eventHandler)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!EventBus.getDefault().isRegistered(eventHandler)) EventBus.getDefault().register(eventHandler)
            }

            // Unregistering here stops the process-wide default bus from keeping the inner
            // handler, and through it this widget and its views, after the card leaves the window.
            override fun onViewDetachedFromWindow(v: View) {
                if (EventBus.getDefault().isRegistered(eventHandler)) EventBus.getDefault().unregister(eventHandler)
            }
        })
    }

    override fun refresh(fragment: Fragment) {
        val binding = binding ?: return
        (fragment as HomeFragment).addSubscription(reviewProductService.getUnReviewedProducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val products = response?.products
                // A null response, a null list and an empty list all hide the card; a load error
                // only logs and leaves visibility as it was.
                if (products.isNullOrEmpty()) {
                    binding.root.visibility = View.GONE
                } else {
                    binding.root.visibility = View.VISIBLE
                    // A copy of the products, so the adapter does not share the response's list.
                    adapter = ReviewOrderItemAdapter(ArrayList(products)).also { binding.writeReviewList.adapter = it }
                }
            }, { Log.e(TAG, "Unable to load the products to review", it) }))
    }

    inner class EventHandler {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: SubmitReview) {
            ReviewOrderItemWidget.submitRating(reviewService, event) { adapter }
        }
    }

    private companion object {
        val TAG: String = WriteReviewWidget::class.java.simpleName
    }
}
