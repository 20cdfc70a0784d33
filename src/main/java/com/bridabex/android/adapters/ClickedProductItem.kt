/*
 * Carries a row's view, position and product summary as one click value.
 */
package com.bridabex.android.adapters

import android.view.View

import com.bridabex.android.model.ProductSummary

data class ClickedProductItem(
        val view: View,
        val position: Int,
        val productSummary: ProductSummary)
