/*
 * On any throwable, posts a sticky EventBus toast saying outfit removal failed and pointing to the
 * Favorites screen; nothing is logged.
 */
package com.bridabex.android.fragments

import com.bridabex.android.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

internal object RemoveOutfitFailedHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        EventBus.getDefault().postSticky(ToastUtil.ToastEvent.Builder(
                "Sorry, outfit removal from favorites failed! Please remove it from " +
                        "the Favorites Screen!")
                .duration(0).build())
    }
}
