/*
 * Declares product-page actions: two add-to-cart variants that take an optional FragmentManager,
 * and opening a product from a clicked view.
 */
package com.bridabex.android.providers

import android.view.View
import androidx.fragment.app.FragmentManager
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.util.NavigationPageType

interface PDPProvider {
    fun addToCart(productSummary: ProductSummary, fragmentManager: FragmentManager?)
    fun addToCartCTL(productSummary: ProductSummary, fragmentManager: FragmentManager?)
    /**
     * Callers get HOME and includeOos false unless they pass values; overrides inherit these
     * defaults and cannot redeclare them.
     */
    fun startProductActivity(
        productSummary: ProductSummary,
        view: View,
        pageType: NavigationPageType = NavigationPageType.HOME,
        includeOos: Boolean = false
    )
}
