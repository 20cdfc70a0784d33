/*
 * Shows the user's most recent order as a card on the home screen, with a shipping progress bar
 * and a button that opens the order's details. renderInView inflates the card and observes the
 * home view model's lastOrder, which feeds every update into bindOrder. When no order is cached
 * yet, fetchData requests one from the order service and posts it to lastOrder. If there is no
 * account, the fetch fails or no order comes back, the card is removed. renderInView must run
 * before refresh, because refresh uses the binding and parent that it sets.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wajahatkarim3.easyvalidation.core.view_ktx.containsText
import com.bridabex.android.BridabexApplication
import com.bridabex.android.databinding.WidgetTrackingBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.listeners.OrderTrackingProgressBarAnimator
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.toV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Calendar
import javax.inject.Inject

class OrderTrackingWidget(data: Data) : WidgetDefinition(data) {

    /**
     * Held weakly so the widget does not keep the container reachable; set only in renderInView,
     * so using it earlier throws.
     */
    private lateinit var parent: WeakReference<ViewGroup>

    @Inject
    lateinit var intentFactoryProvider: IntentFactoryProvider

    @Inject
    lateinit var orderService: OrderService

    private val orderTrackingProgressBarBindListener: OrderTrackingProgressBarAnimator =
        OrderTrackingProgressBarAnimator()
    private lateinit var binding: WidgetTrackingBinding

    companion object {
        const val TAG = "OrderTrackingWidget"
    }

    init {
        // Injection runs in the constructor, so the injected services are ready before
        // renderInView or refresh is called.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    private fun bindOrder(
        binding: WidgetTrackingBinding,
        amazonOrder: AmazonOrder
    ) {
        binding.trackingWidgetCardView.visibility = View.VISIBLE
        binding.order = amazonOrder

        val orderTrackingShipmentStatus = amazonOrder.orderTrackingShipmentStatus
        // Only show the progress bar for status codes that are part of the known shipping states
        if (orderTrackingShipmentStatus?.statusCode != null &&
            "deliveredoutfordeliveryintransitshipped".containsText(orderTrackingShipmentStatus.statusCode as String)
        ) {
            val fullInfo = binding.widgetTrackingProgressBar.root
            orderTrackingProgressBarBindListener.bind(orderTrackingShipmentStatus, fullInfo)
        } else {
            binding.widgetTrackingProgressBar.root.visibility = View.GONE
        }

        binding.widgetTrackingMoreBtn.setOnClickListener {
            AggregatedTracker.logEvent("Track More Orders Clicked", "Order Tracking Widget")

            intentFactoryProvider.startOrderDetails(it.context, amazonOrder.orderId)

        }
    }

    private fun fetchData(homeFragment: HomeFragment) {
        val nowTimeStamp = Calendar.getInstance().timeInMillis;
        // The time window runs from seven days before now up to now, so only recent orders are
        // requested.
        val startTimeStamp = Calendar.getInstance().apply { add(Calendar.DATE, -7) }.timeInMillis
        val observable = orderService
            .getOrdersInTimeFrame(1, 1, nowTimeStamp, startTimeStamp)
            .toV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe(
            {
                // Only the first returned order is used, and an empty list removes the card
                // instead of binding it.
                val amazonOrder = it.orders.getOrNull(0)
                if (amazonOrder != null) {
                    // Posting to lastOrder, rather than binding directly, lets the observer set up
                    // in renderInView do the binding.
                    homeFragment.homeViewModel.lastOrder.postValue(amazonOrder)
                } else {
                    WidgetUtil.removeWidget(parent, binding.trackingWidgetCardView)
                }
            },
            {
                Log.e(TAG, "Unable to retrieve order tracking information", it)
                WidgetUtil.removeWidget(parent, binding.trackingWidgetCardView)
            }
        )
        // The subscription is handed to the home fragment rather than kept here.
        homeFragment.addDisposable(disposable)
    }

    override fun refresh(fragment: Fragment) {
        // If there is no account no point in querying for account related stuff
        if (BridabexApplication.getAuthHandler().bridabexAccount == null) {
            Log.i(
                    TAG,
                    "No account detected. Loading aborted!"
            )

            // In case an account has been removed just remove the whole widget.
            WidgetUtil.removeWidget(parent, binding.trackingWidgetCardView)
            return
        }
        // Throws ClassCastException if the fragment is not a HomeFragment.
        fetchData(fragment as HomeFragment)
    }

    override fun renderInView(
        container: ViewGroup,
        homeFragment: HomeFragment,
        inflater: LayoutInflater
    ) {
        binding = WidgetTrackingBinding.inflate(inflater, container, true)
        parent = WeakReference(container)

        if (BridabexApplication.getAuthHandler().bridabexAccount == null) {
            Log.i(
                    TAG,
                    "No account detected. Loading Orders aborted!"
            )
            WidgetUtil.removeWidget(
                    parent,
                    binding.trackingWidgetCardView
            )
            return
        }

        // Tied to the view lifecycle; null values are skipped, so the card is bound only once an
        // order exists.
        homeFragment.homeViewModel.lastOrder.observe(homeFragment.viewLifecycleOwner, {
            if (it != null) {
                bindOrder(binding, it)
            }
        })
        // A cached order is reused when the view is rebuilt, so the network fetch happens only
        // when none is held yet.
        if (homeFragment.homeViewModel.lastOrder.value == null) {
            fetchData(homeFragment)
        }
    }
}
