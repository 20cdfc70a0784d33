/*
 * Retrofit interface that posts a ReviewMediaUploadRequest with Auth: required and an explicit
 * JSON Content-Type, and returns the reply as a list of ReviewMediaUploadResponseItem.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.model.review.ReviewMediaUploadRequest
import com.bridabex.android.model.review.ReviewMediaUploadResponseItem

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import rx.Observable

interface CCSubmitMediaService {
    @Headers("Content-Type: application/json", "Auth: required")
    @POST("cloudreviews/v1/media")
    fun submitMedia(@Body reviewMedia: ReviewMediaUploadRequest): Observable<List<ReviewMediaUploadResponseItem>>
}
