/*
 * Asks the user to confirm a payment card. newInstance stores the PaymentInstrument in the
 * fragment arguments, and onCreateDialog reads it back into a data-binding layout. The Verify
 * button posts a VerifyPaymentDialogVerifyEvent carrying that instrument on the default EventBus,
 * and Cancel posts a VerifyPaymentDialogCancelledEvent.
 */
package com.bridabex.android.checkout.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.bridabex.android.checkout.R
import com.bridabex.android.checkout.databinding.DialogVerifyPaymentBinding
import com.bridabex.android.event.VerifyPaymentDialogCancelledEvent
import com.bridabex.android.event.VerifyPaymentDialogVerifyEvent
import com.bridabex.android.mafiamodel.payments.PaymentInstrument

import org.greenrobot.eventbus.EventBus

class VerifyPaymentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val binding = DialogVerifyPaymentBinding.inflate(inflater)
        // The fragment must come from newInstance; without the argument, the cast of null to a
        // non-null type throws.
        binding.payment = arguments?.getSerializable(EXTRA_PAYMENT) as PaymentInstrument

        return AlertDialog.Builder(context, R.style.Checkout_AlertDialogStyle)
            .setTitle("Verify Card")
            .setView(binding.root)
            .setCancelable(false)
            .setPositiveButton("Verify") { _, _ ->
                EventBus.getDefault().post(VerifyPaymentDialogVerifyEvent(binding.payment as PaymentInstrument))
            }
            .setNegativeButton("Cancel") { _, _ ->
                EventBus.getDefault().post(VerifyPaymentDialogCancelledEvent())
            }
            .create()
    }

    companion object {
        private const val EXTRA_PAYMENT = "payment_instrument"

        /**
         * Passing the instrument through the arguments Bundle, rather than a constructor, lets it
         * survive when the system recreates the fragment.
         */
        fun newInstance(paymentInstrument: PaymentInstrument): VerifyPaymentDialogFragment {
            return VerifyPaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_PAYMENT, paymentInstrument)
                }
            }
        }
    }
}
