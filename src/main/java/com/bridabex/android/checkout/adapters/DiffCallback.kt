/*
 * Tells ListAdapter that items with the same cartItemId are the same row. It then uses equals to
 * decide whether that row needs to be rebound.
 */
package com.bridabex.android.checkout.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bridabex.android.mafiamodel.cart.CartItem

class DiffCallback : DiffUtil.ItemCallback<CartItem>() {
    override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
        return oldItem.cartItemId == newItem.cartItemId
    }

    override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
        return oldItem == newItem
    }
}
