/*
 * Builds a parsed, persisted Store for the easter egg mapping. The fetcher reads the raw mapping
 * body from S3Service, and the builder's persistence step turns it into an
 * EasterEggMappingResponse using the given cache directory.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.bridabex.android.model.easterEggs.EasterEggMappingResponse
import com.bridabex.android.retrofit.service.S3Service
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

import java.io.File

import okio.BufferedSource

import rx.Observable

class EasterEggStore(
        s3Service: S3Service,
        cacheDirectory: File
) : StoreWrapper<EasterEggMappingResponse, Int>() {

    init {
        val builder = SuperStoreBuilder.parsedWithKey<Int, BufferedSource, EasterEggMappingResponse>()
                .fetcher(object : Fetcher<BufferedSource, Int> {
                    override fun fetch(key: Int): Observable<BufferedSource> {
                        // Only the body's byte source is passed on, and the key is not used.
                        // Conversion into EasterEggMappingResponse happens in the builder.
                        return s3Service.rawEasterEggMapping
                                .map { body -> body.source() }
                    }
                })

        mStore = builder.withPersistence(oneDayMemoryPolicy,
                EasterEggMappingResponse::class.java, Int::class.java, cacheDirectory)
                .open()
    }
}
