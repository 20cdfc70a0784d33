/*
 * Builds one suggested question enriched with product details. On a fetch, it takes the ask
 * service's suggested questions and looks up the first question's product in ProductStore. It
 * copies the product's brand, name and default image onto that question. It then serializes the
 * question back to JSON bytes, so ZAskParser can parse it and it can be persisted under
 * cacheDirectory. The lookup key's contents are not used by the fetcher.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.bridabex.android.jackson.ZAskParser
import com.bridabex.android.model.Product
import com.bridabex.android.model.ZAskSuggestedQuestions
import com.bridabex.android.model.SuggestedQuestion
import com.bridabex.android.retrofit.service.BridabexAskService
import com.bridabex.android.store.model.ProductLookupKey
import com.bridabex.android.store.model.ZAskLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import com.bridabex.android.util.ObjectMapperFactory
import okio.BufferedSource
import okio.Okio
import rx.Observable
import java.io.ByteArrayInputStream
import java.io.File

class ZAskStore(askService: BridabexAskService, productStore: ProductStore, cacheDirectory: File)
   : StoreWrapper<SuggestedQuestion, ZAskLookupKey>() {
   init {
      mStore = SuperStoreBuilder.parsedWithKey<ZAskLookupKey, BufferedSource, SuggestedQuestion>().fetcher(object : Fetcher<BufferedSource, ZAskLookupKey> {
         override fun fetch(parameters: ZAskLookupKey): Observable<BufferedSource> {
            // This is flatMap with a result selector. The first function supplies an Observable of
            // the product, the second pairs each product with the original response and returns an
            // Observable, and the later flatMap unwraps it.
            return askService.suggestedQuestions.flatMap(
                  { response ->
                     if (response != null && !response.questions.isNullOrEmpty()) {
                        // Only productId is set on the lookup key; the other three fields are
                        // null.
                        return@flatMap productStore.get(ProductLookupKey(null, null, null, response.questions?.get(0)?.productId))
                     }
                     // With no questions, null is emitted, so the selector still runs with a null
                     // product.
                     Observable.just(null)
                  },
                  { response: ZAskSuggestedQuestions?, product: Product? ->
                     when (product != null && !response?.questions?.get(0)?.text.isNullOrEmpty()) {
                        true -> {
                           // apply changes the response's own first question in place.
                           return@flatMap response?.questions?.get(0)?.apply {
                              brandName = product?.brandName
                              productName = product?.productName
                              imageUrl = product?.defaultImageUrl
                           }?.let { it ->
                              Observable.just(it)
                           }
                        }
                        // A null product or a blank first-question text yields a null question.
                        false -> Observable.just<SuggestedQuestion>(null)
                     }
                  }
            ).flatMap {
               it
            }.map {
               // serialize the question to JSON bytes for the parser and persister
               Okio.buffer(Okio.source(ByteArrayInputStream(ObjectMapperFactory.getObjectMapper().writeValueAsBytes(it))))
            }
         }
      }).parser(ZAskParser())
            .withPersistence(defaultMemoryPolicy, SuggestedQuestion::class.java, ZAskLookupKey::class.java, cacheDirectory)
            .open()
   }


}
