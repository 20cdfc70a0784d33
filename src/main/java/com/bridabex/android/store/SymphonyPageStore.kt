/*
 * Loads one landing page by name. The name is first checked against the landing-page list held in
 * SymphonyPagesStore. Only a listed path is then requested raw from SymphonyService, parsed and
 * persisted under cacheDirectory.
 */
package com.bridabex.android.store

import com.nytimes.android.external.store.base.Fetcher
import com.bridabex.android.mafiamodel.symphony.SymphonyPageResponse
import com.bridabex.android.retrofit.service.mafia.SymphonyService
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import com.bridabex.android.utils.CollectionUtils
import okio.BufferedSource
import rx.Observable
import java.io.File

class SymphonyPageStore(symphonyService: SymphonyService, cacheDirectory: File, symphonyPagesStore: SymphonyPagesStore)
    : StoreWrapper<SymphonyPageResponse, String>() {

   init {
      mStore = SuperStoreBuilder.parsedWithKey<String, BufferedSource, SymphonyPageResponse>().fetcher(object : Fetcher<BufferedSource, String> {
         override fun fetch(pageName: String): Observable<BufferedSource> {
            // Key 0 is passed to the list store, whose fetcher ignores its key, so every page
            // lookup asks that store for the same key.
            return symphonyPagesStore.get(0)
                  .map {
                     // check to see if valid symphony page
                     if (!CollectionUtils.isNullOrEmpty(it?.landingPages)) {
                        // The lowercased name is compared with == against each listed path as it
                        // stands. For example, "Shoes" matches a listed "shoes" but not a listed
                        // "Shoes".
                        val lowerPageName = pageName.toLowerCase()
                        for (landingPath in it.landingPages) {
                           if (landingPath == lowerPageName) {
                              return@map landingPath
                           }
                        }
                     }
                     // This is reached when the list is null or empty or nothing matches. Throwing
                     // inside map makes the Observable emit an error, so getRawPage is not called.
                     throw Exception("invalid page name")
                  }
                  .flatMap {
                     // This receives the matched listed path, not the caller's original spelling.
                     symphonyService.getRawPage(it)
                  }
                  .map { body -> body.source() }
         }
      }
      ).withPersistence(oneDayMemoryPolicy, SymphonyPageResponse::class.java, String::class.java, cacheDirectory)
               .open()
   }
}
