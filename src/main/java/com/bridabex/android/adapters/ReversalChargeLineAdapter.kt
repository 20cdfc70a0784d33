/*
 * Shows tax reversals as charge lines, one label and amount per TaxReversal, in the list's own
 * order.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.databinding.OrderDetailsChargeLineBinding
import com.bridabex.android.mafiamodel.order.TaxReversal
import com.bridabex.android.utils.setTextAppearanceCompat

/**
 * Item count and positions come straight from reversals, which this adapter never changes.
 */
class ReversalChargeLineAdapter(
    private val reversals: List<TaxReversal>,
    @StyleRes private val textAppearanceResId: Int? = null
) : RecyclerView.Adapter<ReversalChargeLineAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return reversals.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reversal = reversals[position]

        val binding = holder.binding
        binding.orderDetailsChargeLabel.text = reversal.description
        binding.orderDetailsChargeAmount.text = reversal.amount

        // With no style given, the layout's own appearance stays. With a style given, only the
        // amount text is restyled, and the label keeps its look.
        textAppearanceResId?.let {
            binding.orderDetailsChargeAmount.setTextAppearanceCompat(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(OrderDetailsChargeLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: OrderDetailsChargeLineBinding) : RecyclerView.ViewHolder(binding.root)
}
