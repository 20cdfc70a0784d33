/*
 * Lists gift card designs. A tap on a regular design posts that design to listClickListener. A tap
 * on the e-gift entry posts true to eGiftCardClickListener instead, so the owner observes two
 * separate events. Both events belong to the adapter and are shared by every holder. The row
 * binding comes from the bridabex_pdp module.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.model.giftcards.GCDesign
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.bridabex_pdp.databinding.PhysicalGcDesignBinding

class PhysicalGCListAdapter :
    ListAdapter<GCDesign, PhysicalGCListAdapter.ItemViewHolder>(GCDiffCallback()) {

    val listClickListener = SingleLiveEvent<GCDesign>()

    /**
     * Carries only true, because the e-gift entry needs no design data.
     */
    val eGiftCardClickListener = SingleLiveEvent<Boolean>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = PhysicalGcDesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, listClickListener, eGiftCardClickListener)
    }

    class ItemViewHolder(
        private val binding: PhysicalGcDesignBinding,
        private val listClickListener: SingleLiveEvent<GCDesign>,
        private val eGiftCardClickListener: SingleLiveEvent<Boolean>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(gcDesign: GCDesign) {

            binding.gcDesign = gcDesign
            // Product id "0" marks the e-gift card entry
            if (gcDesign.productId == "0") {
                // Each bind sets exactly one listener, which replaces the previous one. A recycled
                // row that switches between the e-gift entry and a design therefore never keeps
                // the old behaviour.
                binding.root.setOnClickListener {
                    // postValue hands the value to the main thread on a later pass, rather than
                    // setting it at once as ProductMiniCardsAdapter does.
                    eGiftCardClickListener.postValue(true)
                }
            } else {
                binding.root.setOnClickListener {
                    listClickListener.postValue(gcDesign)
                }
            }

            // The image is set on every bind, whichever branch ran, so a recycled row does not
            // keep the previous design's picture.
            binding.gcImage.apply {
                setImageUrl(gcDesign.designImage)
            }
        }
    }
}
