/*
 * Logs a fixed error under ShopTheLookFragment.TAG, discarding the throwable's details.
 */
package com.bridabex.android.fragments

import com.bridabex.android.log.Log

internal object AddReactionFailedHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(ShopTheLookFragment.TAG, "Add Reaction Failed!")
    }
}
