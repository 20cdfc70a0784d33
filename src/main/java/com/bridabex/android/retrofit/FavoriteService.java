/*
 * Declares Retrofit calls that page through, add, remove and check favourites, keyed by product
 * ids and authorised by the access token header.
 */
package com.bridabex.android.retrofit;

import com.google.gson.JsonObject;
import com.bridabex.android.mafiamodel.FavoritesResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.PUT;
import retrofit.http.Query;

import rx.Observable;

/**
 * Favoriting Web Service
 */
public interface FavoriteService {
    /**
     * Page number and size are boxed, so a caller may pass null for either.
     */
    @GET("/v1/favorites")
    Observable<FavoritesResponse> performGetFavorites(@Header("X-Mafia-Access-Token") String token, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * The product ids go in the query; a body parameter is still declared because the PUT is sent
     * with a body.
     */
    @PUT("/v1/favorites")
    Observable<JsonObject> performAddFavorite(@Header("X-Mafia-Access-Token") String token, @Query("asins") String asins, @Body String emptyBody);

    @DELETE("/v1/favorites")
    Observable<JsonObject> performRemoveFavorite(@Header("X-Mafia-Access-Token") String token, @Query("asins") String asins);

    /**
     * Checks a single id and emits the answer as a Boolean.
     */
    @GET("/v1/isfavorited")
    Observable<Boolean> performIsFavorited(@Header("X-Mafia-Access-Token") String token, @Query("asin") String asin);
}
