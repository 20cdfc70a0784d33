/*
 * Builds a cached store that fetches outfits for a product and style pair.
 */
package com.bridabex.android.store

import com.bridabex.android.model.outfits.OutfitsResponse
import com.bridabex.android.retrofit.service.outfits.OutfitsService
import com.bridabex.android.store.model.OutfitsLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import com.bridabex.android.store.wrapper.toV1Observable

class OutfitsStore(outfitsService: OutfitsService) : StoreWrapper<OutfitsResponse, OutfitsLookupKey>() {

    init {
        // The key is destructured by position into productId and styleId, and the service's Single
        // is converted with toV1Observable before the store receives it.
        val store = SuperStoreBuilder.key<OutfitsLookupKey, OutfitsResponse>().fetcher { (productId, styleId) ->
            outfitsService.getOutfits(productId, styleId).toV1Observable()
        }.memoryPolicy(defaultMemoryPolicy).open()

        mStore = store
    }
}
