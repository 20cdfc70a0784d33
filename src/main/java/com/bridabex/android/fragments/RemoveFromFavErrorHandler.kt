/*
 * Handles a failed favorite-remove call by logging the throwable under ShopTheLookFragment.TAG,
 * then posting a sticky EventBus toast event that asks the user to try again later.
 */
package com.bridabex.android.fragments

import com.bridabex.android.log.Log
import com.bridabex.android.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

internal object RemoveFromFavErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(ShopTheLookFragment.TAG, "Heart remove API failed!!", p1)
        EventBus.getDefault().postSticky(ToastUtil.ToastEvent.Builder("Sorry! We couldn't remove the item from your favorites " +
                "at this time. Please try again later.")
                .duration(0).build())
    }
}
