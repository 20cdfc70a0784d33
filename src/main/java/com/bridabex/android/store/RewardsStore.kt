/*
 * Builds a cached store that holds the loyalty rewards response.
 */
package com.bridabex.android.store

import com.bridabex.android.mafiamodel.RewardsResponseWrapper
import com.bridabex.android.retrofit.service.mafia.AkitaService
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class RewardsStore(akitaService: AkitaService) : StoreWrapper<RewardsResponseWrapper.RewardsResponse, Int>() {
    init {
        // The Int key is ignored, so every key fetches the same loyalty profile; only the
        // response's data field is cached.
        val store = SuperStoreBuilder.key<Int, RewardsResponseWrapper.RewardsResponse>().fetcher { _ ->
            akitaService.getLoyaltyProfile().map { it.data }
        }.memoryPolicy(defaultMemoryPolicy).open()

        mStore = store
    }
}
