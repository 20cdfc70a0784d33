/*
 * Extends MafiaAuthInterceptor so that every request carrying the Auth marker also carries a
 * Firebase device token named deviceId. After the superclass adds the access token, a token is
 * required from FirebaseProvider, and an empty one throws FirebaseDeviceIdAbsentException. A POST
 * gets deviceId merged into its JSON body. Any other method gets it as a query parameter.
 */
package com.bridabex.android.interceptor

import android.text.TextUtils
import com.bridabex.android.retrofit.FirebaseDeviceIdAbsentException
import com.bridabex.android.bridabex_providers.AuthProvider
import com.bridabex.android.bridabex_providers.FirebaseProvider
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject

/**
 * Add the Device Id (token) to all requests for firebase messaging
 */
class TownCrierInterceptor(authHandler: AuthProvider, private val firebaseProvider: FirebaseProvider)
    : MafiaAuthInterceptor(authHandler) {
    private val DEVICE_TOKEN_ID = "deviceId"
    private val POST = "POST"

    override fun addMafiaAccessToken(originalRequest: Request): Request {
        // The super class will take care to add mafia access token and construct
        // the modified request
        val request = super.addMafiaAccessToken(originalRequest)

        val deviceToken = firebaseProvider.getDeviceToken()

        if (TextUtils.isEmpty(deviceToken))
            throw FirebaseDeviceIdAbsentException(request.url())
        // we will modify the request further by adding deviceId only (param/body)
        return if (POST == originalRequest.method()) addDeviceIdPostParam(request, deviceToken)
        else addDeviceIdQueryParam(request, deviceToken)
    }

    private fun addDeviceIdQueryParam(
            originalRequest: Request,
            deviceId: String
    ): Request {
        val requestBuilder = originalRequest.url().newBuilder()
        // setQueryParameter replaces any existing deviceId values rather than adding another.
        requestBuilder.setQueryParameter(DEVICE_TOKEN_ID, deviceId)
        return originalRequest.newBuilder().url(requestBuilder.build()).build()
    }

    private fun addDeviceIdPostParam(
            originalRequest: Request,
            deviceId: String
    ): Request {
        // Starts empty, so a bodyless POST is sent as a JSON object holding only deviceId.
        var postDataJsonObj = JSONObject()
        val originalRequestBody = originalRequest.body()
        if (originalRequestBody != null) {
            val buffer = Buffer()
            originalRequestBody.writeTo(buffer)
            val bodyStr = buffer.readUtf8()
            // A body that is not a JSON object, such as form data, makes the JSONObject
            // constructor throw JSONException, and the exception leaves intercept.
            postDataJsonObj = JSONObject(bodyStr)
        }
        postDataJsonObj.put(DEVICE_TOKEN_ID, deviceId)
        val requestBuilder: okhttp3.Request.Builder?
        requestBuilder = originalRequest.newBuilder()
        // The body is re-serialized as UTF-8 JSON whatever its original media type was. Headers
        // copied by newBuilder are kept.
        requestBuilder.post(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                postDataJsonObj.toString())
        )
        return requestBuilder.build()
    }
}
