/*
 * Declares the Retrofit calls for push notifications: paged history, the subscription list, email
 * and device registration, device unregistration, stock subscriptions, and topic subscribe and
 * unsubscribe. Each call emits its result as an Observable. Calls marked Auth required and calls
 * marked Auth preferred carry different Auth header values; the header is the only per-call marker
 * of that difference.
 */
package com.bridabex.android.retrofit.service.mafia

import com.bridabex.android.mafiamodel.push.EmailRegistration
import com.bridabex.android.mafiamodel.push.PushDeviceRegistration
import com.bridabex.android.mafiamodel.push.PushDeviceUnregistrationResponse
import com.bridabex.android.mafiamodel.push.PushHistoryResponse
import com.bridabex.android.mafiamodel.push.PushResponse
import com.bridabex.android.mafiamodel.push.PushStockSubscription
import com.bridabex.android.mafiamodel.push.PushSubscribeTopic
import com.bridabex.android.mafiamodel.push.PushSubscriptions
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PushService {

    /**
     * Page length is fixed at 50 in the path, so page 2 requests items 51 to 100 if pages count
     * from one; the history call also carries the timeout extender header.
     */
    @GET("v1/push/history?pageLength=50")
    @Headers("Auth: preferred", "SpecialTimeout: timeout_extender")
    fun getPushHistory(@Query("page") page: Int): Observable<PushHistoryResponse>

    @GET("v1/push/subscriptions")
    @Headers("Auth: required")
    fun getPushSubscriptions(): Observable<PushSubscriptions>


    /**
     * registerForEmail and subscribeTopic both POST to v1/push/subscribe and differ only in body
     * type and Auth header value.
     */
    @Headers("Auth: required")
    @POST("v1/push/subscribe")
    fun registerForEmail(@Body data: EmailRegistration): Observable<PushResponse>

    /**
     * Registration takes the full device registration body, while unregistration sends only the
     * device token as a query parameter.
     */
    @Headers("Auth: preferred")
    @POST("v1/push/register")
    fun registerForPushNotification(@Body data: PushDeviceRegistration): Observable<PushResponse>

    /**
     * The DELETE carries no body, so the token travels in the URL query string.
     */
    @DELETE("v1/push/unregister")
    @Headers("Auth: required")
    fun unregisterForPushNotification(@Query("deviceToken") deviceToken: String): Observable<PushDeviceUnregistrationResponse>

    @Headers("Auth: preferred")
    @POST("v1/push/stock/subscribe")
    fun subscribeToStockId(@Body pushStockSubscription: PushStockSubscription): Observable<PushResponse>

    @Headers("Auth: preferred")
    @POST("v1/push/subscribe")
    fun subscribeTopic(@Body data: PushSubscribeTopic): Observable<PushResponse>

    /**
     * Removing a topic sends just the topic name as a query parameter, unlike subscribeTopic,
     * which posts a body.
     */
    @DELETE("v1/push/unsubscribe")
    @Headers("Auth: preferred")
    fun unsubscribeTopic(@Query("topic") topic: String): Observable<PushResponse>
}
