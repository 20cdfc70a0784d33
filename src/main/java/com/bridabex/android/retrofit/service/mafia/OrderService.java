package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.order.AOrder;
import com.bridabex.android.mafiamodel.order.AOrderHistoryResponse;
import com.bridabex.android.mafiamodel.order.AmazonOrder;
import com.bridabex.android.mafiamodel.order.OrderCancellationRequest;
import com.bridabex.android.mafiamodel.order.OrderHistory;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderService {
    /**
     * includeTracking is fixed in the path here, while getOrder takes it as an argument. Primitive
     * int page values are always sent.
     */
    @GET("v2/orders?includeTracking=true")
    @Headers("Auth: required")
    Observable<AOrderHistoryResponse> getOrders(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The same page of v2/orders as getOrders, read as the order history screen's OrderHistory.
     */
    @GET("v2/orders?includeTracking=true")
    @Headers("Auth: required")
    Observable<OrderHistory> getOrderHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * A page of v2/orders placed between lowerDate and upperDate (epoch milliseconds), read as an
     * OrderHistory.
     */
    @GET("v2/orders?includeTracking=true")
    @Headers("Auth: required")
    Observable<OrderHistory> getOrdersInTimeFrame(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("lteDate") long upperDate, @Query("gteDate") long lowerDate);

    @GET("v2/order")
    @Headers("Auth: required")
    Observable<AOrder> getOrder(@Query("orderId") String orderId, @Query("purchaseId") String purchaseId, @Query("includeTracking") boolean includeTracking);

    /**
     * The same v2/order as getOrder, read as the order details screen's AmazonOrder.
     */
    @GET("v2/order")
    @Headers("Auth: required")
    Observable<AmazonOrder> getAmazonOrder(@Query("orderId") String orderId, @Query("purchaseId") String purchaseId, @Query("includeTracking") boolean includeTracking);

    /**
     * ResponseBody is left unparsed; the caller must close it.
     */
    @POST("v2/order/cancel")
    @Headers("Auth: required")
    Observable<ResponseBody> cancelOrder(@Body OrderCancellationRequest cancellationRequest);
}
