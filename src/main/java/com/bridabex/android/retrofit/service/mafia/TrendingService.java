/*
 * Fetches a trending payload by table name and id from v1/getPayloadById, with no Auth marker.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.TrendingDataResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TrendingService {

    @GET("v1/getPayloadById")
    Observable<TrendingDataResponse> getPayloadById(@Query("table") String table, @Query("id") String trendingId);
}
