/*
 * Caches the ItemOnSublistHandler returned by CCListService.getItemSubsetOnList in a Store keyed
 * by HeartsLookupKey. It uses the plain StoreBuilder and the default memory policy, and the store
 * is exposed through mStore.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.impl.StoreBuilder
import com.bridabex.android.helpers.ItemOnSublistHandler
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import com.bridabex.android.store.model.HeartsLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper

import rx.Observable

class HeartsStore(
        cloudListService: CCListService
) : StoreWrapper<ItemOnSublistHandler, HeartsLookupKey>() {

    init {
        val store = StoreBuilder.key<HeartsLookupKey, ItemOnSublistHandler>()
                .fetcher(object : Fetcher<ItemOnSublistHandler, HeartsLookupKey> {
                    override fun fetch(key: HeartsLookupKey): Observable<ItemOnSublistHandler> {
                        // The key's first two components become the list id and the item list ids,
                        // in that order. The service result is passed through unchanged.
                        val (listId, itemListIds) = key
                        return cloudListService.getItemSubsetOnList(listId, itemListIds)
                    }
                })
                .memoryPolicy(defaultMemoryPolicy)
                .open()

        mStore = store
    }

}
