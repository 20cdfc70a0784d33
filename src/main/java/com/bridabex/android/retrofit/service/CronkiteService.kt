/*
 * Retrofit interface that reads and deletes the fit survey at a single path. Both calls send Auth:
 * required, and each runs only when its Observable is subscribed.
 */
package com.bridabex.android.retrofit.service

import com.bridabex.android.model.FitDTO
import com.bridabex.android.model.FitSurveyResponse

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

import rx.Observable

interface CronkiteService {

    //***************************************************************************************************************************
    // FIT
    //***************************************************************************************************************************
    @GET("cronkite/newsFeed")
    @Headers("Auth: required")
    fun getFitSurvey(): Observable<FitSurveyResponse>

    /**
     * Same path as the GET. The orderItemId query picks the entry to delete, and the reply is
     * parsed as a FitDTO.
     */
    @DELETE("cronkite/newsFeed")
    @Headers("Auth: required")
    fun deleteFitSurvey(@Query("orderItemId") orderItemId: String): Observable<FitDTO>

}
