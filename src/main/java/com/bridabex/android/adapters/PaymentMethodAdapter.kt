/*
 * Shows saved payment instruments as rows, each with a formatted billing address and a card icon,
 * and reports edit and remove taps through two event fields that the owner observes.
 * onCreateViewHolder hands both of the adapter's events to every holder, so all rows write into
 * the same pair. Each bind rewires the click listeners for the item it shows. ListAdapter diffing
 * uses PaymentDiffCallback.
 */
package com.bridabex.android.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.R
import com.bridabex.android.databinding.ItemPaymentMethodBinding
import com.bridabex.android.mafiamodel.payments.PaymentInstrument
import com.bridabex.android.util.CreditCardUtils
import com.bridabex.android.util.LocationUtil
import com.bridabex.android.util.SingleLiveEvent

class PaymentMethodAdapter :
    ListAdapter<PaymentInstrument, PaymentMethodAdapter.ItemViewHolder>(PaymentDiffCallback()) {

    /**
     * Set to the row's instrument when its remove view is tapped; clickEditListener does the same
     * for the edit view.
     */
    val clickDeleteListener = SingleLiveEvent<PaymentInstrument>()
    val clickEditListener = SingleLiveEvent<PaymentInstrument>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, clickDeleteListener, clickEditListener)
    }

    class ItemViewHolder(
        private val binding: ItemPaymentMethodBinding,
        private val deleteListener: SingleLiveEvent<PaymentInstrument>,
        private val editListener: SingleLiveEvent<PaymentInstrument>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentInstrument) {

            binding.payment = item

            // TextUtils.isEmpty treats null and "" alike. "Apt 4" becomes "Apt 4\n", and an empty
            // value becomes "", so a missing second line leaves no blank line in the address.
            val addressLine2 =
                if (TextUtils.isEmpty(item.billingAddress.address2)) {
                    ""
                } else {
                    item.billingAddress.address2 + "\n"
                }

            val fullAddress = String.format(
                itemView.resources.getString(R.string.shipping_address_caption),
                item.billingAddress.address1, addressLine2, item.billingAddress.city,
                item.billingAddress.state, item.billingAddress.postalCode,
                LocationUtil.convertIsoCodeToCountryName(item.billingAddress.countryCode)
            )

            binding.addressMailing.text = fullAddress
            // The listeners are replaced on every bind, so a recycled holder reports the
            // instrument it now shows and not one it showed earlier.
            binding.addressEdit.setOnClickListener {
                editListener.value = item
            }

            binding.addressRemove.setOnClickListener {
                deleteListener.value = item
            }

            // The icon resource comes from the card type whose display value matches paymentType.
            binding.cardIcon.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        CreditCardUtils.CreditCardType.getCardTypeByDisplayValue(item.paymentType).iconResId
                    )
                )
            }
        }
    }
}
