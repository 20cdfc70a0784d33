/*
 * Declares one Retrofit GET that fetches outfits for a product and style as a single response.
 */
package com.bridabex.android.retrofit.service.outfits

import com.bridabex.android.model.outfits.OutfitsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface OutfitsService {

    /**
     * The leading slash makes the path absolute, so Retrofit resolves it from the host root and
     * drops any path in the base URL.
     */
    @GET("/v1/outfits/{productId}/{styleId}.json")
    fun getOutfits(@Path("productId") productId: String, @Path("styleId") styleId: String): Single<OutfitsResponse>
}
