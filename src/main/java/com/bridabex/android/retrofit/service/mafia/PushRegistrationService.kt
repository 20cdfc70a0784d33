/*
 * Retrofit interface for registering the device for push, subscribing for email and unregistering
 * a device token. Registration needs only Auth: preferred, while email subscribe and unregister
 * send Auth: required.
 */
package com.bridabex.android.retrofit.service.mafia

import com.bridabex.android.mafiamodel.push.EmailRegistration
import com.bridabex.android.mafiamodel.push.PushDeviceRegistration
import com.bridabex.android.mafiamodel.push.PushDeviceUnregistrationResponse
import com.bridabex.android.mafiamodel.push.PushResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface PushRegistrationService {

    @POST("v1/push/register")
    @Headers("Auth: preferred")
    fun registerForPushNotification(@Body data : PushDeviceRegistration): Observable<PushResponse>

    /**
     * Uses the same v1/push/subscribe path as PushSubscriptionService.subscribeTopic, but with an
     * EmailRegistration body and Auth: required.
     */
    @POST("v1/push/subscribe")
    @Headers("Auth: required")
    fun registerForEmail(@Body data: EmailRegistration): Observable<PushResponse>


    @DELETE("v1/push/unregister")
    @Headers("Auth: required")
    fun unregisterForPushNotification(@Query("deviceToken") deviceToken: String): Observable<PushDeviceUnregistrationResponse>
}
