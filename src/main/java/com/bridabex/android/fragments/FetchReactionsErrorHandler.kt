/*
 * On any throwable, logs a fixed message under ShopTheLookFragment.TAG, discarding the throwable.
 */
package com.bridabex.android.fragments

import com.bridabex.android.log.Log

internal object FetchReactionsErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(ShopTheLookFragment.TAG, "Reactions response is null")
    }
}
