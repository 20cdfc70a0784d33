package com.bridabex.android.retrofit.service.mafia

import com.bridabex.android.model.ReviewSubmission

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

import rx.Observable

interface CloudReviewsService {

    /**
     * With encoded = true, keys and values are sent unescaped, so callers must percent-encode them
     * first.
     */
    @Headers("Auth: preferred")
    @POST("accountapi/n/cloudreviews/v1/submit")
    fun submitReview(@QueryMap(encoded = true) params: Map<String, String>): Observable<ReviewSubmission>
}
