/*
 * Retrofit interface for brand lookups: one brand by brandId, or the whole brand list with no
 * parameters.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.model.SearchFacetValue
import com.bridabex.android.model.wrapper.BrandResponse

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

interface CCBrandService {

    @GET("v1/brand")
    fun getBrand(@Query("brandId") brandId: String ) : Observable<BrandResponse>

    /**
     * Each list entry is parsed as a SearchFacetValue.
     */
    @GET("v1/brandList")
    fun getBrandList () : Observable<List<SearchFacetValue>>

}
