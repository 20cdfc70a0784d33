package com.bridabex.android.store

import android.graphics.BitmapFactory
import com.nytimes.android.external.store3.base.impl.MemoryPolicy
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import com.bridabex.android.retrofit.service.CustomerInfoService
import com.bridabex.android.store.wrapper.StoreWrapper
import android.graphics.Bitmap
import java.util.concurrent.TimeUnit

class CustomerInfoStore(customerInfoService: CustomerInfoService) : StoreWrapper<Bitmap, Int>() {

    init {
        val customerMemPolicy = MemoryPolicy.a()
                .d(50)
                .c(10)
                .b(TimeUnit.MINUTES)
                .a()
        // The key is unused; BitmapFactory.decodeStream yields null when the response bytes are
        // not a decodable image.
        val store = StoreBuilder.a<Int, Bitmap>().fetcher { key ->

            customerInfoService.getPersonalQRCode().t { response ->
                BitmapFactory.decodeStream(response.byteStream())
            }

        }.memoryPolicy(customerMemPolicy).open()

        mStore = store
    }
}
