/*
 * Retrofit interface for two lookups: facet recommendations built from a posted FacetRecosRequest
 * body, and a sizing prediction for one productId query. Each call returns a cold RxJava
 * Observable, so nothing is sent until something subscribes.
 */
package com.bridabex.android.retrofit.service

import com.bridabex.android.model.FacetRecosRequest
import com.bridabex.android.model.FacetRecosResponse
import com.bridabex.android.model.SizingPredictionResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

/**
 * Unlike OpalService2 and CronkiteService, neither method here carries an Auth header.
 */
interface OpalService {

    //***************************************************************************************************************************
    // RECOMMENDATIONS
    //***************************************************************************************************************************
    @POST("search/facetRecos")
    fun getFacetRecos (@Body facets : FacetRecosRequest) : Observable<FacetRecosResponse>


    //***************************************************************************************************************************
    // SizingPredictionService
    //***************************************************************************************************************************
    @GET("sizing/prediction")
    fun getSizingPrediction(@Query("productId") productId: String): Observable<SizingPredictionResponse>

}
