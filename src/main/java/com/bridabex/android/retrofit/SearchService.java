/*
 * Declares one search call that sends each argument as a query parameter on GET /v1/searchPatron
 * and parses the reply as a SearchResponse.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.model.wrapper.SearchResponse;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface SearchService
{
    /**
     * Retrofit leaves out any query parameter whose value is null.
     */
    @GET("/v1/searchPatron")
    Observable<SearchResponse> performSearch(
            @Query("key") String key,
            @Query("term") String term,
            @Query("sort") String sort,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Query("facets") String facets,
            @Query("filters") String filters,
            @Query("includes") String includes);
}
