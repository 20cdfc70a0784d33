/*
 * Lists push history entries in a RecyclerView through data binding. A tap on a row is passed to
 * the HistoryItemClickListener given at construction. Items only ever grow: setPushHistoryItems
 * appends a batch to the internal list and announces just the inserted range.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bridabex.android.databinding.PushHistoryItemBinding
import com.bridabex.android.mafiamodel.push.PushHistoryResponse

class PushHistoryItemAdapter(val clickListener: HistoryItemClickListener) : RecyclerView.Adapter<PushHistoryItemAdapter.ViewHolder>() {

    private val historyItems = ArrayList<PushHistoryResponse.PushHistoryItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: PushHistoryItemBinding = PushHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return historyItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = historyItems[position]
        holder.bind(item, clickListener)
    }

    class ViewHolder(val binding: PushHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pushHistoryItem: PushHistoryResponse.PushHistoryItem, clickListener: HistoryItemClickListener) {
            binding.pushHistoryItem = pushHistoryItem
            // Set on every bind, so a recycled holder always reports the item it currently shows.
            binding.containerPushHistoryItem.setOnClickListener { clickListener.navigateUser(pushHistoryItem) }
        }
    }

    fun setPushHistoryItems(pushHistoryItems: ArrayList<PushHistoryResponse.PushHistoryItem>) {
        // The old size is the first new index. With 3 items and a batch of 2, rows 3 and 4 are
        // announced as inserted.
        val listSize = historyItems.size
        historyItems.addAll(pushHistoryItems)
        notifyItemRangeInserted(listSize, pushHistoryItems.size)
    }

    interface HistoryItemClickListener {
        fun navigateUser(pushHistoryItem: PushHistoryResponse.PushHistoryItem)
    }
}
