/*
 * Retrofit interface that lists unreviewed products from the profile, sent with Auth: required.
 */
package com.bridabex.android.retrofit.service.mafia

import com.bridabex.android.model.ReviewOrderItemResponse

import retrofit2.http.GET
import retrofit2.http.Headers

import rx.Observable

interface ReviewProductService {
    /**
     * The leading slash resolves the path against the host root, dropping any path in the base
     * URL.
     */
    @Headers("Auth: required")
    @GET("/v1/profile/unReviewedProducts")
    fun getUnReviewedProducts() : Observable<ReviewOrderItemResponse>
}
