/*
 * Builds a cached store that looks up drop-off store locations for a shipping address.
 */
package com.bridabex.android.store

import com.bridabex.android.mafiamodel.returns.DropOffRequest
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse
import com.bridabex.android.retrofit.service.mafia.DropOffStoreService
import com.bridabex.android.store.model.DropOffStoreKeyLookup
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import com.bridabex.android.store.wrapper.toV1Observable

class DropOffLocatorStore(returnService: DropOffStoreService) : StoreWrapper<DropOffStoresResponse, DropOffStoreKeyLookup>() {

    init {
        // Each key's shippingAddress is wrapped in a DropOffRequest together with the fixed
        // DROP_OFF_SERVICE_KEY string, and the result is converted with toV1Observable. Results
        // are cached under fiveDayMemoryPolicy, so repeating a lookup with an equal key reuses the
        // cached answer.
        val store = SuperStoreBuilder.key<DropOffStoreKeyLookup, DropOffStoresResponse>().fetcher( { key ->
            returnService.getDropOffLocations(DropOffRequest("DROP_OFF_SERVICE_KEY",key.shippingAddress)).toV1Observable()
        }).memoryPolicy(fiveDayMemoryPolicy).open()

        mStore = store
    }

}
