/*
 * Fetches the header and footer navigation for a site ID as an RxJava Single; the request runs on
 * subscription.
 */
package com.bridabex.android.retrofit.service

import com.bridabex.android.mafiamodel.TaxonomyNav
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TaxonomyService {

    @GET("zcs/headerfooter")
    fun fetchTaxonomy(@Query("siteId") siteId: Int): Single<TaxonomyNav>
}
