/*
 * Runs the screen where a user types a one-time code sent to an email address to link a loyalty
 * account. The email, loyalty id and a PDP flag come from the fragment arguments. Two clickable
 * text lines are built: one goes back, and one asks for a new code. The continue button sends the
 * typed code through the activity-scoped SephoraViewModel, and one observer of its fetch state
 * drives everything that follows. That observer shows a loading dialog while a request runs, then
 * navigates, flags the input, or shows a generic error, and closes the loading dialog at the end.
 */
package com.bridabex.android.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bridabex.android.retrofit.service.LinkBody
import com.bridabex.android.retrofit.service.ValidateBody
import com.bridabex.android.utils.DialogFragmentViewModel
import com.bridabex.android.utils.DialogFragmentViewModel.State
import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.LoadingDialogFragment
import com.bridabex.android.utils.MaterialDialogFragment
import com.bridabex.android.viewmodels.SephoraViewModel
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentSephoraOtpBinding

class SephoraOTPFragment : Fragment(R.layout.fragment_sephora_otp) {

    private val binding: FragmentSephoraOtpBinding by FragmentViewBindingProperty(this, FragmentSephoraOtpBinding::bind)
    /**
     * Scoped to the activity, so this screen shares one SephoraViewModel instance and its fetch
     * state with the other fragments of the same activity.
     */
    private val sephoraViewModel: SephoraViewModel by activityViewModels()
    private val customerEmail: String by FragmentBundleArgumentProperty<String>("SEPHORA_OTP_EMAIL")
    private val loyaltyId: String by FragmentBundleArgumentProperty<String>(SEPHORA_LOYALTY_ID)
    private val pdp: Boolean by FragmentBundleArgumentProperty<Boolean>("FROM_PDP")

    /**
     * Looked up by key in this fragment's own ViewModel store, so every access returns the same
     * DialogFragmentViewModel instance.
     */
    private val loadingDialogFragmentViewModel: DialogFragmentViewModel by lazy {
        val viewModelProvider = ViewModelProvider(this, defaultViewModelProviderFactory)
        viewModelProvider[LOADING_DIALOG_TAG, DialogFragmentViewModel::class.java]
    }

    /**
     * Any non-empty text enables the button; the text colour and the stroke colour switch
     * together.
     */
    private fun changeButton(text: String) {
        val valid = text.isNotEmpty()
        binding.continueButton.isEnabled = valid
        binding.continueButton.setTextColor(if (valid) 0xFF3D607F.toInt() else 0xFF8F8E91.toInt())
        binding.continueButton.strokeColor = ColorStateList.valueOf(if (valid) 0xFF3D607F.toInt() else 0xFF8F8E91.toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This observer only ever shows the loading dialog; dismissal happens at the end of the
        // fetch-state observer below.
        loadingDialogFragmentViewModel.state.observe(viewLifecycleOwner) { body ->
            when (body) {
                is State.NeedsToBeShown -> {
                    LoadingDialogFragment.builder()
                        .setTag(LOADING_DIALOG_TAG)
                        .show(childFragmentManager, LOADING_DIALOG_TAG)
                }
                else -> {}
            }
        }

        if (savedInstanceState != null) {
            savedInstanceState.putAll(arguments)
        }
        val preString = String.format(getString(R.string.sephora_otp), customerEmail)
        val editString = getString(R.string.sephora_otp_edit)
        // The clickable span starts one past preString to skip the joining space. With a
        // 10-character preString and a 4-character editString it covers indices 11 to 15, which is
        // exactly the edit text.
        val sephoraOTPText = SpannableString("$preString $editString")
        val saveEmailSpannable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigateUp()
            }
        }
        sephoraOTPText.setSpan(saveEmailSpannable, preString.length + 1, preString.length + 1 + editString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.sephoraOtpDescription.text = sephoraOTPText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.sephoraOtpDescription.movementMethod = LinkMovementMethod.getInstance()

        val preResend = getString(R.string.sephora_otp_resend)
        val resend = getString(R.string.sephora_otp_resend_action)
        val sephoraResendText = SpannableString("$preResend $resend")
        val resendSpannable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Asks for a new code for the same email; the states that follow arrive through
                // the fetch-state observer below.
                sephoraViewModel.sendOtp(linkBody = LinkBody(customerEmail = customerEmail))
            }
        }
        sephoraResendText.setSpan(resendSpannable, preResend.length + 1, preResend.length + 1 + resend.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.sephoraResend.text = sephoraResendText
        binding.sephoraResend.movementMethod = LinkMovementMethod.getInstance()

        sephoraViewModel.sephoraFetchState.observe(viewLifecycleOwner) { fetchState ->
            when (fetchState) {
                is SephoraViewModel.SephoraFetchState.FetchingLink,
                is SephoraViewModel.SephoraFetchState.FetchingSendOtp -> {
                    // Returning here skips the dismiss call at the bottom of this lambda; every
                    // other branch falls through to it.
                    loadingDialogFragmentViewModel.changeState(State.NeedsToBeShown)
                    // The loading dialog stays up while a request is in flight
                    return@observe
                }
                is SephoraViewModel.SephoraFetchState.DoneLinking -> {
                    val navController = findNavController()
                    // Popping inclusively removes joinNowFragment and everything above it, this
                    // screen included, so Back cannot return to code entry after linking.
                    navController.popBackStack(R.id.joinNowFragment, true)
                    // The PDP flag picks the destination (doneLinking if true, linked otherwise)
                    // and is passed on to it.
                    navController.navigate(if (pdp) R.id.doneLinking else R.id.linked, bundleOf("FROM_PDP" to pdp))
                }
                is SephoraViewModel.SephoraFetchState.Failure.BadEmailOrOTP,
                is SephoraViewModel.SephoraFetchState.Failure.SephoraAccountDoesNotExist -> {
                    // These two failures only mark the code field as being in error and show no
                    // dialog.
                    binding.otpInput.forceErrorState()
                }
                // A resent code arrives as OTPSent; this screen already waits for it.
                is SephoraViewModel.SephoraFetchState.OTPSent -> {}
                else -> {
                    // Any state not handled above gets the generic error dialog.
                    MaterialDialogFragment.builder()
                        .setTag(UNKNOWN_ERROR_DIALOG)
                        .setTitle(R.string.error)
                        .setMessage(R.string.error_unknown)
                        .setPositiveButtonText(R.string.btn_txt_ok_regular)
                        .show(childFragmentManager, UNKNOWN_ERROR_DIALOG)
                }
            }
            (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment)?.dismiss()
        }
        // Every edit re-runs the enabling rule in changeButton.
        binding.otpInput.doOnTextChanged = { text ->
            changeButton(text)
        }

        binding.continueButton.setOnClickListener {
            // A null input becomes an empty code; the request carries the email, the typed code
            // and the loyalty id together.
            sephoraViewModel.link(validateBody = ValidateBody(customerEmail = customerEmail,
                otpCode = binding.otpInput.getInputText() ?: ""),
                loyaltyId = loyaltyId)
        }

    }

    companion object {
        /**
         * Public so that other code can build this fragment's arguments under the same key; the
         * other argument keys are literals inside this class.
         */
        const val SEPHORA_LOYALTY_ID = "SEPHORA_LOYALTY_ID"
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG"
        private const val UNKNOWN_ERROR_DIALOG = "UNKNOWN_ERROR_DIALOG"
    }
}
