/*
 * Takes the first unconsumed hero entry from the home view model's symphony content, marks it
 * consumed and loads it. If none is left, it reports an error.
 */
package com.bridabex.android.widgets

import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.mafiamodel.symphony.symphonyContentType

class SymphonyContentHero(data: Data) : SymphonyContent(data) {
    override fun showContent(homeFragment : HomeFragment) {
        homeFragment.homeViewModel.symphonyContent.forEach {
            if (it.symphonyContentType == symphonyContentType.BRIDABEX_HERO && !it.consumed) {
                // Marking the entry consumed makes a later call skip it. For example, with one
                // hero entry, the first call loads it and a second call reaches onError(null).
                it.consumed = true
                updateData(it)
                fetchProductList(homeFragment,it)
                return
            }
        }
        onError(null)
    }
}
