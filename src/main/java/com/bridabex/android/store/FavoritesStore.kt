/*
 * Caches pages of favorite products in a Store keyed by FavoritesLookupKey. Each page is fetched
 * from FavoriteService, and only the favorites list is kept from the response.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.bridabex.android.model.ProductSummaryTransformable
import com.bridabex.android.retrofit.service.mafia.FavoriteService
import com.bridabex.android.store.model.FavoritesLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

import rx.Observable

class FavoritesStore(favoritesService: FavoriteService) : StoreWrapper<List<ProductSummaryTransformable>, FavoritesLookupKey>() {

    init {

        val store = SuperStoreBuilder.key<FavoritesLookupKey, List<ProductSummaryTransformable>>()
                .fetcher(object : Fetcher<List<ProductSummaryTransformable>, FavoritesLookupKey> {
                    override fun fetch(key: FavoritesLookupKey): Observable<List<ProductSummaryTransformable>> {
                        // Destructuring takes the key's first two components as limit and offset,
                        // in that order. Each key is fetched with its own limit and offset, and
                        // reordering the key's properties would swap the two. A null response maps
                        // to a null list.
                        val (limit, offset) = key
                        return favoritesService
                                .performGetFavorites(limit, offset)
                                .map { response -> response?.favorites }
                    }
                })
                .memoryPolicy(defaultMemoryPolicy)
                .open()

        mStore = store
    }

}
