/*
 * Renders order line items as selectable cards for a return or cancel flow, each with product
 * details, a checkbox and, in return mode, a return-reason picker. Submitted lists are diffed by
 * line item id, and each holder binds one item in order: product info, then checkbox, then reason
 * input. Taps and reason choices are not applied here. They go to the two callbacks with the item
 * as it was bound, so the caller must submit a new list to redraw rows.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.R
import com.bridabex.android.databinding.ListReturnItemBinding
import com.bridabex.android.mafiamodel.order.isSephora
import com.bridabex.android.mafiamodel.returns.ReturnReason
import com.bridabex.android.model.ReturnOrCancelItem
import com.bridabex.android.utils.HtmlUtils

class ReturnOrCancelItemAdapter(private val mode: String, private val onItemClick: (ReturnOrCancelItem, Boolean) -> Unit,
                                private val onReturnReasonSelected: (ReturnOrCancelItem, ReturnReason) -> Unit)
    : ListAdapter<ReturnOrCancelItem, ReturnOrCancelItemAdapter.OrderLineItemViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows keep their identity by lineItem.id, and a row rebinds when its selection, reason or
         * line item changes; this is how a toggled checkbox or a new reason reaches the screen.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReturnOrCancelItem>() {
            override fun areItemsTheSame(oldItem: ReturnOrCancelItem, newItem: ReturnOrCancelItem): Boolean {
                return oldItem.lineItem.id == newItem.lineItem.id
            }

            override fun areContentsTheSame(oldItem: ReturnOrCancelItem, newItem: ReturnOrCancelItem): Boolean {
                return oldItem.selected == newItem.selected &&
                        oldItem.returnReason == newItem.returnReason &&
                        oldItem.lineItem == newItem.lineItem
            }
        }

        /**
         * DEFAULT_REASON is removed from the picker's choices, and both the picker index and the
         * selected position refer to this filtered list.
         */
        private val returnReasons = ReturnReason.values().filter { it != ReturnReason.DEFAULT_REASON }
    }

    override fun onBindViewHolder(holder: OrderLineItemViewHolder, position: Int) {
        val lineItem = getItem(position)
        holder.bind(lineItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderLineItemViewHolder {
        val binding = ListReturnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only the exact string "return" turns on the reason input; any other mode skips its
        // setup.
        return OrderLineItemViewHolder(binding, mode == "return", onItemClick, onReturnReasonSelected)
    }

    class OrderLineItemViewHolder(private val binding: ListReturnItemBinding, private val showReturnReasons: Boolean,
                                  private val onItemClick: (ReturnOrCancelItem, Boolean) -> Unit,
                                  private val onReturnReasonSelected: (ReturnOrCancelItem, ReturnReason) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReturnOrCancelItem) {
            setupProductInfo(item)
            setupCheckbox(item)
            if (showReturnReasons) {
                setupReturnReasonInput(item)
            }
        }

        private fun setupCheckbox(returnOrCancelItem: ReturnOrCancelItem) {
            // A tap anywhere on the card acts like a tap on the checkbox, so both paths reach the
            // same callback.
            binding.returnItemCard.setOnClickListener {
                binding.returnItemCheckbox.performClick()
            }

            val imgRes = when {
                returnOrCancelItem.selected -> R.drawable.baseline_check_box_24
                else -> R.drawable.baseline_check_box_outline_blank_24
            }
            binding.returnItemCheckbox.setImageResource(imgRes)
            binding.returnItemCheckbox.visibility = View.VISIBLE
            // The selected flag passed here is the one captured at bind time, so the callback sees
            // the state before the tap.
            binding.returnItemCheckbox.setOnClickListener {
                onItemClick(returnOrCancelItem, returnOrCancelItem.selected)
            }
        }

        private fun setupProductInfo(item: ReturnOrCancelItem) {
            binding.returnItemPurchasePrice.text = item.lineItem.amount
            val product = item.lineItem.product
            if (product != null) {
                binding.returnItemProductImage.setImageUrl(product.squareImageUrl)
                binding.returnItemProductBrand.text = HtmlUtils.fromHtml(product.brand)
                binding.returnItemProductName.text = HtmlUtils.fromHtml(product.formattedProductName())

                binding.returnItemProductColor.visibility = View.VISIBLE
                binding.returnItemProductColor.text = itemView.context.getString(R.string.order_color_lbl, product.color)

                binding.returnItemProductSize.visibility = View.VISIBLE
                binding.returnItemProductSize.text = itemView.context.getString(R.string.order_size_lbl, product.size)

                with(binding.returnItemProductAsin) {
                    // For example, a product whose asin is null hides this row, and any non-null
                    // asin shows it with the ASIN label.
                    visibility = if (product.asin != null) View.VISIBLE else View.GONE
                    text = itemView.context.getString(R.string.order_sku_asin_lbl, "ASIN", product.asin)
                }
            }
        }

        private fun setupReturnReasonInput(returnOrCancelItem: ReturnOrCancelItem) {
            with(binding.returnReasonInput) {
                // The picker shows only for selected items, so a row deselected by the caller's
                // next list hides its reason.
                visibility = if (returnOrCancelItem.selected) View.VISIBLE else View.GONE
                changeEntries(returnReasons.map { it.description })
                // The index is looked up in the filtered returnReasons, so index 0 is the first
                // non-default reason in declaration order.
                doOnTextChanged = { index ->
                    onReturnReasonSelected(returnOrCancelItem, returnReasons[index])
                }

                val isSephoraItem = returnOrCancelItem.lineItem.isSephora
                if (isSephoraItem) {
                    // An error shows only when the line item is flagged isSephora and its chosen
                    // reason has invalidForSephora true. A missing reason, or any other item,
                    // clears the error.
                    when (returnOrCancelItem.returnReason?.invalidForSephora) {
                        true -> enableError()
                        false, null -> disableError()
                    }
                } else {
                    disableError()
                }

                val selectedReason = returnOrCancelItem.returnReason
                // The stored reason is selected again on each bind by its position in the filtered
                // list.
                if (selectedReason != null) {
                    setSelectedItem(returnReasons.indexOf(selectedReason))
                }
            }
        }
    }
}
