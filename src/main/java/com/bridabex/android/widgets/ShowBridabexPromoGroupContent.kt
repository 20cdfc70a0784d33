package com.bridabex.android.widgets

import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.mafiamodel.symphony.symphonyContentType

class ShowBridabexPromoGroupContent(data: Data) : SymphonyContent(data) {

    /**
     * Claims the first BRIDABEX_PROMO_GROUP entry not yet consumed. Marking it consumed makes the
     * next instance take the following entry. When none is left, onError(null) runs instead of a
     * product fetch.
     */
    override fun showContent(homeFragment: HomeFragment) {
        val symphonyContentList = homeFragment.homeViewModel.symphonyContent
        var symphonyContentData: SymphonyData? = null
        for (data in symphonyContentList) {
            if (data.symphonyContentType == symphonyContentType.BRIDABEX_PROMO_GROUP && !data.consumed) {
                symphonyContentData = data
                data.consumed = true
                updateData(data)
                break
            }
        }
        symphonyContentData?.let {
            fetchProductList(homeFragment, it)
        } ?: onError(null)
    }
}
