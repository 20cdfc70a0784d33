/*
 * Shows a list of order line items as clickable tiles, each with the product's square image and
 * the line item's composite status text. RecyclerView asks for the item count, inflates a holder
 * per visible slot, then binds each slot from the list by position.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.databinding.OrderHistoryItemImageBinding
import com.bridabex.android.mafiamodel.order.LineItem

class OrderHistoryItemImageAdapter(
    private val items: List<LineItem>,
    private val onImageClick: () -> Unit)
    : RecyclerView.Adapter<OrderHistoryItemImageAdapter.ViewHolder>() {

    class ViewHolder(val binding: OrderHistoryItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lineItem = items[position]
        // The product is nullable, so the image URL passed on can be null when a line item has no
        // product.
        holder.binding.orderHistoryItemImage.setImageUrl(lineItem.product?.squareImageUrl)
        holder.binding.orderHistoryItemStatus.text = lineItem.compositeStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderHistoryItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        // Set once per holder rather than on each bind, since every tile runs the same callback
        // and the callback takes no position or item.
        viewHolder.binding.root.setOnClickListener {
            onImageClick()
        }
        return viewHolder
    }
}
