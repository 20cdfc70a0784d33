/*
 * Lets ListAdapter diff address lists: rows match by addressId and are redrawn when equals reports
 * any change.
 */
package com.bridabex.android.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bridabex.android.mafiamodel.address.AmazonAddress

internal class ShippingDiffCallback : DiffUtil.ItemCallback<AmazonAddress>() {
    override fun areItemsTheSame(oldItem: AmazonAddress, newItem: AmazonAddress): Boolean {
        return oldItem.addressId == newItem.addressId
    }

    override fun areContentsTheSame(oldItem: AmazonAddress, newItem: AmazonAddress): Boolean {
        return oldItem == newItem
    }
}
