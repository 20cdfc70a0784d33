/*
 * Posts a sticky EventBus toast event confirming the favorite was added for any Retrofit response
 * it receives, without inspecting it.
 */
package com.bridabex.android.fragments

import com.bridabex.android.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

internal object AddToFavSuccessHandler : (Response<Void>) -> Unit {
    override fun invoke(p1: Response<Void>) {
        EventBus.getDefault().postSticky(ToastUtil.ToastEvent.Builder("Item added to favorites!")
                .duration(0).build())
    }
}
