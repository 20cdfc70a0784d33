/*
 * Lets single requests opt into longer connect, read and write timeouts: a request carrying a
 * SpecialTimeout header proceeds with the configured seconds, default 30, while other requests
 * pass unchanged.
 */
package com.bridabex.android.interceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class IncreasedTimeoutInterceptor(private val timeOut: Int = DEFAULT_EXTENDED_TIMEOUT_IN_SECS) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only presence counts; any header value, even empty, triggers the extended timeouts, and
        // the marker is stripped before sending.
        return when (originalRequest.header("SpecialTimeout")) {
            null -> chain.proceed(originalRequest)
            else -> chain.withConnectTimeout(timeOut, TimeUnit.SECONDS)
                .withReadTimeout(timeOut, TimeUnit.SECONDS)
                .withWriteTimeout(timeOut, TimeUnit.SECONDS)
                .proceed(
                    chain.request().newBuilder().removeHeader("SpecialTimeout").build()
                )
        }
    }

    companion object {
        const val DEFAULT_EXTENDED_TIMEOUT_IN_SECS = 30
        const val MEDIA_UPLOAD_TIMEOUT_IN_SECS = 100
    }
}
