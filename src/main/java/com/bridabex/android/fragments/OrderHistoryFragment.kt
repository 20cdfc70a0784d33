/*
 * Shows the signed-in user's order history as a paged list that can be pulled down to refresh,
 * driven by OrdersViewModel. The first page is requested once the base class reports
 * authentication, and later pages are requested as scrolling nears the end of the list. LiveData
 * observers feed orders into the adapter, toggle the empty text, and mirror the loading flag onto
 * the refresh spinner. The fragment is registered on the event bus only between onResume and
 * onPause, so RefreshOrdersData events reach it only while it is resumed.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.NavMyAccountDirections
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseActivity
import com.bridabex.android.adapters.OrderHistoryItemAdapter
import com.bridabex.android.databinding.FragmentOrderHistoryBinding
import com.bridabex.android.event.RefreshOrdersData
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SolraRenScreenDetails
import com.bridabex.android.util.SolraRenViewModel
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.hide
import com.bridabex.android.utils.show
import com.bridabex.android.viewmodel.OrdersViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderHistoryFragment : BaseAuthenticatedFragment(R.layout.fragment_order_history) {

    private val binding: FragmentOrderHistoryBinding by FragmentViewBindingProperty(this, FragmentOrderHistoryBinding::bind)

    internal val ordersViewModel by viewModels<OrdersViewModel>()

    private val solraRenViewModel by viewModels<SolraRenViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AggregatedTracker.logAppViewWithScreenName("Order History", activity, OrderHistoryFragment::class.java.name)
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * Requests the first page. The scroll listener below later asks for further pages through the
     * same call.
     */
    override fun onUserAuthenticated() {
        ordersViewModel.loadNextPageOfOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.orderSummaryRecyclerview.itemAnimator = null
        binding.orderSummaryRecyclerview.adapter = OrderHistoryItemAdapter()

        binding.swipeRefresh.setOnRefreshListener {
            ordersViewModel.refresh()
        }

        ordersViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        ordersViewModel.orders.observe(viewLifecycleOwner) { orders ->
            (binding.orderSummaryRecyclerview.adapter as OrderHistoryItemAdapter).submitList(orders)

            if (orders.isEmpty()) {
                binding.emptyText.show()
            } else {
                binding.emptyText.hide()
            }
        }

        // Loads the next page once the last visible item gets close to the end
        binding.orderSummaryRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = recyclerView.adapter?.itemCount ?: 0
                // If no item is visible, the position is RecyclerView.NO_POSITION (-1). An empty
                // list gives 0 > 9, which is false, so a load is still requested.
                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // With 50 items in the list and last visible position 30, 50 > 40 is true, so
                // it returns early. The next page is requested only when the last visible
                // position is within 10 of the total item count.
                if (totalItemCount > lastVisibleItem + 10) {
                    return
                }
                // This runs on every scroll callback inside the last-ten window, so
                // loadNextPageOfOrders can be called many times in a row.
                ordersViewModel.loadNextPageOfOrders()
            }
        })

        (activity as BaseActivity).toolbar.subtitle = ""

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The toolbar's home arrow acts like the back button. overridePendingTransition(0, 0)
        // turns off the exit animation for that change.
        if (itemId == android.R.id.home) {
            activity?.onBackPressed()
            activity?.overridePendingTransition(0, 0)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        solraRenViewModel.sendScreen(SolraRenScreenDetails(SolraRenScreenDetails.Page.OrderHistory, SolraRenScreenDetails.UiType.Fragment))
        // Registering here matches the unregister in onPause, so the registration is never left
        // active after the fragment stops being resumed.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(refresh: RefreshOrdersData) {
        // When the event carries an order id, the app first navigates to that order's detail
        // screen. The list is refreshed in both cases, with or without an id.
        refresh.orderId?.let { findNavController().navigate(NavMyAccountDirections.actionToOrderDetailsFragment(it)) }
        ordersViewModel.refresh()
    }
}
