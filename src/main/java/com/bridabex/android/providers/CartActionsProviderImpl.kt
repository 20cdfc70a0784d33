/*
 * Puts a new CartFragment into the given container, built from the two flags, and drops any cart
 * fragment already registered under the class-name tag in the same transaction.
 */
package com.bridabex.android.providers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bridabex.android.fragments.CartFragment
import com.bridabex.android.bridabex_providers.CartActionsProvider

class CartActionsProviderImpl : CartActionsProvider {

    override fun addCartFragment(containerId: Int, fragmentManager: FragmentManager, cartEnabled: Boolean, navigationEnabled: Boolean) {
        val tag = CartFragment::class.java.name
        var fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        val ft = fragmentManager.beginTransaction()
        // Removing the old fragment before adding keeps a single fragment under the tag, so later
        // lookups by this tag find only the new one.
        if (fragment != null) {
            ft.remove(fragment)
        }
        fragment = CartFragment.newInstance(cartEnabled, navigationEnabled)
        ft.add(containerId, fragment, tag)
        ft.commit()
    }
}
