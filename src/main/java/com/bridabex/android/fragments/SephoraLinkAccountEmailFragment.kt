/*
 * Lets the user enter an email and asks the activity-scoped SephoraViewModel to send an OTP for
 * it, then reacts to that view model's fetch state. The continue button is enabled and coloured
 * only while Validators.email accepts the current text, and clicking it calls sendOtp. While the
 * request runs, the fetch-state observer asks a fragment-scoped DialogFragmentViewModel to show
 * the loading dialog, and that view model's own observer actually shows it. Every other fetch
 * state dismisses the dialog and then navigates to the OTP screen, navigates to the new-account
 * screen, or shows an error dialog.
 */
package com.bridabex.android.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bridabex.android.retrofit.service.LinkBody
import com.bridabex.android.utils.DialogFragmentViewModel
import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.LoadingDialogFragment
import com.bridabex.android.utils.MaterialDialogFragment
import com.bridabex.android.utils.Validators
import com.bridabex.android.viewmodels.SephoraViewModel
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentSephoraLinkAccountBinding

class SephoraLinkAccountEmailFragment : Fragment(R.layout.fragment_sephora_link_account) {

    companion object {
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG"
        private const val UNKNOWN_ERROR_DIALOG = "UNKNOWN_ERROR_DIALOG"
        /**
         * Public so destination fragments can read the email from their arguments by the same key.
         */
        const val SEPHORA_EMAIL = "SEPHORA_OTP_EMAIL"
    }

    private val binding: FragmentSephoraLinkAccountBinding by FragmentViewBindingProperty(this, FragmentSephoraLinkAccountBinding::bind)
    /**
     * Read from this fragment's arguments and passed on unchanged as FROM_PDP in both navigations
     * below.
     */
    private val pdp: Boolean by FragmentBundleArgumentProperty("FROM_PDP")
    /**
     * Shared by all fragments of the activity, so its fetch state outlives this fragment's view
     * and is delivered again when the view is recreated.
     */
    private val sephoraViewModel: SephoraViewModel by activityViewModels()
    /**
     * Remembers the exact OTPSent object already navigated on, so a redelivered state does not
     * navigate a second time.
     */
    private var handledOtpSentState: SephoraViewModel.SephoraFetchState.OTPSent? = null
    /**
     * Stored in this fragment's own ViewModel store under LOADING_DIALOG_TAG and created on first
     * use.
     */
    private val loadingDialogFragmentViewModel: DialogFragmentViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(
            LOADING_DIALOG_TAG,
            DialogFragmentViewModel::class.java
        )
    }

    private fun changeButton(text: String) {
        // One validation result drives both the enabled flag and the two colours, so they cannot
        // disagree.
        val booleanValue = Validators.email(text)
        binding.continueButton.isEnabled = booleanValue

        val color = if (booleanValue) {
            0xFF3D607F.toInt()
        } else {
            0xFF8F8E91.toInt()
        }

        val strokeColor = if (booleanValue) {
            0xFF3D607F.toInt()
        } else {
            0xFF8F8E91.toInt()
        }

        binding.continueButton.setTextColor(color)
        binding.continueButton.strokeColor = ColorStateList.valueOf(strokeColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only NeedsToBeShown shows the dialog, under the same tag that the fetch-state observer
        // later uses to find and dismiss it.
        loadingDialogFragmentViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is DialogFragmentViewModel.State.NeedsToBeShown -> {
                    LoadingDialogFragment.builder()
                        .setTag(LOADING_DIALOG_TAG)
                        .show(childFragmentManager, LOADING_DIALOG_TAG)
                }
                else -> Unit
            }
        }

        sephoraViewModel.sephoraFetchState.observe(viewLifecycleOwner, {
            when (it) {
                is SephoraViewModel.SephoraFetchState.FetchingSendOtp -> {
                    // Returning here skips the dismiss at the end of this lambda, so the dialog
                    // stays up until a later state arrives.
                    loadingDialogFragmentViewModel.changeState(
                        DialogFragmentViewModel.State.NeedsToBeShown
                    )
                    // The loading dialog must stay visible while the request is running
                    return@observe
                }
                is SephoraViewModel.SephoraFetchState.OTPSent -> {
                    // Identity comparison, not equality, so a fresh OTPSent from a later send
                    // still navigates even if it carries the same data.
                    if (it !== handledOtpSentState) {
                        handledOtpSentState = it
                        findNavController().navigate(
                            R.id.otpFragment,
                            bundleOf(
                                "SEPHORA_LOYALTY_ID" to it.loyaltyIdResponse.loyaltyId,
                                SEPHORA_EMAIL to binding.emailInput.getInputText(),
                                "FROM_PDP" to pdp
                            )
                        )
                    }
                }
                is SephoraViewModel.SephoraFetchState.Failure.AlreadyLinkedOrNonExistentOrInvalid -> {
                    findNavController().navigate(
                        R.id.newAccountFragment,
                        bundleOf(SEPHORA_EMAIL to binding.emailInput.getInputText(), "FROM_PDP" to pdp)
                    )
                }
                else -> {
                    // Any state not matched above ends up here and shows the generic error dialog.
                    MaterialDialogFragment.builder()
                        .setTag(UNKNOWN_ERROR_DIALOG)
                        .setTitle(R.string.error)
                        .setMessage(R.string.error_unknown)
                        .setPositiveButtonText(R.string.btn_txt_ok_regular)
                        .show(childFragmentManager, UNKNOWN_ERROR_DIALOG)
                }
            }
            (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment)?.dismiss()
        })

        // Sets the button from whatever text the input already holds; a null text is validated as
        // empty.
        changeButton(binding.emailInput.getInputText() ?: "")
        binding.emailInput.doOnTextChanged = { text ->
            changeButton(text)
        }
        binding.continueButton.setOnClickListener {
            // The string template turns the input text into the String that LinkBody receives.
            sephoraViewModel.sendOtp(LinkBody("${binding.emailInput.getInputText()}"))
        }
    }
}
