/*
 * Builds a cached store that fetches a return label for a return contract.
 */
package com.bridabex.android.store

import com.bridabex.android.mafiamodel.returns.ReturnLabelResponse
import com.bridabex.android.retrofit.service.mafia.ReturnService
import com.bridabex.android.store.model.LabelKeyLookup
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class LabelStore(returnService: ReturnService) : StoreWrapper<ReturnLabelResponse, LabelKeyLookup>() {

    init {
        // Only the key's returnContractId reaches the service, and labels are cached under
        // fiveDayMemoryPolicy, so repeat lookups with an equal key reuse the stored label.
        val store = SuperStoreBuilder.key<LabelKeyLookup, ReturnLabelResponse>().fetcher( { key ->
            returnService.getReturnLabel(key.returnContractId)
        }).memoryPolicy(fiveDayMemoryPolicy).open()

        mStore = store
    }

}
