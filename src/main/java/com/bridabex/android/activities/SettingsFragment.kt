package com.bridabex.android.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.bridabex.android.R
import com.bridabex.android.databinding.FragmentSettingsBinding
import com.bridabex.android.utils.FragmentViewBindingProperty

/**
 * Hosts preference screens and navigates between them by opening the fragment a preference names,
 * with a bundle arg containing the preference key as its root.
 */
class SettingsFragment : Fragment(R.layout.fragment_settings), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    private val binding by FragmentViewBindingProperty(this, FragmentSettingsBinding::bind)

    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference
    ): Boolean {
        // Returning false when the preference names no fragment leaves the click to default
        // handling. True marks it handled.
        return if (pref.fragment != null) {
            // get existing or instantiate the preference's fragment
            var fragment = childFragmentManager.findFragmentByTag(pref.key)
            // Arguments are set only on a newly made fragment. One that already exists keeps the
            // bundle it was first given.
            if (fragment == null) {
                fragment = childFragmentManager.fragmentFactory
                    .instantiate(requireContext().classLoader, pref.fragment!!)
                val args = Bundle()
                // The opened preference fragment builds its screen from this root. The same value
                // is also the transaction tag and back stack name.
                args.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, pref.key)
                fragment!!.arguments = args
            }

            // Replace current fragment with the new or existing one,
            // and add to back stack for navigation
            childFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.fragment_enter_from_right, R.anim.slide_out_left)
                replace(R.id.content_frame, fragment!!, pref.key)
                addToBackStack(pref.key)
                commit()
            }
            true
        } else {
            false
        }
    }
}
