/*
 * Shows product summaries as mini cards. A tap publishes a ClickedProductItem through
 * productClickListener, carrying the tapped view, the position and the summary. Every holder gets
 * the adapter's single event instance, typed as MutableLiveData, so the owner observes one stream
 * for all cards. Rows are diffed on styleId alone.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.databinding.ProductCardMiniM2Binding
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.util.SingleLiveEvent

class ProductMiniCardsAdapter :
    ListAdapter<ProductSummary, ProductMiniCardsAdapter.ItemViewHolder>(
        ProdCardImageDiffCallback()
    ) {

    /**
     * This is the one event instance shared by every holder this adapter creates.
     */
    val productClickListener = SingleLiveEvent<ClickedProductItem>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // The click reads the holder's current adapter position, so an item that moves without
        // being rebound still reports where it is now.
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ProductCardMiniM2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, productClickListener)
    }

    class ItemViewHolder(
        private val binding: ProductCardMiniM2Binding,
        private val listClickListener: MutableLiveData<ClickedProductItem>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            productSummary: ProductSummary,
            position: Int
        ) {
            binding.product = productSummary

            binding.productCard.setOnClickListener { view ->
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // This is assigned directly because click callbacks already run on the main
                    // thread.
                    listClickListener.value = ClickedProductItem(view, currentPosition, productSummary)
                }
            }
        }
    }
}
