/*
 * Tells DiffUtil that two promos are the same entry when their URLs match, and unchanged when they
 * are equal as a whole.
 */
package com.bridabex.android.adapters

import androidx.recyclerview.widget.DiffUtil

import com.bridabex.android.mafiamodel.symphony.melody.Promo

class MelodyPromoDiffCallback : DiffUtil.ItemCallback<Promo>() {
    override fun areItemsTheSame(oldItem: Promo, newItem: Promo): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: Promo, newItem: Promo): Boolean {
        return oldItem == newItem
    }
}
