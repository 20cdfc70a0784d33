/*
 * Declares a Retrofit GET on p13n.json that returns recommendations keyed by string.
 */
package com.bridabex.android.retrofit.service.janus

import com.bridabex.android.p13n.NewP13NRecos
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NewP13NService {
    /**
     * With encoded = true Retrofit does not URL-encode the map keys or values, so callers must
     * pass them already encoded.
     */
    @GET("p13n.json")
    fun getCLTRecos(@QueryMap(encoded = true) queryMap: Map<String, String>): Observable<MutableMap<String, NewP13NRecos>>
}
