/*
 * Declares Retrofit calls to read, add and remove reactions. Every call carries the
 * recognized-token header. The add and remove calls send the same PutDeleteReactionRequest body
 * type, and all three calls emit a ReactionsResponse.
 */
package com.bridabex.android.retrofit.service.ugc

import com.bridabex.android.ugc.PutDeleteReactionRequest
import com.bridabex.android.ugc.ReactionsResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Reactions Service (Mafia)
 */
interface ReactionsService {

    /**
     * The caller supplies the recognized-token header on every call; tenant defaults to bridabex.
     */
    @GET("/v1/reactions")
    fun getOutfitReactions(
        @Header("X-Mafia-Recognized-Token") xMain: String,
        @Query("outfit") outfitIds: String,
        @Query(value = "tenant") tenant: String = "bridabex"
    ): Observable<ReactionsResponse>

    /**
     * The leading slash resolves the path from the host root, as it does for the other two
     * reaction calls.
     */
    @PUT("/v1/reaction")
    fun addReaction(
        @Header("X-Mafia-Recognized-Token") xMain: String,
        @Body addReactionBody: PutDeleteReactionRequest
    ): Observable<ReactionsResponse>

    @HTTP(method = "DELETE", path = "/v1/reaction", hasBody = true)
    fun removeReaction(
        @Header("X-Mafia-Recognized-Token") xMain: String,
        @Body removeReactionBody: PutDeleteReactionRequest
    ): Observable<ReactionsResponse>
}
