/*
 * Renders a row of buttons, one per ActionButton, where each button shows its label and runs its
 * own action when tapped.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.databinding.ItemOrderActionButtonBinding

class OrderItemActionButtonsAdapter(private val buttonTexts: List<OrderItemActionButtonsAdapter.ActionButton>)
    : RecyclerView.Adapter<OrderItemActionButtonsAdapter.ViewHolder>() {

    /**
     * Pairs a button's label with the callback to run on click; text may be null.
     */
    class ActionButton (val text: String?, val action: () -> Unit)
        {}

    class ViewHolder(val binding: ItemOrderActionButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = buttonTexts.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = buttonTexts.get(position)
        // The listener is reassigned on every bind because holders are recycled; setting it only
        // in onCreateViewHolder would leave a reused button running the action of the item it
        // showed before.
        holder.binding.itemActionButton.setOnClickListener { button.action() }
        holder.binding.itemActionButton.text = button.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderActionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
