/*
 * Shades an order item's row while it is selected in multi-selection mode, but only if the item
 * can be returned or cancelled; otherwise the row is set to transparent.
 */
package com.bridabex.android.listeners

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bridabex.android.R
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.ListItemProductBinding
import com.bridabex.android.mafiamodel.order.AOrderItem
import com.bridabex.android.model.OrderItem

class MultiSelectionOrderItemListener : BaseAdapter.OnBindListener<OrderItem>{
    override fun onBind(item: OrderItem?, view: View?, position: Int, isSelectionModeEnabled: Boolean, itemSelected: Boolean) {
        // A null view or item, or an initialItem entry, is not bound at all, so its background
        // stays as it was.
        if (view == null || item == null || item.initialItem) {
            return
        }

        val binding: ListItemProductBinding? = DataBindingUtil.getBinding<ListItemProductBinding>(view)
        binding?.let {
            // Example: selection mode on and item selected, but neither returnable nor
            // cancellable, gives transparent.
            val color = when (isSelectionModeEnabled && itemSelected && itemIsReturnableOrCancellable(item)) {
                true -> R.color.transparent_dark_gray
                false -> android.R.color.transparent
            }
            binding.selectBackground.setBackgroundResource(color)
        }
    }

    private fun itemIsReturnableOrCancellable(item: OrderItem?): Boolean {
        // Items that are not AOrderItem count as not cancellable, so isReturnable alone decides
        // for them.
        return item != null && (item.isReturnable || (item as? AOrderItem)?.cancellable ?: false)
    }
}
