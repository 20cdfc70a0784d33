/*
 * Retrofit interface for managing push topics and stock alerts and for reading subscriptions and
 * paged history. Every call sends Auth: preferred and runs when its Observable is subscribed.
 */
package com.bridabex.android.retrofit.service.mafia

import com.bridabex.android.mafiamodel.push.PushHistoryResponse
import com.bridabex.android.mafiamodel.push.PushResponse
import com.bridabex.android.mafiamodel.push.PushStockSubscription
import com.bridabex.android.mafiamodel.push.PushSubscribeTopic
import com.bridabex.android.mafiamodel.push.PushSubscriptions

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface PushSubscriptionService {
    /**
     * Shares its path with PushRegistrationService.registerForEmail; the body type and Auth value
     * tell the two apart.
     */
    @POST("v1/push/subscribe")
    @Headers("Auth: preferred")
    fun subscribeTopic(@Body data: PushSubscribeTopic): Observable<PushResponse>

    @DELETE("v1/push/unsubscribe")
    @Headers("Auth: preferred")
    fun unsubscribeTopic(@Query("topic") topic: String): Observable<PushResponse>

    @POST("v1/push/stock/subscribe")
    @Headers("Auth: preferred")
    fun subscribeToStockId(@Body pushStockSubscription: PushStockSubscription): Observable<PushResponse>

    @GET("v1/push/subscriptions")
    @Headers("Auth: preferred")
    fun getPushSubscriptions(): Observable<PushSubscriptions>

    /**
     * The page size is fixed at 50 and Retrofit appends page, so page = 2 yields
     * v1/push/history?pageLength=50&page=2.
     */
    @GET("v1/push/history?pageLength=50")
    @Headers("Auth: preferred")
    fun getPushHistory(@Query("page") page: Int): Observable<PushHistoryResponse>
}
