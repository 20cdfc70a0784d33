/*
 * Implements product-page actions by showing a DimensionDialogFragment for both add-to-cart paths
 * and handing product opening to OnProductClickListener. The two cart methods differ only in the
 * third argument to newInstance and in how they treat the FragmentManager. Both catch any
 * exception thrown while building or showing the dialog and log it instead of rethrowing.
 */
package com.bridabex.android.providers

import android.view.View
import androidx.fragment.app.FragmentManager
import com.bridabex.android.fragments.DimensionDialogFragment
import com.bridabex.android.listeners.OnProductClickListener
import com.bridabex.android.log.Log
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.util.NavigationPageType

private const val TAG = "PDPProviderImpl"

class PDPProviderImpl : PDPProvider {

    override fun addToCart(productSummary: ProductSummary, fragmentManager: FragmentManager?) {
        try {
            val dialogFragment =
                DimensionDialogFragment.newInstance(productSummary, false, false)
            dialogFragment?.show(fragmentManager as FragmentManager, DimensionDialogFragment::class.java.name)
        } catch (e: Exception) {
            Log.e(TAG, "Couldn't open DimensionFragmentDialog: ${e.message}", e)
        }
    }

    override fun addToCartCTL(productSummary: ProductSummary, fragmentManager: FragmentManager?) {
        try {
            val dialogFragment = DimensionDialogFragment
                .newInstance(productSummary, false, true)
            // With a null fragmentManager nothing is shown and nothing is logged.
            fragmentManager?.let {
                dialogFragment.show(it, DimensionDialogFragment::class.java.name)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Couldn't open DimensionFragmentDialog: ${e.message}", e)
        }
    }

    override fun startProductActivity(
        productSummary: ProductSummary,
        view: View,
        pageType: NavigationPageType,
        includeOos: Boolean
    ) {
        // A new listener is built on each call, carrying the page type and includeOos into its
        // click handling.
        OnProductClickListener(pageType, includeOos).onClick(productSummary, view)
    }
}
