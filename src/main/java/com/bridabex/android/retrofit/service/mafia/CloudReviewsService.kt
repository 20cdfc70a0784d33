package com.bridabex.android.retrofit.service.mafia

import com.bridabex.android.model.ReviewSubmission
import com.bridabex.android.model.SubmitReviewUpvoteRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body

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

    /**
     * Marks a review as helpful. The caller reads the status: 200 is done, 400 carries a message
     * (not signed in, or already upvoted).
     */
    @Headers("Content-Type: application/json", "Auth: preferred")
    @POST("accountapi/n/cloudreviews/v1/upvote")
    fun submitUpvote(@Body request: SubmitReviewUpvoteRequest): Observable<Response<ResponseBody>>
}
