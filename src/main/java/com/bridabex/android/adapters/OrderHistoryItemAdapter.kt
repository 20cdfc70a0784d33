/*
 * Lists past orders and sends each click to one handler, which logs an "Order Clicked" event with
 * the order id and then navigates to the order details screen for that id. A tap on the row runs
 * that handler. Each row also gets a nested OrderHistoryItemImageAdapter for its line items, built
 * with a callback that runs the same handler.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bridabex.android.NavMyAccountDirections
import com.bridabex.android.databinding.ListItemOrderHistoryBinding
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.trackers.AggregatedTracker

class OrderHistoryItemAdapter :
    ListAdapter<AmazonOrder, OrderHistoryItemAdapter.ItemViewHolder>(DiffCallback()) {

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return ItemViewHolder(
        ListItemOrderHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
  }

  class ItemViewHolder(private val binding: ListItemOrderHistoryBinding) :
      RecyclerView.ViewHolder(binding.root) {

    /**
     * The event is logged before navigating; findNavController throws if the item view is not
     * inside a navigation host.
     */
    private fun itemClicked(order: AmazonOrder) {
      AggregatedTracker.logEvent(
          "Order Clicked",
          "Orders",
          TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ORDER_ID, order.orderId)
      )
      itemView.findNavController()
          .navigate(NavMyAccountDirections.actionToOrderDetailsFragment(order.orderId))
    }

    fun bind(order: AmazonOrder) {
      binding.order = order
      // When lineItems is null the nested adapter is set to null, which clears any adapter left
      // from an order this holder showed before.
      binding.orderSummaryOrderItems.adapter =
          order.lineItems?.let { OrderHistoryItemImageAdapter(it) { itemClicked(order) } }
      itemView.setOnClickListener { itemClicked(order) }
    }
  }
}
