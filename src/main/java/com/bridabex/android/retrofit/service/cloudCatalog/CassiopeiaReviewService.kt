/*
 * Declares a Retrofit call that loads one page of reviews for a product as a single
 * ReviewResponse.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.model.wrapper.ReviewResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Reviews service for Cassiopeia
 */
interface CassiopeiaReviewService {

    /**
     * The relevance-descending sort is fixed in the path, so Retrofit appends productId and page
     * after it as further query parameters.
     */
    @GET("display/v2/reviews?sort=relevance:desc")
    fun getReviews(@Query("productId") productId: String,
                   @Query("page") page: Int):
            Single<ReviewResponse>

}
