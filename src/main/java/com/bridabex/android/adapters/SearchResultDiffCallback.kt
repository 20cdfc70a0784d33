/*
 * Lets DiffUtil match search results by styleId and redraw a row only when the whole
 * ProductSummary differs by equals.
 */
package com.bridabex.android.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bridabex.android.model.ProductSummary

class SearchResultDiffCallback : DiffUtil.ItemCallback<ProductSummary>() {
    override fun areItemsTheSame(oldItem: ProductSummary, newItem: ProductSummary): Boolean {
        return oldItem.styleId == newItem.styleId
    }

    override fun areContentsTheSame(oldItem: ProductSummary, newItem: ProductSummary): Boolean {
        return oldItem == newItem
    }
}
