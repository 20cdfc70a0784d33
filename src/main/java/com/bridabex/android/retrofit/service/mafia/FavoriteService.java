/*
 * Manages favorites on v1/favorites, with GET paging, PUT adding and DELETE removing by asins. A
 * separate endpoint checks one asin. All calls are Auth required.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.FavoritesResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface FavoriteService {
    /**
     * The boxed Integer parameters can be null, and Retrofit then omits that query parameter, so
     * the server picks the page defaults.
     */
    @GET("v1/favorites")
    @Headers("Auth: required")
    Observable<FavoritesResponse> performGetFavorites(@Query("pageNum") Integer pageNumber,
                                               @Query("pageSize") Integer pageSize);

    @GET("v1/isfavorited")
    @Headers("Auth: required")
    Observable<Boolean> performIsFavorited(@Query("asin") String asin);

    @PUT("v1/favorites")
    @Headers("Auth: required")
    Observable<Object> performAddFavorite(@Query("asins") String asins);


    /**
     * The parameter is named singular but fills the plural asins key, like the add call.
     */
    @DELETE("v1/favorites")
    @Headers("Auth: required")
    Observable<Object> performRemoveFavorite(@Query("asins") String asin);

}
