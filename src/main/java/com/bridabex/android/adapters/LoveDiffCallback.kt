/*
 * Lets DiffUtil match LoveListsModel rows by listId and rebind one when the old and new models are
 * not equal.
 */
package com.bridabex.android.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.bridabex.android.model.collections.LoveListsModel

class LoveDiffCallback : DiffUtil.ItemCallback<LoveListsModel>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LoveListsModel, newItem: LoveListsModel): Boolean = oldItem == newItem

    /**
     * Two models with one listId count as the same row.
     */
    override fun areItemsTheSame(oldItem: LoveListsModel, newItem: LoveListsModel): Boolean = oldItem.listId == newItem.listId

}
