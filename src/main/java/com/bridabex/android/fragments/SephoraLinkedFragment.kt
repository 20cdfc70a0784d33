/*
 * Shows a linked-account screen whose button asks SephoraViewModel to unlink, and reacts to that
 * view model's fetch state. A fetch in progress sets a fragment-scoped dialog view model to
 * NeedsToBeShown, and that view model's observer then shows the loading dialog. Every other state
 * dismisses that dialog if it is present. Unlinked clears the linking destinations from the back
 * stack and opens the join screen with the same FROM_PDP flag, while Failure shows a generic error
 * dialog.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bridabex.android.utils.DialogFragmentViewModel
import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.LoadingDialogFragment
import com.bridabex.android.utils.MaterialDialogFragment
import com.bridabex.android.viewmodels.SephoraViewModel
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentSephoraLinkedBinding

class SephoraLinkedFragment : Fragment(R.layout.fragment_sephora_linked) {

    companion object {
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG"
        private const val UNKNOWN_ERROR_DIALOG = "UNKNOWN_ERROR_DIALOG"
    }

    private val binding by FragmentViewBindingProperty(this, FragmentSephoraLinkedBinding::bind)
    /**
     * Read from the fragment arguments and passed on unchanged when navigating to the join screen.
     */
    private val pdp: Boolean by FragmentBundleArgumentProperty<Boolean>("FROM_PDP")

    private val sephoraViewModel by activityViewModels<SephoraViewModel>()
    /**
     * Keyed by LOADING_DIALOG_TAG and scoped to this fragment, not the activity; it is lazy, so it
     * is created on first use in onViewCreated.
     */
    private val loadingDialogFragmentViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(LOADING_DIALOG_TAG, DialogFragmentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialogFragmentViewModel.state.observe(viewLifecycleOwner, {
            when (it) {
                is DialogFragmentViewModel.State.NeedsToBeShown -> {
                    LoadingDialogFragment.builder().setTag(LOADING_DIALOG_TAG).show(childFragmentManager, LOADING_DIALOG_TAG)
                }
                else -> {}
            }
        })

        sephoraViewModel.sephoraFetchState.observe(viewLifecycleOwner, {
            when (it) {
                is SephoraViewModel.SephoraFetchState.FetchingRegister -> {
                    // Keep the loading dialog up while the request is running
                    loadingDialogFragmentViewModel.changeState(DialogFragmentViewModel.State.NeedsToBeShown)
                    // Leaving the lambda early is what skips the dismiss call at its end; every
                    // other state falls through to that call.
                    return@observe
                }

                is SephoraViewModel.SephoraFetchState.Unlinked -> {
                    // Each pop is inclusive and only acts if that destination is on the back
                    // stack, so the join screen opens without these linking screens behind it.
                    findNavController().apply {
                        popBackStack(R.id.joinNowFragment, true)
                        popBackStack(R.id.linked, true)
                        popBackStack(R.id.doneLinking, true)
                        navigate(R.id.joinNowFragment, Bundle().apply {
                            putBoolean("FROM_PDP", pdp)
                        })
                    }
                }
                is SephoraViewModel.SephoraFetchState.Failure -> {
                    // Shown on the child fragment manager, so the dialog is tied to this fragment
                    // rather than the activity.
                    MaterialDialogFragment.builder()
                        .setTag(UNKNOWN_ERROR_DIALOG)
                        .setTitle(R.string.error)
                        .setMessage(R.string.error_unknown)
                        .setPositiveButtonText(R.string.btn_txt_ok_regular)
                        .show(childFragmentManager, UNKNOWN_ERROR_DIALOG)
                }
                else -> {}
            }

            (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment)?.dismiss()
        })

        binding.unlinkAccountButton.setOnClickListener {
            sephoraViewModel.unlink()
        }
    }
}
