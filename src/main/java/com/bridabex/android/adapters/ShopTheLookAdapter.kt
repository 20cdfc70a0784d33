/*
 * Binds a fixed list of outfit items to product cards in a RecyclerView and reports taps through
 * three SingleLiveEvent fields that callers observe. onCreateViewHolder hands the adapter's own
 * three events to every holder, so all cards post to the same events. When the auth provider has
 * an account, bind shows the heart view and sets its state. That state comes from the list helper
 * when the item has a style id, and from the item's own flag otherwise. Heart taps flip that flag
 * and post the new state, card taps post the item with the tapped view, and the add button posts
 * only the item.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.model.outfits.OutfitItem
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.views.HeartsAnimView
import com.bridabex.android.views.SquareNetworkImageView
import com.bridabex.android.bridabex_pdp.R

/**
 * Each access calls findViewById again, so bind repeats the lookup every time it reads one of
 * these properties.
 */
private val View.hearts_view get() = findViewById<HeartsAnimView>(R.id.hearts_view)
private val View.container_card get() = findViewById<MaterialCardView>(R.id.container_card)
private val View.add_new get() = findViewById<MaterialButton>(R.id.add_new)
private val View.product_image get() = findViewById<SquareNetworkImageView>(R.id.product_image)
private val View.product_brand get() = findViewById<TextView>(R.id.product_brand)
private val View.product_name get() = findViewById<TextView>(R.id.product_name)
private val View.product_price get() = findViewById<TextView>(R.id.product_price)
private val View.product_base_price get() = findViewById<TextView>(R.id.product_base_price)

class ShopTheLookAdapter(
    private val outfitItems: List<OutfitItem>,
    val authProvider: AuthProvider,
    val listsCollectionHelper: ListsCollectionHelper
) : RecyclerView.Adapter<ShopTheLookAdapter.ItemViewHolder>() {

    // Carries the item and the heart state it was just switched to; the values are sent with
    // postValue from the click handlers in bind.
    val itemFavClickListener = SingleLiveEvent<Pair<OutfitItem, Boolean>>()
    // The View in the pair is the tapped card itself.
    val itemCartClickListener = SingleLiveEvent<Pair<OutfitItem, View>>()
    val itemAddToCartListener = SingleLiveEvent<OutfitItem>()

    override fun getItemCount() = outfitItems.size
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(outfitItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.shop_the_look_product_card,
                parent,
                false
            ), itemFavClickListener, itemCartClickListener, itemAddToCartListener
        )
    }

    // It is an inner class so bind can read the adapter's authProvider and listsCollectionHelper.
    inner class ItemViewHolder(
        itemView: View,
        private val itemFavClickListener: SingleLiveEvent<Pair<OutfitItem, Boolean>>,
        private val itemCartClickListener: SingleLiveEvent<Pair<OutfitItem, View>>,
        private val itemAddToCartListener: SingleLiveEvent<OutfitItem>
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(outfitItem: OutfitItem) {
            // Without an account, bind leaves the heart view's visibility and click listener as
            // they are.
            if (authProvider.bridabexAccount != null) {
                itemView.hearts_view.visibility = View.VISIBLE
                itemView.hearts_view.setHeartState(outfitItem.isHearted)
                // With a style id, the helper's answer replaces the item's flag and is written
                // back to the item, so the next tap toggles from that value.
                outfitItem.style_id?.let { style ->
                    val isHearted = listsCollectionHelper.isHearted(style)
                    itemView.hearts_view.setHeartState(isHearted)
                    outfitItem.isHearted = isHearted
                }
                itemView.hearts_view.setOnClickListener {
                    // Toggle example: an item with isHearted true has its view and flag set to
                    // false and posts (item, false); a second tap posts (item, true).
                    if (outfitItem.isHearted) {
                        itemView.hearts_view.setIsHearted(false)
                        outfitItem.isHearted = false
                        itemFavClickListener.postValue(Pair(outfitItem, false))
                    } else {
                        itemView.hearts_view.setIsHearted(true)
                        outfitItem.isHearted = true
                        itemFavClickListener.postValue(Pair(outfitItem, true))
                    }
                }
            }

            itemView.container_card.setOnClickListener {
                itemCartClickListener.postValue(Pair(outfitItem, it))
            }
            itemView.add_new.setOnClickListener {
                itemAddToCartListener.postValue(
                    outfitItem
                )
            }
            itemView.product_image.setImageUrl(outfitItem.imageUrl)
            itemView.product_brand.text = outfitItem.brand_name
            itemView.product_name.text = outfitItem.product_name
            // A leading dollar sign is added before price_2, so a price_2 of 49.99 shows as
            // $49.99.
            itemView.product_price.text = "$${outfitItem.price_2}"
            // The MSRP line is written only for a non-empty originalPrice and cleared otherwise.
            if (outfitItem.originalPrice.isNotEmpty()) {
                itemView.product_base_price.text = "MSRP: $${outfitItem.originalPrice}"
            } else {
                // Clearing the text stops a reused card from still showing the MSRP of the item it
                // last held.
                itemView.product_base_price.text = ""
            }
        }

    }
}
