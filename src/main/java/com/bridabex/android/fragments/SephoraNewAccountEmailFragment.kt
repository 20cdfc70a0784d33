/*
 * Shows a registration form whose email field is pre-filled from the fragment arguments, and
 * submits it as a RegisterBody through the activity-scoped SephoraViewModel. The continue button
 * is enabled only while the email, first name and last name all pass changeButton's check, and
 * each of those fields re-runs that check as it changes. The view model's fetch state then drives
 * the screen. A register fetch asks a fragment-scoped DialogFragmentViewModel to show the loading
 * dialog, and every other state closes that dialog after either navigating on linking or showing
 * an error dialog.
 */
package com.bridabex.android.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bridabex.android.retrofit.service.RegisterBody
import com.bridabex.android.utils.DialogFragmentViewModel
import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.LoadingDialogFragment
import com.bridabex.android.utils.MaterialDialogFragment
import com.bridabex.android.utils.Validators
import com.bridabex.android.viewmodels.SephoraViewModel
import com.bridabex.android.viewmodels.SephoraViewModel.SephoraFetchState
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentSephoraNewAccountBinding

/**
 * Fragment that shows new user registration form for Sephora users during linking.
 */
class SephoraNewAccountEmailFragment : Fragment(R.layout.fragment_sephora_new_account) {

    /**
     * Each dialog tag is used both as the builder tag and as the fragment-manager tag, so a dialog
     * can later be found by that tag.
     */
    companion object {
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG"
        private const val INVALID_EMAIL_ERROR_DIALOG = "INVALID_EMAIL_ERROR_DIALOG"
        private const val UNKNOWN_ERROR_DIALOG = "UNKNOWN_ERROR_DIALOG"

        /**
         * Keys under which the month and day inputs are written into savedInstanceState.
         */
        private const val BIRTH_MONTH = "BIRTH_MONTH"
        private const val BIRTH_DAY = "BIRTH_DAY"
    }

    private val binding: FragmentSephoraNewAccountBinding by FragmentViewBindingProperty(this, FragmentSephoraNewAccountBinding::bind)

    private val sephoraViewModel by activityViewModels<SephoraViewModel>()

