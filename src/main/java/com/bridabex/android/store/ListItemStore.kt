/*
 * Builds a cached store that fetches one page of a list's items per lookup key.
 */
package com.bridabex.android.store

import com.bridabex.android.model.collections.ListItemsHandler
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import com.bridabex.android.store.model.ListItemsLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class ListItemStore(listService: CCListService) : StoreWrapper<ListItemsHandler, ListItemsLookupKey>() {

    init {
        // listId and nextPageToken select the page. The response's listId and listName are then
        // overwritten from the key, so the cached handler always carries the caller's list
        // identity.
        val store = SuperStoreBuilder.key<ListItemsLookupKey, ListItemsHandler>().fetcher( { query ->
            listService.getListItems(query.listId, query.nextPageToken).map { it ->
                it.listId = query.listId
                it.listName = query.listName
                it
            }


         }).memoryPolicy(defaultMemoryPolicy).open()

        mStore = store
    }
}
