/*
 * Lets DiffUtil match AddToListCollection rows by listId and rebind one when the models differ by
 * equals.
 */
package com.bridabex.android.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.bridabex.android.data.AddToListCollection

class ListItemDiffCallback : DiffUtil.ItemCallback<AddToListCollection>() {

    /**
     * Whether a change is detected depends entirely on how AddToListCollection defines equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AddToListCollection, newItem: AddToListCollection): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: AddToListCollection, newItem: AddToListCollection): Boolean = oldItem.listId == newItem.listId
}
