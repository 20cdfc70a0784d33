/*
 * Builds a cached store that holds the brand list as search facet values.
 */
package com.bridabex.android.store

import com.bridabex.android.model.SearchFacetValue
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class BrandStore(brandService: CCBrandService) : StoreWrapper<List<SearchFacetValue>, Int>(){
    init {
        // The fetcher ignores its Int key, so every key fetches the same brand list, and the
        // result is cached under tenDayMemoryPolicy.
        val store = SuperStoreBuilder.key<Int, List<SearchFacetValue>>().fetcher( { _ ->

            brandService.getBrandList();
        }).memoryPolicy(tenDayMemoryPolicy).open()

        // The built store is assigned to the inherited mStore, through which StoreWrapper serves
        // requests.
        mStore = store
    }
}
