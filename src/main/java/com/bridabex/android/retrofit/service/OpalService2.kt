/*
 * Retrofit interface that posts a FitDTO to explicit/fits with Auth: required. FitDTO is also the
 * type CronkiteService returns on delete.
 */
package com.bridabex.android.retrofit.service

import com.bridabex.android.model.FitDTO

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import rx.Observable

/**
 * The reply is typed Any, so callers get no typed body to read.
 */
interface OpalService2 {

    //***************************************************************************************************************************
    // FITS
    //***************************************************************************************************************************
    @POST("explicit/fits")
    @Headers("Auth: required")
    fun submitFit (@Body fit : FitDTO) : Observable<Any>


}
