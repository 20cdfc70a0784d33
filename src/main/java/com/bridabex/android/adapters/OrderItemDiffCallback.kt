/*
 * Tells ListAdapter which line items are the same entry, matched by id, and whether their content
 * changed, by equals.
 */
package com.bridabex.android.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bridabex.android.mafiamodel.order.LineItem

class OrderItemDiffCallback : DiffUtil.ItemCallback<LineItem>() {
    override fun areItemsTheSame(oldItem: LineItem, newItem: LineItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: LineItem, newItem: LineItem) = oldItem == newItem
}
