/*
 * Declares one Retrofit POST that uploads a review media request as JSON and emits the list of
 * response items.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.model.review.ReviewMediaUploadRequest
import com.bridabex.android.model.review.ReviewMediaUploadResponseItem
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Review Media service for submitting media
 */
interface CassiopeiaSubmitMediaService {

    /**
     * Every call sends these three fixed header lines, including the custom Auth and
     * SpecialTimeout names, alongside the JSON body.
     */
    @Headers(
        "Content-Type: application/json",
        "Auth: required",
        "SpecialTimeout: timeout_extender"
    )
    /**
     * The whole ReviewMediaUploadRequest is serialized as the body, and the reply is parsed as a
     * list.
     */
    @POST("cloudreviews/v1/media")
    fun submitMedia(@Body reviewMedia: ReviewMediaUploadRequest): Observable<List<ReviewMediaUploadResponseItem>>
}
