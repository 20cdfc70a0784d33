/*
 * Declares Retrofit calls that fetch a user's orders between two date bounds and a single order by
 * id.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.mafiamodel.order.AOrder;
import com.bridabex.android.mafiamodel.order.AOrderHistoryResponse;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

/**
 * Order Web Service
 */
public interface OrderService {
    /**
     * The lower and upper bounds are sent as raw long query values.
     */
    @GET("/v1/orders")
    Observable<AOrderHistoryResponse> getOrders(@Header("X-Mafia-Access-Token") String token, @Query("gteDate") long lowerDate, @Query("lteDate") long upperDate);

    @GET("/v1/order")
    Observable<AOrder> getOrder(@Header("X-Mafia-Access-Token") String token, @Query("orderId") String orderId);
}
