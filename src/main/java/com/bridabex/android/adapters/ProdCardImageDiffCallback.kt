/*
 * Lets a ListAdapter treat two product summaries as the same row when their styleId matches, and
 * skip a rebind only when the objects are fully equal.
 */
package com.bridabex.android.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bridabex.android.model.ProductSummary

class ProdCardImageDiffCallback : DiffUtil.ItemCallback<ProductSummary>() {
    override fun areItemsTheSame(oldItem: ProductSummary, newItem: ProductSummary): Boolean {
        return oldItem.styleId == newItem.styleId
    }

    override fun areContentsTheSame(oldItem: ProductSummary, newItem: ProductSummary): Boolean {
        return oldItem == newItem
    }
}
