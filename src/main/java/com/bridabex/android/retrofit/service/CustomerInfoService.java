/*
 * Retrofit declarations for the customerInfo endpoint and a QR endpoint. Customer info arrives
 * through an Observable, and the QR call returns the raw body once through a Single.
 */
package com.bridabex.android.retrofit.service;

import com.bridabex.android.mafiamodel.CustomerInfoResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

/**
 * call getCustomerInfo()
 * Interface for customerInfo Mafia API
 */

public interface CustomerInfoService {


    @Headers({"Auth: required"})
    @GET("v1/customerInfo")
    Observable<CustomerInfoResponse>getCustomerInfo();

    /**
     * Same path as the method above, but the caller supplies the X-Mafia-Access-Token header
     * directly and the "Auth: required" header is not sent.
     */
    @GET("v1/customerInfo")
    Observable<CustomerInfoResponse>getCustomerInfo(@Header("X-Mafia-Access-Token") String token);

    @Headers({"Auth: required"})
    @GET("zcqr/v1/qr")
    Single<ResponseBody> getPersonalQRCode();


}
