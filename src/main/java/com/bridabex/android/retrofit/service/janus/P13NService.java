/*
 * Declares the personalization calls, all marked Auth preferred and sending caller-built query
 * maps: two share recos/mobile and differ only in the response type they parse, while
 * ingestBehaviour reports behaviour to bi/mobile/pixel. With encoded = true, Retrofit inserts keys
 * and values as given, so the builders must supply values that are already URL-safe.
 */
package com.bridabex.android.retrofit.service.janus;

import com.bridabex.android.p13n.P13NRecommendations;
import com.bridabex.android.p13n.P13NSimilarityRecommendations;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface P13NService {


    @GET("recos/mobile")
    @Headers("Auth: preferred")
    Observable<Map<String, P13NRecommendations>> getRecommendations(@QueryMap (encoded = true) Map<String, String> params);

    @GET("recos/mobile")
    @Headers("Auth: preferred")
    Observable<Map<String, P13NSimilarityRecommendations>> getDimSim(@QueryMap (encoded = true) Map<String, String> params);

    @GET("bi/mobile/pixel")
    @Headers("Auth: preferred")
    Observable<String> ingestBehaviour(@QueryMap (encoded = true) Map <String, String> params);
}
