/*
 * Lists saved shipping addresses, each card showing a formatted mailing address with edit and
 * remove buttons. The adapter creates two SingleLiveEvent fields and hands them to every holder,
 * so a tap on either button posts that card's AmazonAddress to one shared observer per action.
 */
package com.bridabex.android.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.R
import com.bridabex.android.databinding.ItemShippingAddressBinding
import com.bridabex.android.mafiamodel.address.AmazonAddress
import com.bridabex.android.util.LocationUtil
import com.bridabex.android.util.SingleLiveEvent

class ShippingAddressAdapter : ListAdapter<AmazonAddress, ShippingAddressAdapter.ItemViewHolder>(ShippingDiffCallback()) {

    val clickDeleteListener = SingleLiveEvent<AmazonAddress>()
    val clickEditListener = SingleLiveEvent<AmazonAddress>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflating against the parent with attachToRoot false gives the item the RecyclerView's
        // layout params while leaving the adding of the view to RecyclerView.
        val binding = ItemShippingAddressBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ItemViewHolder(binding, clickDeleteListener, clickEditListener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ItemViewHolder(
        private val binding: ItemShippingAddressBinding,
        private val deleteListener: SingleLiveEvent<AmazonAddress>,
        private val editListener: SingleLiveEvent<AmazonAddress>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AmazonAddress) {
            binding.address = item
            // An empty second address line becomes an empty string, otherwise it gets its own
            // trailing newline, so the caption has no blank line where it is missing.
            val address2 =
                if (TextUtils.isEmpty(item.address2)) "" else item.address2 + "\n"
            // The country code is turned into a name through LocationUtil before being placed into
            // the caption.
            binding.addressMailing.text = String.format(
                itemView.resources.getString(R.string.shipping_address_caption),
                item.address1, address2, item.city, item.state, item.postalCode,
                LocationUtil.convertIsoCodeToCountryName(item.countryCode)
            )

            binding.addressEdit.setOnClickListener { editListener.value = item }
            binding.addressRemove.setOnClickListener { deleteListener.value = item }
        }
    }
}
