/*
 * Lets DiffUtil match GCDesign rows by name and rebind one when its new model no longer equals the
 * old.
 */
package com.bridabex.android.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.bridabex.android.model.giftcards.GCDesign

class GCDiffCallback : DiffUtil.ItemCallback<GCDesign>()  {
    override fun areItemsTheSame(oldItem: GCDesign, newItem: GCDesign): Boolean {
        // Two designs sharing a name are treated as the same row.
        return oldItem.name == newItem.name
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: GCDesign, newItem: GCDesign): Boolean {
        return oldItem == newItem
    }
}
