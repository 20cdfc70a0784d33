/*
 * Caches search results keyed by query and parameters. The fetcher gets the raw response body,
 * which is persisted to disk under the five-day policy, and the same policy also sets the memory
 * expiry.
 */
package com.bridabex.android.store

import com.bridabex.android.model.wrapper.SearchResponse
import com.bridabex.android.retrofit.service.SearchService
import com.bridabex.android.store.model.SearchLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import okio.BufferedSource
import java.io.File

class SearchStore(searchService: SearchService, cacheDirectory: File) : StoreWrapper<SearchResponse, SearchLookupKey>() {

    init {
        mStore = SuperStoreBuilder.parsedWithKey<SearchLookupKey, BufferedSource, SearchResponse>()
                .fetcher {
                    val (query, params) = it
                    // A query ending in ".zso" goes to the ZSO search endpoint, while any other
                    // query, such as "shoes", goes to the V2 raw search; both pass the parameters
                    // unchanged.
                    if(query.endsWith(".zso")){
                        searchService.rawSearchByZSO(query, params)
                                .map { it.source() }
                    }else {
                        searchService.rawSearchV2(query, params)
                                .map { it.source() }
                    }
                }
                .memoryPolicy(fiveDayMemoryPolicy)
                .withPersistence(
                        fiveDayMemoryPolicy,
                        SearchResponse::class.java,
                        SearchLookupKey::class.java,
                        cacheDirectory
                )
                .open()
    }
}
