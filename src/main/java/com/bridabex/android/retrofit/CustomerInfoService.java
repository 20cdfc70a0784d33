/*
 * Declares a single Retrofit call that fetches the customer's information using the access token
 * header.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.mafiamodel.CustomerInfoResponse;

import retrofit.http.GET;
import retrofit.http.Header;

import rx.Observable;

/**
 * Customer Information Web Service
 */
public interface CustomerInfoService {
    @GET("/v1/customerInfo")
    Observable<CustomerInfoResponse> getCustomerInfo(@Header("X-Mafia-Access-Token") String token);
}
