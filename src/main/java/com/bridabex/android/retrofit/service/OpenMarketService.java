/*
 * Single Retrofit endpoint returning wait-time entries per customer-service channel as an RxJava 1
 * Observable.
 */
package com.bridabex.android.retrofit.service;

import com.bridabex.android.model.ChannelWaitTimeInfo;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface OpenMarketService {

    @GET("getCustomerServiceWaitTimes")
    Observable<List<ChannelWaitTimeInfo>> getWaitTimes();
}
