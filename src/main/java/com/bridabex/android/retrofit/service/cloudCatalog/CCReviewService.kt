/*
 * Retrofit interface that fetches one page of product reviews; the fixed query always asks for
 * newest first with gallery media included.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.model.wrapper.ReviewResponse

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

interface CCReviewService {

    @GET("v1/reviews?includes=[\"reviewGalleryMedia\"]&sort=newest")
    fun getReviews(@Query("productId") productId: String,
                   @Query("page") page: Int): Observable<ReviewResponse>
}
