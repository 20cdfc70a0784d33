/*
 * Lets the user pick items from one order to either return or cancel, depending on the navigation
 * argument's mode. On view creation it loads the order into the view model for that mode, installs
 * a list adapter whose callbacks feed selection and return-reason changes back to that view model,
 * and wires the two buttons. While the view is started it collects that view model's flows to
 * refresh the list, the submit button and any dialogs or snackbars. Submitting either opens the
 * return wizard with the collected details or asks the cancel view model to cancel.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bridabex.android.BaseFragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.returns.ReturnWizardActivity
import com.bridabex.android.adapters.ReturnOrCancelItemAdapter
import com.bridabex.android.databinding.FragmentReturnOrCancelItemsBinding
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.MaterialDialogFragment
import com.bridabex.android.viewmodel.CancelItemsViewModel
import com.bridabex.android.viewmodel.ReturnItemsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReturnOrCancelItemsFragment : BaseFragment(R.layout.fragment_return_or_cancel_items) {

    private val binding by FragmentViewBindingProperty(this, FragmentReturnOrCancelItemsBinding::bind)

    private val args: ReturnOrCancelItemsFragmentArgs by navArgs()

    private val returnViewModel: ReturnItemsViewModel by viewModels()
    private val cancelViewModel: CancelItemsViewModel by viewModels()

    /**
     * The cast works only after setupAdapter has attached the adapter and while the view binding
     * is alive.
     */
    private val adapter: ReturnOrCancelItemAdapter
        get() = binding.listSelectionItems.adapter as ReturnOrCancelItemAdapter

    private fun cancelSelectedItems() {
        cancelViewModel.cancelSelectedItems()
    }

    private fun returnSelectedItems() {
        // The detail fields are passed by position, so their order must match the parameter order
        // of startReturnWizard.
        returnViewModel.getReturnDetails().run {
            ReturnWizardActivity.startReturnWizard(
                requireContext(),
                orderId,
                items,
                labelFree,
                shippingAddress,
                isLegacy,
                stores,
                upsPickup,
                returnCode
            )
        }
    }

    private fun setupAdapter() = ReturnOrCancelItemAdapter(
        args.mode,
        { item, selected ->
            if (args.mode == MODE_RETURN) {
                // The view model is given the negation of the flag the adapter reports, so an item
                // reported as selected (true) is passed false.
                returnViewModel.toggleItemSelection(item, !selected)
            } else {
                cancelViewModel.toggleItemSelection(item, !selected)
            }
        },
        { item, returnReason ->
            if (args.mode == MODE_RETURN) {
                returnViewModel.setReturnReasonForItem(item, returnReason)
            }
        }
    ).also {
        binding.listSelectionItems.adapter = it
        binding.listSelectionItems.layoutManager = LinearLayoutManager(context)
    }

    private fun setupButtons() {
        binding.nevermindButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // Any mode other than MODE_RETURN takes the cancel path here and everywhere else mode is
        // checked.
        binding.submitSelectionButton.setOnClickListener {
            if (args.mode == MODE_RETURN) {
                returnSelectedItems()
            } else {
                cancelSelectedItems()
            }
        }
    }

    private fun showBlockedReturnDialog() {
        MaterialDialogFragment.builder()
            .setTag(BLOCKED_RETURN_TAG)
            .setTitle(R.string.return_dialog_blocked_return_title)
            .setMessage(R.string.return_dialog_blocked_return_message)
            .setPositiveButtonText(R.string.no_card_positive_button)
            .show(childFragmentManager, BLOCKED_RETURN_TAG)
    }

    /**
     * repeatOnLifecycle cancels the collectors launched inside it when the view stops and
     * relaunches them on each restart, so the flows are only collected while the screen is
     * visible.
     */
    private fun subscribeItems() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (args.mode == MODE_RETURN) {
                subscribeToReturnItems()
            } else {
                subscribeToCancelItems()
            }
        }
    }

    /**
     * Declared on CoroutineScope so each launch becomes a child of the repeatOnLifecycle scope and
     * is cancelled with it.
     */
    private fun CoroutineScope.subscribeToCancelItems() {
        launch {
            cancelViewModel.items.collectLatest {
                adapter.submitList(it)
            }
        }
        launch {
            cancelViewModel.selectedItemCount.collectLatest {
                // A count of 0 shows the fixed prompt and disables the button; a count of 3
                // formats cancel_item_count_label with 3 and enables it.
                binding.submitSelectionButton.text = if (it == 0) {
                    "Select item(s) to cancel"
                } else {
                    getString(R.string.cancel_item_count_label, it)
                }
                binding.submitSelectionButton.isEnabled = it > 0
            }
        }
        launch {
            cancelViewModel.cancellationState.collectLatest {
                // States other than Cancelling, Failed and Success leave the dialog and screen
                // untouched.
                if (it == CancelItemsViewModel.CancellationState.Cancelling) {
                    NetworkActivityDialogFragment.show(
                        childFragmentManager,
                        getString(R.string.cancel_title_processing),
                        getString(R.string.dialog_message_wait)
                    )
                } else if (it is CancelItemsViewModel.CancellationState.Failed) {
                    NetworkActivityDialogFragment.hide(childFragmentManager)
                    // On failure the user stays on this screen with the selection intact and can
                    // submit again.
                    Snackbar.make(binding.submitSelectionButton, it.failureReason, Snackbar.LENGTH_LONG)
                        .show()
                } else if (it is CancelItemsViewModel.CancellationState.Success) {
                    NetworkActivityDialogFragment.hide(childFragmentManager)
                    Snackbar.make(binding.submitSelectionButton, it.successMessage, Snackbar.LENGTH_LONG)
                        .show()
                    // After a successful cancellation the fragment leaves itself by navigating up.
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun CoroutineScope.subscribeToReturnItems() {
        launch {
            returnViewModel.items.collectLatest {
                adapter.submitList(it)
            }
        }
        launch {
            // In return mode the enabled state comes from returnIsValid rather than the count, so
            // the count below changes only the label.
            returnViewModel.returnIsValid.collectLatest {
                binding.submitSelectionButton.isEnabled = it
            }
        }
        launch {
            returnViewModel.selectedItemCount.collectLatest {
                binding.submitSelectionButton.text = if (it == 0) {
                    "Select item(s) to return"
                } else {
                    getString(R.string.return_item_count_label, it)
                }
            }
        }
        launch {
            returnViewModel.errorDialogMessage.collectLatest {
                // Only a true value shows the blocked-return dialog; false is ignored.
                if (it) {
                    showBlockedReturnDialog()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so dependencies are in place before onViewCreated uses the
        // view models.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order is loaded only into the view model matching the mode; the other one is never
        // loaded.
        if (args.mode == MODE_RETURN) {
            returnViewModel.loadOrderFromId(args.orderId)
        } else {
            cancelViewModel.loadOrderFromId(args.orderId)
        }

        // setupAdapter must run before subscribeItems because the collectors reach the list
        // through the adapter getter's cast.
        setupAdapter()
        setupButtons()
        subscribeItems()
    }

    companion object {
        /**
         * Used both as the dialog builder's tag and as the fragment manager tag when showing it.
         */
        private const val BLOCKED_RETURN_TAG = "BLOCKED_RETURN_TAG"

        const val MODE_RETURN = "return"
        const val MODE_CANCEL = "cancel"
    }

}
