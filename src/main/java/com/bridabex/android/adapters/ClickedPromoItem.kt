/*
 * Carries a row's view, position and promo as one click value.
 */
package com.bridabex.android.adapters

import android.view.View

import com.bridabex.android.mafiamodel.symphony.melody.Promo

data class ClickedPromoItem(
        val view: View,
        val position: Int,
        val promo: Promo)
