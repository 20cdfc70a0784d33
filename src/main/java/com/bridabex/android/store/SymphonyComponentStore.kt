/*
 * Caches Symphony slot data per component key. The fetcher gets the raw component body from the
 * Symphony service, and that body is persisted in the cache directory under the one-day policy.
 */
package com.bridabex.android.store

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse
import com.bridabex.android.retrofit.service.mafia.SymphonyService
import com.bridabex.android.store.model.ComponentLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import okio.BufferedSource
import java.io.File

class SymphonyComponentStore(symphonyService: SymphonyService, cacheDirectory: File) : StoreWrapper<SymphonySlotDataResponse, ComponentLookupKey>() {

    init {
        mStore = SuperStoreBuilder.parsedWithKey<ComponentLookupKey, BufferedSource, SymphonySlotDataResponse>()
                .fetcher{
                    // All three key components go to the service, so keys that differ only in
                    // locale are fetched and cached separately.
                    val (type, id, locale) = it
                    symphonyService.getRawComponent(type, id, locale)
                            .map { it.source() }
                }
                .withPersistence(
                        oneDayMemoryPolicy,
                        SymphonySlotDataResponse::class.java,
                        ComponentLookupKey::class.java,
                        cacheDirectory
                )
                .open()
    }
}
