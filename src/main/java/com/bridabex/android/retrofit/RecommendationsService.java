/*
 * Declares Retrofit calls that fetch personalised recommendations for a slot and products similar
 * to a given item.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.mafiamodel.recs.RecommendationsResponse;
import com.bridabex.android.mafiamodel.recs.SimilarProductsResponse;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

/**
 * Recommendations Web Service
 */
public interface RecommendationsService {
    /**
     * Sends the access token as a header together with a slot name and result count.
     */
    @GET("/v1/recommendations")
    Observable<RecommendationsResponse> getRecommendations(@Header("X-Mafia-Access-Token") String token, @Query("slotName") String slotName, @Query("numberOfRecos") int numberOfRecos);

    /**
     * Sends no token header; the item is named by the asinOrStock value.
     */
    @GET("/v1/similarProducts")
    Observable<SimilarProductsResponse> getSimilarProducts(@Query("slotName") String slotName, @Query("numOfSims") int numOfSims, @Query("asinOrStock") String asinOrStock);
}
