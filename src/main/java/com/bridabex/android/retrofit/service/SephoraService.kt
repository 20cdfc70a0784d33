/*
 * Retrofit endpoints for linking, unlinking, registering and validating a loyalty account; GET,
 * POST and DELETE share the v1/loyalty/link path and are told apart by HTTP method. Each call is a
 * suspend function returning Response, so callers read the HTTP status themselves, and each sends
 * the static Auth: required header.
 */
package com.bridabex.android.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface SephoraService {

    @GET("v1/loyalty/link")
    @Headers("Auth: required")
    suspend fun getLinkStatus(): Response<LinkStatus>

    @POST("v1/loyalty/link")
    @Headers("Auth: required")
    suspend fun postLinkEmail(@Body body: LinkBody): Response<LoyaltyIdResponse>

    @DELETE("v1/loyalty/link")
    @Headers("Auth: required")
    suspend fun unlink(): Response<Void>

    @POST("v1/loyalty/register")
    @Headers("Auth: required")
    suspend fun register(@Body body: RegisterBody): Response<LoyaltyIdResponse>

    @POST("v1/loyalty/link/validate")
    @Headers("Auth: required")
    suspend fun validate(@Body body: ValidateBody): Response<Void>
}
