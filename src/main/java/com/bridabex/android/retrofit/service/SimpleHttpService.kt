package com.bridabex.android.retrofit.service

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

import rx.Observable

/**
 * A simpleHttpService with only 1 method [get]
 */
interface SimpleHttpService {

    /**
     * Use in replacement of Call<ResponseBody> when you want to be sure that the request worked regardless
     * of the response status code.
     */
    @GET
    fun get(@Url url: String): Observable<Response<ResponseBody>>

}
