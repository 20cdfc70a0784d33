/*
 * Shows the selected credit card during checkout, or a blank placeholder card when none is chosen.
 * newInstance stores an optional PaymentInstrument in the arguments, onAttach reads it back into
 * the paymentInstrument field, and onCreateView either fills the card view from it or calls
 * initializeUI for the empty state. The host can call updateCreditCardFragment later to swap in
 * another card, but only after onCreateView, where the binding is assigned. Button clicks are
 * forwarded to the hosting CheckoutActivity.
 */
package com.bridabex.android.activities.checkout

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.bridabex.android.R
import com.bridabex.android.checkout.databinding.FragmentCreditcardBinding
import com.bridabex.android.mafiamodel.payments.PaymentInstrument
import com.bridabex.android.util.CreditCardUtils
import com.bridabex.android.utils.FragmentLifecycleProperty
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 * Use the [CreditCardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CreditCardFragment : Fragment() {
    /**
     * Set from the arguments in onAttach and replaced by each updateCreditCardFragment call; null
     * means no card has been chosen yet.
     */
    private var paymentInstrument: PaymentInstrument? = null
    private var binding: FragmentCreditcardBinding by FragmentLifecycleProperty(this)

    /**
     * Compares lowercase type names in Locale.ROOT: Visa gives 0, Mastercard 1, the three American
     * Express spellings 2, Discover 3, and every other name 4, the same code initializeUI uses for
     * the empty card.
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

    /**
     * Empty state: an unmasked card of type 4 with a name that can't be edited, the default text
     * shown and the button labelled SELECT. On API levels above M the drawable is set as the
     * foreground, otherwise as the background.
     */
    fun initializeUI() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.cardUIView.setForeground(
                AppCompatResources.getDrawable(
                    binding.cardUILayout.context,
                    R.drawable.cardbackground_world
                )
            )
        } else {
            binding.cardUIView.setBackgroundResource(R.drawable.cardbackground_world)
        }
        binding.cardUIView.setMasked(false)
        binding.cardUIView.setType(4)
        binding.cardUIView.setIsCardNameEditable(false)
        binding.cardDefaultText.visibility = View.VISIBLE
        binding.paymentChange.text = "SELECT"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing bundle or a null stored instrument leaves paymentInstrument null, which sends
        // onCreateView to initializeUI.
        arguments?.let {
            (it.getSerializable(CREDITCARD_PAYMENT_ARG) as PaymentInstrument?)?.let { instrument ->
                paymentInstrument = instrument
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = FragmentCreditcardBinding.inflate(inflater)
        binding = localBinding

        if (null != paymentInstrument) {
            paymentInstrument?.let {
                updateCreditCardFragment(it)
            }
        } else {
            initializeUI()
        }

        // Both listeners cast activity to CheckoutActivity, so hosting this fragment in another
        // activity throws ClassCastException on click.
        binding.paymentChange.setOnClickListener{holder ->
            (activity as CheckoutActivity).handlePaymentChange(holder.context)
        }

        binding.addNewPayment.setOnClickListener{
            (activity as CheckoutActivity).onAddNewPaymentClicked()
        }

        return binding.root
    }

    /**
     * Stores the instrument and hides the default text. On newer API levels it also clears the
     * foreground that initializeUI set. It then fills a masked card and relabels the button
     * CHANGE.
     */
    fun updateCreditCardFragment(paymentInstrument: PaymentInstrument) {
        this.paymentInstrument = paymentInstrument
        binding.cardDefaultText.visibility = View.GONE
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.cardUIView.foreground = null
        } else {
            binding.cardUIView.setBackgroundResource(R.drawable.cardbackground_world)
        }
        binding.cardUIView.setCardName(paymentInstrument.fullName)
        binding.cardUIView.setBackgroundResource(R.drawable.cardbackground_world)
        binding.cardUIView.setType(getCardType(paymentInstrument))
        binding.cardUIView.setCardNumber(paymentInstrument.number)
        // A year of "2027" is cut to "27", giving "5/27" for month "5"; a year shorter than two
        // characters makes substring throw.
        val year = paymentInstrument.expirationYear
            .substring(paymentInstrument.expirationYear.length - 2)
        binding.cardUIView.setExpiryDate("${paymentInstrument.expirationMonth}/$year")
        binding.cardUIView.setCardNumberFormat(1)
        binding.cardUIView.setMasked(true)
        binding.paymentChange.text = "CHANGE"
    }

    companion object {
       const val CREDITCARD_PAYMENT_ARG = "CREDITCARD_PAYMENT_ARG"
       @JvmStatic
       fun newInstance(paymentInstrument: PaymentInstrument?) = CreditCardFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CREDITCARD_PAYMENT_ARG, paymentInstrument)
            }
        }
    }

}