    /**
     * Keyed by LOADING_DIALOG_TAG in this fragment's own ViewModelStore, so the dialog state
     * belongs to this fragment and outlives configuration changes.
     */
    private val loadingDialogFragmentViewModel: DialogFragmentViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(LOADING_DIALOG_TAG, DialogFragmentViewModel::class.java)
    }

    /**
     * Selects the navigation destination after linking and is passed on to that destination.
     */
    private val pdp: Boolean by FragmentBundleArgumentProperty("FROM_PDP")
    private val customerEmail: String by FragmentBundleArgumentProperty("SEPHORA_OTP_EMAIL")

    internal fun changeButton(
        email: String,
        firstName: String,
        lastName: String
    ) {
        // All three must hold: for example, a valid email with "Ann" and an empty last name gives
        // false, and the button turns grey and disabled.
        val isValid = Validators.email(email) && firstName.isNotEmpty() && lastName.isNotEmpty()

        binding.continueButton.isEnabled = isValid
        // The colours are Long literals because their alpha byte pushes them past Int's maximum,
        // and toInt keeps the same 32 ARGB bits. Text and stroke always share one colour.
        binding.continueButton.setTextColor((if (isValid) 0xFF3D607F else 0xFF8F8E91).toInt())
        binding.continueButton.strokeColor = ColorStateList.valueOf((if (isValid) 0xFF3D607F else 0xFF8F8E91).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only NeedsToBeShown leads to any action, and other states are ignored.
        loadingDialogFragmentViewModel.state.observe(viewLifecycleOwner, {
            when (it) {
                is DialogFragmentViewModel.State.NeedsToBeShown -> {
                    LoadingDialogFragment.builder()
                        .setTag(LOADING_DIALOG_TAG)
                        .show(childFragmentManager, LOADING_DIALOG_TAG)
                }
                else -> {
                    // ignored
                }
            }
        })

        binding.emailInput.setInputText(customerEmail)

        sephoraViewModel.sephoraFetchState.observe(viewLifecycleOwner, {
            // Returning early skips the dismissal at the end of this observer, so the loading
            // dialog stays up while the register request runs.
            if (it is SephoraFetchState.FetchingRegister) {
                loadingDialogFragmentViewModel.changeState(DialogFragmentViewModel.State.NeedsToBeShown)
                return@observe
            } else if (it is SephoraFetchState.DoneLinking) {
                // Popping joinNowFragment inclusively takes the linking screens off the back stack
                // before navigating, so pressing back does not return to this form.
                findNavController().let { navController ->
                    navController.popBackStack(R.id.joinNowFragment, true)
                    navController.navigate(
                        if (pdp) {
                            R.id.doneLinking
                        } else R.id.linked,
                        Bundle().apply { putBoolean("FROM_PDP", pdp) }
                    )
                }
            } else if (it is SephoraFetchState.Failure.AlreadyLinkedOrNonExistentOrInvalid) {
                // Used for the failure covering emails that are already linked, do not exist or
                // are invalid.
                MaterialDialogFragment.builder()
                    .setTag(INVALID_EMAIL_ERROR_DIALOG)
                    .setTitle(R.string.sephora_email_invalid_title)
                    .setMessage(R.string.sephora_email_invalid_message)
                    .setPositiveButtonText(R.string.btn_txt_ok_regular)
                    .show(childFragmentManager, INVALID_EMAIL_ERROR_DIALOG)
            } else {
                // Every state not matched above lands here, including any other failure.
                MaterialDialogFragment.builder()
                    .setTag(UNKNOWN_ERROR_DIALOG)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_unknown)
                    .setPositiveButtonText(R.string.btn_txt_ok_regular)
                    .show(childFragmentManager, UNKNOWN_ERROR_DIALOG)
            }

            (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment)?.dismiss()
        })



        // Sets the initial button state from whatever the fields hold, treating a null text as
        // empty.
        changeButton(
            binding.emailInput.getInputText() ?: "",
            binding.firstNameInput.getInputText() ?: "",
            binding.lastNameInput.getInputText() ?: "",
        )

        // savedInstanceState is null on a first creation, so the email is written only into a
        // bundle the fragment was restored with.
        binding.emailInput.doOnTextChanged = {
            savedInstanceState?.putString("SEPHORA_OTP_EMAIL", it)
            changeButton(
                it,
                binding.firstNameInput.getInputText() ?: "",
                binding.lastNameInput.getInputText() ?: "",
            )
        }

        binding.firstNameInput.doOnTextChanged = {
            changeButton(
                binding.emailInput.getInputText() ?: "",
                it,
                binding.lastNameInput.getInputText() ?: "",
            )
        }

        binding.lastNameInput.doOnTextChanged = {
            changeButton(
                binding.emailInput.getInputText() ?: "",
                binding.firstNameInput.getInputText() ?: "",
                it
            )
        }

        // The month and day do not affect whether the button is enabled, so these listeners only
        // record the values.
        binding.monthInput.doOnTextChanged = {
            savedInstanceState?.putInt(BIRTH_MONTH, it)
        }

        binding.dayInput.doOnTextChanged = {
            savedInstanceState?.putInt(BIRTH_DAY, it)
        }

        // The non-null assertions rely on the button being enabled only after changeButton saw
        // non-empty names and a valid email. The month and day are sent one higher than their
        // input values, so 4 becomes 5.
        binding.continueButton.setOnClickListener {
            sephoraViewModel.register(
                RegisterBody(
                    binding.firstNameInput.getInputText()!!.toString(),
                    binding.lastNameInput.getInputText()!!.toString(),
                    binding.monthInput.getInputText() + 1,
                    binding.dayInput.getInputText() + 1,
                    binding.emailInput.getInputText()!!.toString()
                )
            )
        }
    }
}
