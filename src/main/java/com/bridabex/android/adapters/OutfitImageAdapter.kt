/*
 * Shows outfit images in a RecyclerView. It hands each item's image URL to the card layout's data
 * binding, and items are diffed by that URL alone.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.util.OutfitImageItem
import com.bridabex.android.bridabex_pdp.databinding.OutfitImageCardBinding

class OutfitImageAdapter : ListAdapter<OutfitImageItem, OutfitImageAdapter.ItemViewHolder>(OutfitDiffCallback()) {

    class ItemViewHolder(private val binding: OutfitImageCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(outfitImageItem: OutfitImageItem) {
            // Only the binding variable is set here, so loading and showing the image is left to
            // the OutfitImageCard layout.
            binding.outfitImageUrl = outfitImageItem.imageUrl
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = OutfitImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class OutfitDiffCallback : DiffUtil.ItemCallback<OutfitImageItem>() {
        /**
         * Identity and content both compare imageUrl alone. Two items with the same URL count as
         * one unchanged entry, so a change to any other field of OutfitImageItem does not rebind
         * the card.
         */
        override fun areItemsTheSame(oldItem: OutfitImageItem, newItem: OutfitImageItem) = oldItem.imageUrl == newItem.imageUrl
        override fun areContentsTheSame(oldItem: OutfitImageItem, newItem: OutfitImageItem) = oldItem.imageUrl == newItem.imageUrl
    }
}
