/*
 * Declares one Retrofit call that posts a JSON body to subscribe a device for stock notifications,
 * sending no token header.
 */
package com.bridabex.android.retrofit;

import org.json.JSONObject;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * Push notification Web Service
 */
public interface MobilePushService {
    @POST("/v1/notification/subscription/device/stockNotify")
    Observable<JSONObject> subscribeForStockNotification(@Body JSONObject body);
}
