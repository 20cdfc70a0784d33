/*
 * Declares one Retrofit GET that sends a type and an itemIds string and emits the counts as an
 * insertion-ordered String-to-Int map.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.LinkedHashMap

interface CCNewListService {

    @GET("v1/listItemCounts")
    fun getListCount(
            @Query("type") type: String,
            @Query("itemIds") itemIds: String): Observable<LinkedHashMap<String, Int>>
}
