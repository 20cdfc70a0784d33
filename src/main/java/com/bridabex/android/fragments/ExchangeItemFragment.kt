/*
 * Runs the screen where a customer swaps a purchased line item for another style, size or width of
 * the product. The navigation arguments supply the order id and line item. onViewCreated draws the
 * current item, asks ExchangeItemViewModel to start the exchange, wires the buttons and then
 * collects the view model's flows, each of which drives one part of the screen. The user's picks
 * go back to the view model through selection dialogs, and the updated new item comes back through
 * the newItem flow. On submit, the view model's result and a rebuilt copy of the current item are
 * passed to the confirmation screen.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bridabex.android.BaseFragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.adapters.StyleDropDownAdapter
import com.bridabex.android.databinding.FragmentExchangeItemBinding
import com.bridabex.android.mafiamodel.order.LineItem
import com.bridabex.android.mafiamodel.order.purchasePriceAsDouble
import com.bridabex.android.model.ExchangeItem
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.util.PhoneNumberUtils
import com.bridabex.android.utils.launchWhileAtLeast
import com.bridabex.android.viewmodel.ExchangeItemViewModel
import kotlinx.coroutines.flow.collectLatest

class ExchangeItemFragment : BaseFragment(R.layout.fragment_exchange_item) {

    private val exchangeItemViewModel: ExchangeItemViewModel by viewModels()
    private val binding by FragmentViewBindingProperty(this, FragmentExchangeItemBinding::bind)
    /**
     * Supplies lineItem and orderId. Several methods below assert that lineItem.product is
     * non-null.
     */
    private val args by navArgs<ExchangeItemFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    private fun setupButtons() {
        // The box, its label and the agreement body all flip the same view model state. The
        // checkbox image is redrawn from isExchangeAgreementAccepted in subscribeObservers, not
        // here.
        binding.exchangeAgreementCheckbox.setOnClickListener {
            exchangeItemViewModel.toggleAgreement()
        }
        binding.exchangeAgreementCheckboxText.setOnClickListener {
            exchangeItemViewModel.toggleAgreement()
        }
        binding.exchangeAgreementBody.setOnClickListener {
            exchangeItemViewModel.toggleAgreement()
        }
        binding.cancelExchangeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.submitExchangeButton.setOnClickListener {
            // The lambda receives the view model's submit result. Its reference number, contract
            // id, pricing summary and new item are forwarded unchanged, and the current item is
            // rebuilt here from the line item.
            exchangeItemViewModel.submitExchange {
                val currentItem = args.lineItem.product!!
                val newItem = ExchangeItem(
                    style = Style().apply {
                        color = currentItem.color
                        // The current item's price is the line item's amount string, not the
                        // parsed purchase price sent to initiateExchange.
                        price = args.lineItem.amount
                    },
                    size = SizingModel.Value().apply {
                        value = currentItem.size
                    },
                    width = SizingModel.Value().apply {
                        value = currentItem.width
                    },
                    productBrand = currentItem.brand,
                    productName = currentItem.formattedProductName(),
                    asin = currentItem.asin
                )

                val action = ExchangeItemFragmentDirections.actionExchangeItemFragmentToExchangeConfirmationFragment(
                    it.referenceNumber,
                    it.contractId,
                    it.returnPricingSummary,
                    newItem,
                    it.newItem
                )
                findNavController().navigate(action)
            }
        }

        // The submit button's enabled state comes only from isExchangeValid, so checking the
        // agreement alone does not enable it.
        launchWhileAtLeast(Lifecycle.State.STARTED) {
            exchangeItemViewModel.isExchangeValid.collectLatest {
                binding.submitExchangeButton.isEnabled = it
            }
        }
    }

    private fun setupCurrentItemInfo(lineItem: LineItem) {
        val product = lineItem.product!!
        binding.exchangeItemCurrentItem.exchangeItemProductImage.setImageUrl(product.squareImageUrl)
        binding.exchangeItemCurrentItem.exchangeItemProductBrand.text = product.brand
        binding.exchangeItemCurrentItem.exchangeItemProductName.text = product.formattedProductName()
        binding.exchangeItemCurrentItem.exchangeItemProductColor.text = product.color
        // The size row is hidden when the product has no size. setupNewItemInfo copies this
        // visibility to the new item's size row.
        binding.exchangeItemCurrentItem.exchangeItemProductSize.visibility = product.size?.let {
            View.VISIBLE
        } ?: View.GONE
        binding.exchangeItemCurrentItem.exchangeItemProductSize.text = product.size
        binding.exchangeItemCurrentItem.exchangeItemPurchasePrice.text = lineItem.amount
    }

    // Takes a model of an item and binds all the values
    internal fun setupNewItemInfo(
        newItem: ExchangeItem
    ) {
        with(binding) {
            exchangeItemNewProductBrand.text = newItem.productBrand
            exchangeItemNewProductName.text = newItem.productName
            exchangeItemNewProductImage.setImageUrl(newItem.style?.imageUrl)
            exchangeItemNewProductColorText.setText(newItem.style?.color)
            // This copies the current item's size row visibility, so setupCurrentItemInfo must run
            // first. onViewCreated calls it before subscribeObservers starts the newItem
            // collector.
            exchangeItemNewProductSize.visibility = exchangeItemCurrentItem.exchangeItemProductSize.visibility
            exchangeItemNewProductSizeText.setText(newItem.size?.value)
            exchangeItemNewProductWidthText.setText(newItem.width?.value)
            // This checks whether the width object is present, not whether its value is set. A
            // width whose value is null still shows the row.
            exchangeItemNewProductWidth.visibility = newItem.width?.let { View.VISIBLE } ?: View.GONE
            exchangeItemNewProductPrice.text = newItem.style?.price

            // The credit line is shown only for a refund above zero. A null refund, zero or a
            // negative amount hides it. For example, a refund of 12.5 becomes the
            // format argument of exchange_return_credit_text.
            exchangeItemReturnCredit.visibility = View.GONE
            newItem.refundAmount?.toDouble()?.let {
                if (it > 0.0) {
                    exchangeItemReturnCredit.visibility = View.VISIBLE
                    exchangeItemReturnCredit.text =
                        getString(R.string.exchange_return_credit_text, it)
                }
            }
        }
    }

    /**
     * The cast in the no-adapter branch is unchecked: a list of T is treated as an array of
     * strings for setItems.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> showDimensionSelectionDialog(
        possibleSelections: List<T>,
        adapter: ArrayAdapter<T>? = null,
        crossinline onItemSelected: (Int) -> Unit
    ) {
        // A detached fragment shows nothing, so onItemSelected is never called.
        if (context == null) {
            return
        }
        // which is the position clicked in the list, and callers use it as an index into the same
        // list they passed in.
        val clickListener = DialogInterface.OnClickListener { _, which ->
            onItemSelected(which)
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(null)
            .apply {
                if (adapter != null) {
                    setAdapter(adapter, clickListener)
                } else {
                    // Without an adapter the selections are expected to be strings
                    setItems(possibleSelections.toTypedArray() as Array<String>, clickListener)
                }
            }
            .show()
    }

    fun showErrorDialog(errorMessage: String, onDismiss: () -> Unit) {
        // When there is no context, no dialog appears and onDismiss never runs. For
        // NoAvailableStyles that means the screen does not navigate up.
        if (context == null) {
            return
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.exchange_error_title_text)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.exchange_error_continue_text) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.customer_service_call_us) { _, _ ->
                PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(
                    requireContext(),
                    requireContext().getString(R.string.customer_service_phone)
                )
            }
            .setOnDismissListener {
                // This runs on every way the dialog closes: either button, back, or a tap outside.
                onDismiss()
            }
            .show()
    }

    private fun subscribeObservers() {
        launchWhileAtLeast(Lifecycle.State.STARTED) {
            exchangeItemViewModel.loading.collectLatest {
                binding.exchangeItemLoadingBar.isVisible = it
            }
        }

        // Each emission builds a new adapter and replaces the click listener. The listener then
        // captures that emission's list, so styles[it] matches what the dialog showed.
        launchWhileAtLeast(Lifecycle.State.STARTED) {
            exchangeItemViewModel.availableStyles.collectLatest { styles ->
                val adapter = StyleDropDownAdapter(
                    requireContext(),
                    R.layout.fragment_exchange_item,
                    styles
                )

                with(binding) {
                    // The color picker is enabled only with two or more styles. For example, a
                    // single style gives 1 > 1, which is false, so the user cannot change the
                    // color.
                    exchangeItemNewProductColor.isEnabled = styles.size > 1

                    exchangeItemNewProductColorText.setOnClickListener {
                        showDimensionSelectionDialog(
                            possibleSelections = styles,
                            adapter = adapter,
                            onItemSelected = { exchangeItemViewModel.selectNewStyle(styles[it]) }
                        )
                    }
                }
            }
        }

        launchWhileAtLeast(Lifecycle.State.STARTED) {
            exchangeItemViewModel.availableSizes.collectLatest { sizes ->
                binding.exchangeItemNewProductSize.isEnabled = sizes.size > 1

                // No adapter is passed, so the dialog lists the raw size values as plain items.
                // The chosen index maps back to the full SizingModel entry in sizes.
                binding.exchangeItemNewProductSizeText.setOnClickListener {
                    showDimensionSelectionDialog(
                        possibleSelections = sizes.map { it.value },
                        onItemSelected = {
                            exchangeItemViewModel.selectNewSize(sizes[it])
                        }
                    )
                }
            }
        }

        launchWhileAtLeast(Lifecycle.State.STARTED) {
            exchangeItemViewModel.availableWidths.collectLatest { widths ->
                with(binding) {
                    exchangeItemNewProductWidth.isEnabled = widths.size > 1
                    // This follows the same pattern as sizes: the picker is enabled only with more
                    // than one width, and the listener is replaced on each emission.
                    exchangeItemNewProductWidthText.setOnClickListener {
                        showDimensionSelectionDialog(
                            possibleSelections = widths.map { it.value },
                            onItemSelected = { exchangeItemViewModel.selectNewWidth(widths[it]) }
                        )
                    }
                }
            }
        }

        launchWhileAtLeast(Lifecycle.State.STARTED) {
            // Each new item from the view model redraws the whole new item panel, including the
            // return credit line.
            exchangeItemViewModel.newItem.collectLatest { newItem ->
                setupNewItemInfo(newItem)
            }
        }

        launchWhileAtLeast(Lifecycle.State.STARTED) {
            exchangeItemViewModel.isExchangeAgreementAccepted.collectLatest {
                binding.exchangeAgreementCheckbox.setImageResource(
                    when (it) {
                        true -> R.drawable.baseline_check_box_24
                        else -> R.drawable.baseline_check_box_outline_blank_24
                    }
                )
            }
        }

        launchWhileAtLeast(Lifecycle.State.STARTED) {
            exchangeItemViewModel.errorDialogMessage.collectLatest { error ->
                val dialogText = when (error) {
                    ExchangeItemViewModel.ExchangeError.ApiError ->
                        getString(R.string.exchange_error_generic_text)
                    ExchangeItemViewModel.ExchangeError.SameItemError ->
                        getString(R.string.exchange_error_same_item_text)
                    ExchangeItemViewModel.ExchangeError.MissingProductError ->
                        getString(R.string.exchange_error_missing_product_text)
                    ExchangeItemViewModel.ExchangeError.NoAvailableStyles ->
                        getString(R.string.exchange_error_contact_us_text)
                }

                showErrorDialog(dialogText) {
                    // Only NoAvailableStyles leaves the screen when the dialog closes, since
                    // nothing can be chosen. The other errors keep the user here so they can retry
                    // or change their selection.
                    if (error is ExchangeItemViewModel.ExchangeError.NoAvailableStyles) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current item is drawn before initiateExchange and before the collectors start. This
        // order lets setupNewItemInfo copy the size row visibility already set.
        val lineItem = args.lineItem
        setupCurrentItemInfo(lineItem)
        // product and purchasePriceAsDouble are both asserted non-null, so a line item without
        // them throws here. setupCurrentItemInfo has already asserted the product.
        exchangeItemViewModel.initiateExchange(
            orderId = args.orderId,
            lineItemProduct = lineItem.product!!,
            purchasePrice = lineItem.purchasePriceAsDouble!!
        )

        // The buttons are wired before the collectors start. Both run within the same
        // onViewCreated call.
        setupButtons()
        subscribeObservers()
    }
}
