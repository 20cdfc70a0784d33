/*
 * Declares two authenticated Retrofit calls for an exchange: initiateExchange fetches an initiate
 * response for an order, and submitExchange posts the exchange request and returns a submit
 * response.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.model.exchange.ExchangeInitiateResponse
import com.bridabex.android.model.exchange.ExchangeSubmitRequest
import com.bridabex.android.model.exchange.ExchangeSubmitResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ExchangeApiService {

    /**
     * The second argument, named nextPageToken, is sent as the asins query parameter.
     */
    @GET("mobileapi/v1/exchange/initiate")
    @Headers("Auth: required")
    fun initiateExchange(@Query("orderId") orderId: String,
                   @Query("asins") nextPageToken: String ):
            Single<ExchangeInitiateResponse>

    /**
     * Both calls carry the same Auth header, and each emits exactly one result or an error as a
     * Single.
     */
    @POST("mobileapi/v1/exchange/submit")
    @Headers("Auth: required")
    fun submitExchange(@Body exchangeSubmitRequest: ExchangeSubmitRequest): Single<ExchangeSubmitResponse>
}
