/*
 * Holds the landing-page list that SymphonyPageStore checks names against. The Int key is not used
 * by the fetcher, so every key downloads the same raw list from SymphonyService. The body's source
 * is parsed into LandingPagesResponse and persisted under cacheDirectory.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.bridabex.android.model.LandingPagesResponse
import com.bridabex.android.retrofit.service.mafia.SymphonyService
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import okio.BufferedSource
import rx.Observable
import java.io.File

class SymphonyPagesStore(symphonyService: SymphonyService, cacheDirectory: File)
    : StoreWrapper<LandingPagesResponse, Int>() {

   init {
      mStore = SuperStoreBuilder.parsedWithKey<Int, BufferedSource, LandingPagesResponse>().fetcher(object : Fetcher<BufferedSource, Int> {
         override fun fetch(page: Int): Observable<BufferedSource> {
            return symphonyService.getRawPages().map { body -> body.source() }
         }
      }
      ).withPersistence(oneDayMemoryPolicy, LandingPagesResponse::class.java, Int::class.java, cacheDirectory)
               .open()
   }
}
