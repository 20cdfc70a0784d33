/*
 * Retrofit interface for catalog product data: product bundles, list item counts, a stock-to-asin
 * map and decorated recommendations, each returned as a cold Observable.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.model.SimilarItemResponse

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

interface CCProductService {
    /**
     * The fixed flags in the path are always sent. Retrofit drops whichever of the four id queries
     * are null, and the boolean goes out as true or false. The body comes back raw for the caller
     * to parse.
     */
    @GET("v3/productBundle?includeSizing=true&entireProduct=true&includeImages=true")
    fun getProduct (@Query("productId") productId : String?,
                    @Query("asin") asin : String?,
                    @Query("stockId") stockId : String?,
                    @Query("upc") upc: String?,
                    @Query("includeOosSizing") includeOutOfStockSizing : Boolean) : Observable<ResponseBody>

    @GET("v1/listItemCounts")
    fun getListItemCounts(@Query("type") type: String,
                @Query("itemIds") itemIds: String, @Query("siteId") siteId : Int): Observable<LinkedHashMap<String, Int>>

    @GET("v1/stockAsinMap")
    fun getAsin (@Query("stockIds") stockId : String) :  Observable<Map<String, String>>

    @GET("v1/decorateReco?preferredImage=MAIN")
    fun getRekt(@Query("styleIds") styleIds: String): Observable<SimilarItemResponse>
}
