/*
 * Declares activity-bound product actions: starting the add-review screen with style and cart
 * details, opening web views for ingredients, sizing or raw HTML, searching for more from a brand,
 * and showing the add-to-list fragment.
 */
package com.bridabex.android.providers

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.util.NavigationPageType

interface ProductActionsProvider {
    fun startAddReviewActivity(
        product: ProductSummary,
        styleId: String,
        styleImageUrl: String,
        cartCount: Int,
        navigationPageType: NavigationPageType,
        context: Activity
    )

    fun startWebViewForIngredients(htmlString: String, context: Activity)
    fun startWebViewForSizing(sizingChartUrl: String, context: Activity)
    /**
     * Unlike the ingredients variant, this one accepts a null HTML string.
     */
    fun startWebViewForHtml(htmlString: String?, context: Activity)
    fun startSearchForMoreFromBrand(brandId: String, brandName: String, context: Activity)
    fun showAddToListFragment(compareProductItem: ProductSummary, fragmentManager: FragmentManager)
}
