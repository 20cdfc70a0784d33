/*
 * Diff rules for payment instruments: entries match by paymentInstrumentId, so an edited
 * instrument with the same id is rebound in place, not removed and inserted.
 */
package com.bridabex.android.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bridabex.android.mafiamodel.payments.PaymentInstrument

class PaymentDiffCallback : DiffUtil.ItemCallback<PaymentInstrument>() {
    override fun areItemsTheSame(oldItem: PaymentInstrument, newItem: PaymentInstrument) =
        oldItem.paymentInstrumentId == newItem.paymentInstrumentId

    /**
     * Uses PaymentInstrument's equals, so any field that equals compares marks the entry as
     * changed.
     */
    override fun areContentsTheSame(oldItem: PaymentInstrument, newItem: PaymentInstrument) = oldItem == newItem
}
