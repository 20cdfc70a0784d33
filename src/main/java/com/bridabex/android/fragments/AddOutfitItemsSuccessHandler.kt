/*
 * Posts a sticky EventBus toast event saying the items were added to a list, whatever the Retrofit
 * response contains.
 */
package com.bridabex.android.fragments

import com.bridabex.android.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

internal object AddOutfitItemsSuccessHandler : (Response<Void>) -> Unit {
    override fun invoke(p1: Response<Void>) {
        EventBus.getDefault().postSticky(ToastUtil.ToastEvent.Builder(
                "Added to list!"
        ).duration(0).build())
    }
}
