/*
 * Shows the join screen: it hides the link-your-account text, sets the button label and makes
 * links in both TextViews tappable. The button opens linkAccountFragment and passes on the
 * FROM_PDP argument this fragment received. That key is defined here and shared with the
 * done-linking fragment.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentSephoraJoinNowBinding

class SephoraJoinNowFragment : Fragment(R.layout.fragment_sephora_join_now) {

    private val binding by FragmentViewBindingProperty(this, FragmentSephoraJoinNowBinding::bind)

    private val pdp: Boolean by FragmentBundleArgumentProperty(FROM_PDP)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.joinNowButton.text = getString(R.string.sephora_sign_in_button)
        binding.sephoraLinkYourAccount.visibility = View.GONE
        binding.joinNowButton.text = getString(R.string.sephora_join_now_button)
        // Both TextViews need LinkMovementMethod for any clickable spans in their text to respond
        // to taps.
        binding.sephoraSigninDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.sephoraLinkYourAccount.movementMethod = LinkMovementMethod.getInstance()

        binding.joinNowButton.setOnClickListener {
            findNavController().navigate(R.id.linkAccountFragment,
                Bundle().apply { putBoolean(FROM_PDP, pdp) })
        }
    }

    /**
     * FROM_PDP is also read by SephoraDoneLinkingFragment, so changing its value affects both
     * screens.
     */
    companion object {
        const val FROM_PDP = "FROM_PDP"
        const val SIGN_IN = "SIGN_IN"
    }
}
