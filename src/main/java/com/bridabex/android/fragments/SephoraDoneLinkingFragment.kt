/*
 * Shows the confirmation text after account linking, with a tappable manage-account phrase
 * appended to the description. Tapping that phrase navigates to the linked destination. It
 * forwards the FROM_PDP flag this fragment received as an argument, under the same key. The view
 * binding and the argument are both read through property delegates.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentSephoraDoneLinkingBinding

class SephoraDoneLinkingFragment : Fragment(R.layout.fragment_sephora_done_linking) {

    private val binding by FragmentViewBindingProperty(this, FragmentSephoraDoneLinkingBinding::bind)

    private val pdp: Boolean by FragmentBundleArgumentProperty(SephoraJoinNowFragment.FROM_PDP)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val descriptionText = getString(R.string.sephora_done_linking_description)
        val actionModifyText = getString(R.string.sephora_done_linking_manage_account)

        // With a 20-character description and a 15-character action, the span covers [20, 35), so
        // only the appended action text is clickable.
        SpannableString("$descriptionText$actionModifyText").apply {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    findNavController().navigate(R.id.linked,
                        Bundle().apply { putBoolean(SephoraJoinNowFragment.FROM_PDP, pdp) })
                }
            }

            setSpan(
                clickableSpan,
                descriptionText.length,
                descriptionText.plus(actionModifyText).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let {
            binding.sephoraSigninDescription.text = it
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            binding.sephoraSigninDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
