/*
 * Shows an Afterpay widget for an order price passed as a string argument, or an error layout when
 * that price is outside the accepted range. onAttach reads the price, and onCreateView strips
 * dollar signs and commas before range-checking it and initializing the widget. Later totals
 * arrive through updateAfterWidget, which calls update on a widget that is already initialized and
 * init otherwise. afterpayWidgetInitialised tracks that choice and is reset whenever the view is
 * recreated.
 */
package com.bridabex.android.activities.checkout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afterpay.android.model.Money
import com.bridabex.android.checkout.databinding.FragmentAfterpayBinding
import com.bridabex.android.log.Log
import com.bridabex.android.utils.FragmentLifecycleProperty
import java.math.BigDecimal

/**
 * A simple [Fragment] subclass.
 * Use the [AfterpayFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AfterpayFragment : Fragment() {

    /**
     * newInstance puts the price in the fragment arguments, which Android restores when it
     * recreates the fragment.
     */
    companion object {
        const val AFTERPAY_ORDER_PRICE_ARG = "AFTERPAY_ORDER_PRICE"

        @JvmStatic
        fun newInstance(orderPrice: String): AfterpayFragment {
            val fragment = AfterpayFragment()
            val args = Bundle()
            args.putString(AFTERPAY_ORDER_PRICE_ARG, orderPrice)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentAfterpayBinding by FragmentLifecycleProperty(this)

    /**
     * Set from the arguments in onAttach and replaced by updateAfterWidget, always with the raw
     * text including any "$" and commas.
     */
    private lateinit var afterpayOrderPrice: String

    /**
     * Decides between init and update in updateAfterWidget, and is true only after init has run on
     * the current view's widget.
     */
    private var afterpayWidgetInitialised = false

    private fun onWidgetExternalLink(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun onWidgetUpdate(dueToday: Money, checksum: String?) {
        Log.d("ReceiptFragment", "$dueToday, checksum: $checksum")
    }

    private fun onWidgetError(error: String) {
        Log.e("ReceiptFragment", error)
    }

    /**
     * Hides the widget, shows the error layout and, when the stored price is non-empty, passes it
     * to the error button, so "$1,250.00" becomes 1250.00.
     */
    private fun showAfterpayError() {
        binding.afterpayWidget.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        val afterpayPrice =
            afterpayOrderPrice.replace("$", "").replace(",", "") // remove dollar sign(s) and commas
        if (afterpayPrice.isNotEmpty()) {
            binding.afterpayErrorButton.setTotalAmount(BigDecimal(afterpayPrice))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            getString(AFTERPAY_ORDER_PRICE_ARG)?.let {
                afterpayOrderPrice = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAfterpayBinding.inflate(inflater)
        // A freshly inflated binding holds a new widget that has not had init called, so the flag
        // from a previous view must not carry over.
        afterpayWidgetInitialised = false

        val afterpayPrice =
            afterpayOrderPrice.replace("$", "").replace(",", "") // remove dollar sign(s) and commas
        val afterpayMin = BigDecimal("0.00")
        val afterpayMax = BigDecimal("2000.00")

        // For example, "$2,500.00" strips to 2500.00 and exceeds 2000.00, so the error layout is
        // shown; "$0.00" fails the strictly-greater-than-zero check.
        if (afterpayPrice.isNotEmpty() && BigDecimal(afterpayPrice) > afterpayMin
            && BigDecimal(afterpayPrice) <= afterpayMax
        ) {
            binding.afterpayWidget.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            with(binding.afterpayWidget) {
                init(
                    BigDecimal(afterpayPrice),
                    ::onWidgetExternalLink,
                    ::onWidgetUpdate,
                    ::onWidgetError,
                    true,
                    true
                )
            }
            afterpayWidgetInitialised = true
        } else {
            showAfterpayError()
        }
        return binding.root
    }

    fun updateAfterWidget(grandTotal: String) {
        val afterpayPrice =
            grandTotal.replace("$", "").replace(",", "") // remove dollar sign(s) and commas
        // Like onCreateView, the widget is shown only for 0.00 < price <= 2000.00 and the error
        // layout otherwise. An empty total is ignored.
        if (afterpayPrice.isNotEmpty()) {
            // The raw total is stored, not the stripped one, because showAfterpayError strips it
            // again itself.
            afterpayOrderPrice = grandTotal
            if (BigDecimal(afterpayPrice) > BigDecimal("0.00")
                && BigDecimal(afterpayPrice) <= BigDecimal("2000.00")
            ) {
                binding.afterpayWidget.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
                // init registers the link, update and error callbacks; once that has run, only the
                // amount is changed.
                if (afterpayWidgetInitialised) {
                    binding.afterpayWidget.update(BigDecimal(afterpayPrice))
                } else {
                    binding.afterpayWidget.init(
                        BigDecimal(afterpayPrice),
                        ::onWidgetExternalLink,
                        ::onWidgetUpdate,
                        ::onWidgetError,
                        true,
                        true
                    )
                    afterpayWidgetInitialised = true
                }
            } else {
                showAfterpayError()
            }
        }
    }
}
