/*
 * Shows the cart's items on checkout through a ListAdapter. The adapter uses DiffCallback to
 * compare each newly submitted list with the old one and rebinds only the rows that changed. Each
 * holder passes its CartItem to the checkoutItem binding variable.
 */
package com.bridabex.android.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.checkout.databinding.ItemCheckoutProductItemBinding
import com.bridabex.android.mafiamodel.cart.CartItem

class CheckoutCartItemsListAdapter : ListAdapter<CartItem, CheckoutCartItemsListAdapter.ItemViewHolder>(DiffCallback()) {

    class ItemViewHolder(private val binding: ItemCheckoutProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CartItem) {
            binding.checkoutItem = item
        }

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem reads from the list that was most recently submitted to the adapter.
        val cartItem = getItem(position)
        holder.bind(cartItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemCheckoutProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }
}
