/*
 * Fetches promotional messages from v1/promo, marked Auth required.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.model.MessagesResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import rx.Observable;

public interface PromotionService {
    @GET("v1/promo")
    @Headers("Auth: required")
    Observable<MessagesResponse> getPromos();
}
