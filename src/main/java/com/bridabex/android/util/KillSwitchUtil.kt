/*
 * Picks which product card layout to inflate, mini or full, from one remote-config boolean whose
 * key comes from a string resource. When the flag reads true the m2 layout is returned; otherwise
 * the standard layout is used.
 */
package com.bridabex.android.util

import android.content.Context
import androidx.annotation.LayoutRes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R

@LayoutRes
fun getCardLayoutMini(context: Context): Int {
    return when {
        FirebaseRemoteConfig.getInstance()
            .getBoolean(context.getString(R.string.product_card_m2_enabled)) ->
            R.layout.product_card_mini_m2
        else -> R.layout.product_card_mini
    }
}

@LayoutRes
fun getCardLayout(context: Context): Int {
    return when {
        FirebaseRemoteConfig.getInstance()
            .getBoolean(context.getString(R.string.product_card_m2_enabled)) ->
            R.layout.product_card_m2
        else -> R.layout.product_card
    }
}
