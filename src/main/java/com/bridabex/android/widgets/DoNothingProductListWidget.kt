/*
 * A product list widget that renders nothing, fetches nothing and ignores banner clicks, keeping
 * only a subtype for callers that ask for it.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bridabex.android.fragments.HomeFragment

class DoNothingProductListWidget(
    data: Data,
    private val subtype: String = "",
) : ProductListWidget(data = data) {

    override fun renderInView(
        container: ViewGroup,
        homeFragment: HomeFragment,
        inflater: LayoutInflater,
    ) {
        /* no-op */
    }

    override fun refresh(fragment: Fragment) {
        /* no-op */
    }

    override fun fetchData() {
        /* no-op */
    }

    /**
     * Returns the constructor value, which is empty by default.
     */
    override fun getSubtype(): String = subtype

    override fun onBannerClicked() {
        /* no-op */
    }
}
