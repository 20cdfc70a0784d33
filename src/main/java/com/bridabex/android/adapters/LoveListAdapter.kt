/*
 * Shows each love list as a row with a horizontal strip of product thumbnails, or an empty-state
 * message when the list holds no items. Every holder receives the adapter's two event fields, so a
 * tap on a row or on its delete icon reaches whoever observes listClickListener or
 * deleteClickListener. Each bind sets up a nested ProductImageListAdapter for the thumbnails and
 * passes it the same pdpProvider.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bridabex.android.love.databinding.LovesListBinding
import com.bridabex.android.model.collections.LoveListsModel
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.util.SlideInUpItemAnimator
import com.bridabex.android.utils.LayoutManagerBuilder

class LoveListAdapter(private val pdpProvider: PDPProvider) :
        ListAdapter<LoveListsModel, LoveListAdapter.ItemViewHolder>(LoveDiffCallback()) {

    /**
     * Emits the tapped list when the row itself is clicked.
     */
    val listClickListener = SingleLiveEvent<LoveListsModel>()

    /**
     * Emits the list whose delete icon was tapped; the icon is hidden for "Hearts", so that list
     * is never emitted here.
     */
    val deleteClickListener = SingleLiveEvent<LoveListsModel>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LovesListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listClickListener, deleteClickListener, pdpProvider
        )
    }

    class ItemViewHolder(
            private val binding: LovesListBinding,
            private val listClickListener: SingleLiveEvent<LoveListsModel>,
            private val deleteClickListner: SingleLiveEvent<LoveListsModel>,
            private val pdpProvider: PDPProvider
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every branch sets visibility explicitly; leaving out an else
         * arm would keep a view hidden or shown from the previous list.
         */
        fun bind(loveListsModel: LoveListsModel) {
            binding.productList = loveListsModel
            // The default "Hearts" list cannot be deleted
            if (loveListsModel.listName == "Hearts") {
                binding.deleteIcon.visibility = View.GONE
            } else {
                binding.deleteIcon.visibility = View.VISIBLE
            }
            // Listeners are replaced on each bind so they capture the model now shown, not the one
            // a recycled holder last held.
            binding.deleteIcon.setOnClickListener { deleteClickListner.value = loveListsModel }
            binding.root.setOnClickListener { listClickListener.value = loveListsModel }

            val listItems = loveListsModel.listItems
            // A null list and an empty list both take the else branch and show the empty text.
            if (!listItems.isNullOrEmpty()) {
                binding.listItemThumbnails.visibility = View.VISIBLE
                binding.emptyText.visibility = View.GONE
                // The layout manager and animator are rebuilt on every bind of a non-empty list.
                LayoutManagerBuilder(binding.listItemThumbnails)
                        .animator(SlideInUpItemAnimator(binding.listItemThumbnails))
                        .orientation(RecyclerView.HORIZONTAL)
                        .build(LinearLayoutManager::class.java)

                // A fresh thumbnail adapter is made per bind, and submitList hands it this list's
                // items.
                val adapter = ProductImageListAdapter(pdpProvider)
                binding.listItemThumbnails.adapter = adapter.apply { submitList(loveListsModel.listItems) }
            } else {
                binding.listItemThumbnails.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
                binding.emptyText.text = "Empty List. Add items to begin!"
            }
        }
    }
}
