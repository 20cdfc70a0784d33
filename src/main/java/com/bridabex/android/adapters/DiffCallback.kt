/*
 * Lets DiffUtil match order rows by orderId and rebind one only when its old and new models are
 * not equal.
 */
package com.bridabex.android.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.bridabex.android.mafiamodel.order.AmazonOrder

class DiffCallback : DiffUtil.ItemCallback<AmazonOrder>() {
    override fun areItemsTheSame(oldItem: AmazonOrder, newItem: AmazonOrder): Boolean {
        // Equal ids mean one row that moved or changed, not a removal plus an insertion.
        return oldItem.orderId == newItem.orderId
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AmazonOrder, newItem: AmazonOrder): Boolean {
        return oldItem == newItem
    }
}
