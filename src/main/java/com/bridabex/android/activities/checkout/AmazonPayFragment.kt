/*
 * Shows a masked payment card once an Amazon Pay instrument is known. onCreateView inflates the
 * layout and shows only the entry text, hiding the card view, change button and logo.
 * updateAmazonPay later reverses those visibilities and fills the card view from a
 * PaymentInstrument. The view binding is assigned only in onCreateView, so updateAmazonPay needs
 * the view to exist first. The change button hands control to the host through a cast to
 * CheckoutActivity, so the fragment has to sit in that activity.
 */
package com.bridabex.android.activities.checkout

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bridabex.android.R
import com.bridabex.android.checkout.databinding.FragmentAmazonPayBinding
import com.bridabex.android.mafiamodel.payments.PaymentInstrument
import com.bridabex.android.util.CreditCardUtils
import com.bridabex.android.utils.FragmentLifecycleProperty
import java.util.Locale

class AmazonPayFragment : Fragment() {
    private var binding: FragmentAmazonPayBinding by FragmentLifecycleProperty(this)

    /**
     * Maps the instrument's type name to the code passed to setType by comparing lowercase forms
     * in Locale.ROOT, so matching ignores case and the device locale: Visa gives 0, Mastercard 1,
     * any of the three American Express spellings 2, Discover 3, and any other name 4.
     */
    private fun getCardType(paymentInstrument: PaymentInstrument): Int {
        val locale = Locale.ROOT
        return when {
            paymentInstrument.type.lowercase(locale) == CreditCardUtils.CreditCardType.VISA.displayValue.lowercase(locale) -> 0
            paymentInstrument.type.lowercase(locale) == CreditCardUtils.CreditCardType.DISCOVER.displayValue.lowercase(locale) -> 3
            paymentInstrument.type.lowercase(locale) == CreditCardUtils.CreditCardType.MASTERCARD.displayValue.lowercase(locale) -> 1
            paymentInstrument.type.lowercase(locale) == CreditCardUtils.CreditCardType.AMEX.displayValue.lowercase(locale) ||
                    paymentInstrument.type.lowercase(locale) == CreditCardUtils.CreditCardType.AMERICANEXPRESS.displayValue.lowercase(locale) ||
                    paymentInstrument.type.lowercase(locale) == CreditCardUtils.CreditCardType.AMERICAN_EXPRESS.displayValue.lowercase(locale) -> 2
            else -> 4
        }
    }

    private fun updateCreditCardFragment(paymentInstrument: PaymentInstrument) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.cardUIView.foreground = null
        } else {
            binding.cardUIView.setBackgroundResource(R.drawable.cardbackground_world)
        }
        binding.cardUIView.setCardName(paymentInstrument.fullName)
        binding.cardUIView.setBackgroundResource(R.drawable.cardbackground_world)
        binding.cardUIView.setType(getCardType(paymentInstrument))
        binding.cardUIView.setCardNumber(paymentInstrument.number)
        // Keeps the last two characters of the year, so "2027" becomes "27" and the expiry reads
        // "5/27" for month "5"; a year shorter than two characters makes substring throw.
        val year = paymentInstrument.expirationYear
            .substring(paymentInstrument.expirationYear.length - 2)
        binding.cardUIView.setExpiryDate("${paymentInstrument.expirationMonth}/$year")
        binding.cardUIView.setCardNumberFormat(1)
        binding.cardUIView.setMasked(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = FragmentAmazonPayBinding.inflate(inflater)
        binding = localBinding

        // The click reports a PAYMENT change to the activity, which decides what happens next.
        binding.apChangeButton.setOnClickListener {
            (activity as CheckoutActivity).amazonPayChangeClicked(CheckoutActivity.AmazonPayChangeType.PAYMENT)
        }

        binding.entryText.visibility = View.VISIBLE
        binding.cardUIView.visibility = View.GONE
        binding.apChangeButton.visibility = View.GONE
        binding.apLogo.visibility = View.GONE

        return binding.root
    }

    fun updateAmazonPay(
        paymentInstrument: PaymentInstrument
    ) {
        binding.entryText.visibility = View.GONE
        binding.cardUIView.visibility = View.VISIBLE
        binding.apChangeButton.visibility = View.VISIBLE
        binding.apLogo.visibility = View.VISIBLE
        updateCreditCardFragment(paymentInstrument)
    }

    companion object {
        @JvmStatic
        fun newInstance() = AmazonPayFragment()
    }
}
