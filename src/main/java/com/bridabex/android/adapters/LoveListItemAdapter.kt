/*
 * Renders saved products as cards showing price, stock and discount state, plus add-to-cart and
 * remove buttons that come from a layout inflated into each card's view stub. The adapter owns
 * three event fields and hands them to each holder, whose click handlers set them. A card tap
 * emits the product with the clicked view, the remove button emits on deleteClickListener, and add
 * to cart emits on addToCartClickListener. The stub is inflated in onCreateViewHolder, before any
 * bind, because bind looks up both buttons under the stub's root.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.bridabex.android.love.R
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.bridabex_views.databinding.ProductCardM2Binding

class LoveListItemAdapter :
        ListAdapter<ProductSummary, LoveListItemAdapter.ItemViewHolder>(LoveItemDiffCallback()) {

    /**
     * Carries the tapped card view along with the product, so observers get both.
     */
    val pdpClickListener = SingleLiveEvent<Pair<ProductSummary, View>>()

    val deleteClickListener = SingleLiveEvent<ProductSummary>()

    val addToCartClickListener = SingleLiveEvent<ProductSummary>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ProductCardM2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        // Inflate the list item actions (add to cart / remove) into the card's stub
        binding.listViewStub.apply {
            // Each new card inflates the stub once here, so every later bind of that holder finds
            // the buttons already in place.
            viewStub?.layoutResource = R.layout.list_item_view_stub
            viewStub?.inflate()
        }
        return ItemViewHolder(binding, pdpClickListener, deleteClickListener, addToCartClickListener)
    }

    class ItemViewHolder(
            private val binding: ProductCardM2Binding,
            private val pdpClickListener: SingleLiveEvent<Pair<ProductSummary, View>>,
            private val heartClickListener: SingleLiveEvent<ProductSummary>,
            private val addToCartListener: SingleLiveEvent<ProductSummary>
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(productSummary: ProductSummary) {
            binding.product = productSummary
            binding.productImage.setImageUrl(productSummary.imageUrl)
            binding.productPrice.text = productSummary.price
            // Example: quantity 3 and in stock shows the badge with 3 items left; quantity 3 but
            // out of stock hides it, and so does quantity 5.
            if (productSummary.quantity <5 && productSummary.isInStock){
                binding.lowStockBadge.visibility = View.VISIBLE
                binding.lowStockBadge.text = binding.root.context.getString(R.string.items_left_count,productSummary.quantity)
            } else {
                binding.lowStockBadge.visibility = View.GONE
            }
            // The original price text is always set; only its visibility depends on the discount
            // check below.
            binding.productOriginalPrice.text = binding.root.context.getString(R.string.original_price_msrp, productSummary.originalPrice)
            if (productSummary.isDiscounted(binding.root.context)) {
                binding.productPrice.setTextColor(ContextCompat.getColor(binding.productPrice.context, R.color.apple_red))
                binding.productOriginalPrice.visibility = View.VISIBLE
            } else {
                binding.productPrice.setTextColor(ContextCompat.getColor(binding.productPrice.context, R.color.mainflavor_color_2))
                binding.productOriginalPrice.visibility = View.GONE
            }
            // For an out-of-stock product this replaces the price set earlier with the original
            // price.
            if (!productSummary.isInStock) {
                binding.productPrice.text = productSummary.originalPrice
                binding.itemOutOfStock.visibility = View.VISIBLE
            } else {
                binding.itemOutOfStock.visibility = View.GONE
            }

            binding.listViewStub.root?.apply {
                // Each bind replaces the listener so the click reports the product currently
                // bound, not one from before recycling.
                findViewById<MaterialButton>(R.id.add_to_cart)?.setOnClickListener {
                    addToCartListener.value = productSummary
                }
            }

            binding.listViewStub.root?.apply {
                findViewById<MaterialButton>(R.id.remove)?.setOnClickListener {
                    heartClickListener.value = productSummary
                }
            }

            // Out-of-stock products still show the add-to-cart button, but disabled.
            binding.listViewStub.root?.findViewById<MaterialButton>(R.id.add_to_cart)?.isEnabled = productSummary.isInStock

            // it is the clicked root view, sent along with the product.
            binding.root.setOnClickListener { pdpClickListener.value = Pair(productSummary, it) }
        }
    }
}
