/*
 * Builds a cached store that downloads the customer's personal QR code and decodes it into a
 * Bitmap.
 */
package com.bridabex.android.store

import android.graphics.BitmapFactory
import com.nytimes.android.external.store.base.impl.MemoryPolicy
import com.bridabex.android.retrofit.service.CustomerInfoService
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import com.bridabex.android.store.wrapper.toV1Observable
import android.graphics.Bitmap
import java.util.concurrent.TimeUnit

class CustomerInfoStore(customerInfoService: CustomerInfoService) : StoreWrapper<Bitmap, Int>() {

    init {
        // The memory policy holds at most 50 entries, and each entry expires 10 minutes after it
        // is cached, so the QR code is fetched again after that time.
        val customerMemPolicy = MemoryPolicy.builder()
                .setMemorySize(50)
                .setExpireAfter(10)
                .setExpireAfterTimeUnit(TimeUnit.MINUTES)
                .build()
        // The Int key is ignored, so any key fetches the same QR code; the response byte stream is
        // decoded into a Bitmap and converted with toV1Observable before the store receives it.
        val store = SuperStoreBuilder.key<Int, Bitmap>().fetcher { key ->

            customerInfoService.getPersonalQRCode().map { response ->
                BitmapFactory.decodeStream(response.byteStream())
            }.toV1Observable()

        }.memoryPolicy(customerMemPolicy).open()

        mStore = store
    }
}
