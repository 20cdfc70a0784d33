/*
 * Caches the string-to-count map returned by CCProductService.getListItemCounts in a Store keyed
 * by HeartCountLookupKey. The store is built with the plain StoreBuilder under the default memory
 * policy.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.impl.StoreBuilder
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService
import com.bridabex.android.store.model.HeartCountLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper

import java.util.LinkedHashMap

import rx.Observable

class HeartsCounterStore(productService: CCProductService) :StoreWrapper<LinkedHashMap<String, Int>, HeartCountLookupKey>() {

    init {

        val store = StoreBuilder.key<HeartCountLookupKey, LinkedHashMap<String, Int>>()
                .fetcher(object : Fetcher<LinkedHashMap<String, Int>, HeartCountLookupKey> {
                    override fun fetch(key: HeartCountLookupKey): Observable<LinkedHashMap<String, Int>> {
                        // The key's three components go to the service in the order they are
                        // declared on the key, and the returned map is passed through unchanged.
                        val (listId, itemListIds, listTypes) = key
                        return productService.getListItemCounts(
                                listId, itemListIds, listTypes)
                    }
                })
                .memoryPolicy(defaultMemoryPolicy)
                .open()

        mStore = store
    }
}
