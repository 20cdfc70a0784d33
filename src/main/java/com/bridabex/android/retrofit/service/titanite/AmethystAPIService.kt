/*
 * Declares the Retrofit call that POSTs an AmethystAPIRequest of events to /api/v1/events and
 * returns an AmethystAPIResponse, which may list failed events.
 */
package com.bridabex.android.retrofit.service.titanite

import com.bridabex.android.retrofit.service.titanite.models.AmethystAPIRequest
import com.bridabex.android.retrofit.service.titanite.models.AmethystAPIResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AmethystAPIService {

    @POST("/api/v1/events")
    fun postEvents(@Body events: AmethystAPIRequest): Call<AmethystAPIResponse>

}
