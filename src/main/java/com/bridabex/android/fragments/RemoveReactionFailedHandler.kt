/*
 * Logs a fixed error under ShopTheLookFragment.TAG when removing a reaction fails, discarding the
 * throwable.
 */
package com.bridabex.android.fragments

import com.bridabex.android.log.Log

internal object RemoveReactionFailedHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(ShopTheLookFragment.TAG, "Remove Reaction Failed!")
    }
}
