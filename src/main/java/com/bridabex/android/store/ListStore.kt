/*
 * Caches the list response data from CCListService.getLists in a Store keyed by ListsLookupKey.
 * The store is built with the plain StoreBuilder and the default memory policy and assigned to
 * mStore for the wrapper.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.impl.StoreBuilder
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import com.bridabex.android.store.model.ListsLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper

import rx.Observable

class ListStore(
        cloudListService: CCListService
) : StoreWrapper<CollectionsList.getListResponseData, ListsLookupKey>() {

    init {

        val store = StoreBuilder.key<ListsLookupKey, CollectionsList.getListResponseData>()
                .fetcher(object : Fetcher<CollectionsList.getListResponseData, ListsLookupKey> {
                    override fun fetch(key: ListsLookupKey): Observable<CollectionsList.getListResponseData> {
                        // The key's first component is the list-types string and the second is the
                        // wish-list flag. Both are forwarded unchanged, so the key alone decides
                        // which request is made.
                        val (listTypesString, useWishList) = key
                        return cloudListService
                                .getLists(listTypesString, useWishList)
                    }
                })
                .memoryPolicy(defaultMemoryPolicy)
                .open()

        mStore = store
    }

}
