/*
 * Keeps the taxonomy tree under a memory policy only, with no persistence step in its builder.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.bridabex.android.model.TaxonomyNode
import com.bridabex.android.retrofit.service.S3Service
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import rx.Observable

/**
 * Store wrapper for the taxonomy tree fetched from S3Service
 */
class TaxonomyStore(s3Service: S3Service) : StoreWrapper<TaxonomyNode, Int>() {

   init {
      mStore = SuperStoreBuilder.key<Int, TaxonomyNode>().fetcher(object : Fetcher<TaxonomyNode, Int> {
         override fun fetch(key: Int): Observable<TaxonomyNode> {
            // The key is ignored, so every Int key fetches the same tree from S3Service.
            return s3Service.taxonomyTree
         }
      }).memoryPolicy(defaultMemoryPolicy).open()
   }
}
