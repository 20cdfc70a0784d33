package com.bridabex.android.util

import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.ErrorResponse
import com.bridabex.android.retrofit.tools.RetrofitException

@JvmField val MAFIA_ACCESS_TOKEN_KEY = "X-Mafia-Access-Token"
private const val TAG = "BridabexApiUtils"

/**
 * The Mime/Media type used for JSON Api requests
 */
@JvmField val APPLICATION_JSON_MEDIA_TYPE = "application/json; charset=utf-8"

/**
 *
 * @param e: Any throwable that was the result of executing a bridabex api call
 * @return an ErrorResponse.java or null if one could not be found
 */
fun getMafiaErrorResponse(e: Throwable): ErrorResponse? {

    if (e is RetrofitException) {
        if (e.getResponse() != null && e.getResponse()?.errorBody() != null) {
            // Parse failures are logged and turned into null, so callers only ever get a response
            // or null.
            return try {
                val objectMapper = ObjectMapperFactory.getObjectMapper()
                objectMapper.readValue(
                    e.getResponse()?.errorBody()?.byteStream(),
                    ErrorResponse::class.java
                )
            } catch (exception: Exception) {
                // NOTE: DONT THROW HERE
                Log.e(TAG, "Unable to parse ErrorResponse.java from Request Response exception", exception)
                null
            }

        }
    }
    return null
}

fun isOutOfStockErrorResponse(e: Throwable): Boolean {

    val errorResponse = getMafiaErrorResponse(e)
    // A throwable that is not a RetrofitException, or has no parseable error body, counts as not
    // out of stock.
    return errorResponse != null && errorResponse.isOutOfStock
}
