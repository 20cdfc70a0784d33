/*
 * Holds the single shipping-holidays response from the S3 service, persisted in the cache
 * directory under the five-day policy.
 */
package com.bridabex.android.store

import com.bridabex.android.mafiamodel.s3.ShippingHolidaysResponse
import com.bridabex.android.retrofit.service.S3Service
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import okio.BufferedSource
import rx.Observable
import java.io.File

class ShippingHolidaysStore(s3Service: S3Service, cacheDirectory: File) : StoreWrapper<ShippingHolidaysResponse, Int>() {

    init {
        // The Int key only fills the store's keyed shape: the fetcher ignores it, so any key would
        // fetch the same document.
        mStore = SuperStoreBuilder.parsedWithKey<Int, BufferedSource, ShippingHolidaysResponse>()
                .fetcher{
                    s3Service.getRawShippingHolidays()
                            .map {it.source()}
                }
                .withPersistence(
                        fiveDayMemoryPolicy,
                        ShippingHolidaysResponse::class.java,
                        Int::class.javaPrimitiveType!!,
                        cacheDirectory
                )
                .open()
    }

    fun get() : Observable<ShippingHolidaysResponse>{
        // Always asking for key 0 makes every caller share one cache entry rather than fetching
        // the same document under different keys.
        return mStore.get(0)
    }
}
