/*
 * Handles a failed favorite-add call by logging the throwable under ShopTheLookFragment.TAG, then
 * posting a sticky EventBus toast event asking the user to retry later.
 */
package com.bridabex.android.fragments

import com.bridabex.android.log.Log
import com.bridabex.android.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

internal object AddToFavErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(ShopTheLookFragment.TAG, "Heart add API failed!!", p1)
        EventBus.getDefault().postSticky(ToastUtil.ToastEvent.Builder("Sorry! We couldn't add the item to your favorites at this "
                + "time. Please try again later.")
                .duration(0).build())
    }
}
