/*
 * Caches customer service wait times from the open market service in a Store memory cache and
 * hands that store to the wrapper through mStore.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.impl.MemoryPolicy
import com.bridabex.android.model.ChannelWaitTimeInfo
import com.bridabex.android.retrofit.service.OpenMarketService
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

import java.util.concurrent.TimeUnit

import rx.Observable

class CustomerServiceWaitTimesStore(openMarketService: OpenMarketService) : StoreWrapper<List<ChannelWaitTimeInfo>, Int>() {

    init {

        val store = SuperStoreBuilder.key<Int, List<ChannelWaitTimeInfo>>()
                .fetcher(object : Fetcher<List<ChannelWaitTimeInfo>, Int> {
                    // The key is not passed to the service, so every key triggers the same
                    // request.
                    override fun fetch(key: Int): Observable<List<ChannelWaitTimeInfo>> {
                        return openMarketService.getWaitTimes()
                    }
                })
                .memoryPolicy(waitTimesMemoryPolicy())
                .open()
        mStore = store
    }

    /**
     * Holds at most one cached result and drops it after 30 seconds, so reads within that window
     * are served from memory instead of a new request.
     */
    private fun waitTimesMemoryPolicy(): MemoryPolicy {
        return MemoryPolicy.builder().setMemorySize(1L).setExpireAfter(30L).setExpireAfterTimeUnit(TimeUnit.SECONDS).build()
    }
}
