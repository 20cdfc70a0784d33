/*
 * Shows promo tiles with an underlined call to action, heading, copy and image, and hides each
 * text view whose value is null or empty. A tap on a tile publishes a ClickedPromoItem through
 * promoClickListener, which every holder shares. That item is built from the clicked view, the
 * holder's position at click time and the promo.
 */
package com.bridabex.android.adapters

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bridabex.android.databinding.ItemWidgetPromo3Binding
import com.bridabex.android.mafiamodel.symphony.melody.Promo
import com.bridabex.android.util.SingleLiveEvent

class MelodyPromoWidgetAdapter :
    ListAdapter<Promo, MelodyPromoWidgetAdapter.ItemViewHolder>(MelodyPromoDiffCallback()) {

  val promoClickListener = SingleLiveEvent<ClickedPromoItem>()

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // The position reported on click is read from the holder at click time.
    holder.bind(getItem(position), position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return ItemViewHolder(
        ItemWidgetPromo3Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), promoClickListener
    )
  }

  class ItemViewHolder(
      private val binding: ItemWidgetPromo3Binding,
      private val listClickListener: MutableLiveData<ClickedPromoItem>
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productSummary: Promo, position: Int) {
      binding.tvShopNow.visibility = if (productSummary.cta.isNullOrEmpty()) View.GONE else View.VISIBLE
      // A null cta becomes an empty string, and the span end falls back to 0 so it stays within
      // the text; for a cta of "Shop" the underline covers 0 to 4.
      val content = SpannableString(productSummary.cta ?: "")
      content.setSpan(UnderlineSpan(), 0, productSummary.cta?.length ?: 0, 0)
      binding.tvShopNow.text = content
      binding.firstHeading.visibility = if (productSummary.heading.isNullOrEmpty()) View.GONE else View.VISIBLE
      binding.firstHeading.text = productSummary.heading
      binding.firstSubHeading.visibility = if (productSummary.copy.isNullOrEmpty()) View.GONE else View.VISIBLE
      binding.firstSubHeading.text = productSummary.copy
      binding.productFirstImage.setImageUrl(productSummary.src)


      // bindingAdapterPosition is NO_POSITION once the holder no longer maps to an item, for
      // example after its item was removed; such clicks are dropped instead of reporting a stale
      // index.
      binding.promo3FirstContainer.setOnClickListener {
        val currentPosition = bindingAdapterPosition
        if (currentPosition != RecyclerView.NO_POSITION) {
          listClickListener.value = ClickedPromoItem(it, currentPosition, productSummary)
        }
      }
    }
  }
}
