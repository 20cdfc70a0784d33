/*
 * Shows a read-only confirmation after an exchange: the reference number, the returned item beside
 * its replacement, and a four-line pricing summary. All data comes from navigation arguments read
 * in onViewCreated. That method passes the two ExchangeItem values to setupItemInfo and the
 * ReturnPricingSummary to setupPricingSummary, and both only write into the view binding. The
 * single button moves back up the navigation stack.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bridabex.android.BaseFragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.databinding.FragmentExchangeConfirmationBinding
import com.bridabex.android.model.ExchangeItem
import com.bridabex.android.model.ReturnPricingSummary
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.setTextAppearanceCompat

class ExchangeConfirmationFragment : BaseFragment(R.layout.fragment_exchange_confirmation) {

    /**
     * The binding is created from the generated bind function, so it is read only once the view
     * exists, as in onViewCreated and the setup methods it calls.
     */
    private val binding by FragmentViewBindingProperty(this, FragmentExchangeConfirmationBinding::bind)
    /**
     * Arguments are read from the fragment's arguments bundle on first access. The three object
     * arguments are nullable, hence the non-null assertions below.
     */
    private val args: ExchangeConfirmationFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, which runs before onViewCreated in the fragment
        // lifecycle.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exchangeConfirmationReferenceNumber.text =
            getString(R.string.exchange_confirmation_reference_id_text, args.referenceNumber)

        // The non-null assertions make a missing currentItem, newItem or returnPricingSummary
        // argument fail at once with NullPointerException, before any item or pricing view is
        // filled.
        val oldItem = args.currentItem!!
        val newItem = args.newItem!!
        setupItemInfo(oldItem, newItem)

        val pricingSummary = args.returnPricingSummary!!
        setupPricingSummary(pricingSummary)

        binding.exchangeConfirmationContinueShoppingButton.setOnClickListener {
            // navigateUp returns to the previous destination in the navigation graph.
            findNavController().navigateUp()
        }
    }

    private fun setupItemInfo(oldItem: ExchangeItem, newItem: ExchangeItem) {
        binding.exchangeConfirmationCurrentItem.apply {
            exchangeItemAsin.text = oldItem.asin
            exchangeItemProductImage.setImageUrl(oldItem.style?.imageUrl)
            exchangeItemProductBrand.text = oldItem.productBrand
            exchangeItemProductName.text = oldItem.productName
            exchangeItemProductColor.text = oldItem.style?.color
            exchangeItemPurchasePrice.text = oldItem.style?.price
            // The returned item's size and width rows are hidden when it has no value for them.
            exchangeItemProductSize.isVisible = oldItem.size != null
            exchangeItemProductSize.text = oldItem.size?.value
            exchangeItemProductWidth.isVisible = oldItem.width != null
            exchangeItemProductWidth.text = oldItem.width?.value
        }

        binding.exchangeConfirmationNewItem.apply {
            exchangeItemAsin.text = newItem.asin
            exchangeItemProductImage.setImageUrl(newItem.style?.imageUrl)
            exchangeItemProductBrand.text = newItem.productBrand
            exchangeItemProductName.text = newItem.productName
            exchangeItemProductColor.text = newItem.style?.color
            exchangeItemPurchasePrice.text = newItem.style?.price
            // The new item's size and width rows copy the visibility of the current item's rows,
            // not the new item's own values. For example, if the old item has a size and the new
            // one has none, the row shows with empty text. If the old item has no size, the new
            // size stays hidden even when present.
            exchangeItemProductSize.isVisible = binding.exchangeConfirmationCurrentItem.exchangeItemProductSize.isVisible
            exchangeItemProductSize.text = newItem.size?.value
            exchangeItemProductWidth.isVisible = binding.exchangeConfirmationCurrentItem.exchangeItemProductWidth.isVisible
            exchangeItemProductWidth.text = newItem.width?.value
        }
    }

    /**
     * Fills four charge lines that reuse the same label/amount layout. Amounts are shown exactly
     * as the summary's strings, with no formatting applied here.
     */
    private fun setupPricingSummary(pricingSummary: ReturnPricingSummary) {
        binding.exchangeConfirmationSubtotalLine.apply {
            // The item count is substituted into the subtotal label's format string.
            orderDetailsChargeLabel.text =
                getString(R.string.exchange_confirmation_subtotal_label_text, pricingSummary.itemCount)
            orderDetailsChargeAmount.text = pricingSummary.subtotal
        }
        binding.exchangeConfirmationTaxLine.apply {
            orderDetailsChargeLabel.text = getString(R.string.exchange_confirmation_tax_label_text)
            orderDetailsChargeAmount.text = pricingSummary.taxes
        }
        binding.exchangeConfirmationDiscountsLine.apply {
            orderDetailsChargeLabel.text = getString(R.string.exchange_confirmation_discounts_label_text)
            orderDetailsChargeAmount.text = pricingSummary.discounts
        }
        // Only the refund line is restyled: both its label and its amount get the Subtitle2 text
        // appearance, so it differs from the three lines above.
        binding.exchangeConfirmationRefundLine.apply {
            with(orderDetailsChargeLabel) {
                setTextAppearanceCompat(R.style.TextAppearance_MaterialComponents_Subtitle2)
                text = getString(R.string.exchange_confirmation_refund_label_text)
            }
            with(orderDetailsChargeAmount) {
                setTextAppearanceCompat(R.style.TextAppearance_MaterialComponents_Subtitle2)
                text = pricingSummary.refundTotal
            }
        }
    }
}
