/*
 * Declares one Retrofit call that fetches promotional messages using the access token header.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.model.MessagesResponse;

import retrofit.http.GET;
import retrofit.http.Header;

import rx.Observable;

/**
 * Promo Messaging Web Service
 */
public interface PromotionService {
    @GET("/v1/promo")
    Observable<MessagesResponse> getPromos(@Header("X-Mafia-Access-Token") String token);
}
