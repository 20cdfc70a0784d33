/*
 * Posts a sticky EventBus toast confirming removal from favorites for any Retrofit response it
 * receives, without inspecting it.
 */
package com.bridabex.android.fragments

import com.bridabex.android.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

internal object RemoveFromFavSuccessHandler : (Response<Void>) -> Unit {
    override fun invoke(p1: Response<Void>) {
        EventBus.getDefault().postSticky(ToastUtil.ToastEvent.Builder(
                "Item removed from your favorites!"
        ).duration(0).build())
    }
}
