/*
 * Caches, in memory only and under the one-day policy, the string map that the product service's
 * getAsin returns for each string key.
 */
package com.bridabex.android.store

import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class StockIdToAsinStore(productService: CCProductService) : StoreWrapper<Map<String, String>, String>() {
    init {
        mStore = SuperStoreBuilder.key<String, Map<String, String>>()
                .fetcher { productService.getAsin(it) }
                .memoryPolicy(oneDayMemoryPolicy)
                .open()
    }
}
