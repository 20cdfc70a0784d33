/*
 * Lets DiffUtil match ProductSummary rows by styleId and rebind one when the old and new summaries
 * are not equal.
 */
package com.bridabex.android.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.bridabex.android.model.ProductSummary

class LoveItemDiffCallback: DiffUtil.ItemCallback<ProductSummary>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ProductSummary, newItem: ProductSummary): Boolean = oldItem == newItem
    /**
     * Two summaries with one styleId count as the same row.
     */
    override fun areItemsTheSame(oldItem: ProductSummary, newItem: ProductSummary): Boolean = oldItem.styleId == newItem.styleId
}
