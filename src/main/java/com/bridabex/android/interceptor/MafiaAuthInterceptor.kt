/*
 * Treats an Auth request header as a marker. Requests without it pass through untouched. Marked
 * requests lose the marker and gain an X-Mafia-Access-Token header, using a token fetched
 * synchronously from AuthProvider. Subclasses can override addMafiaAccessToken to change the
 * marked request further.
 */
package com.bridabex.android.interceptor

import android.text.TextUtils
import com.bridabex.android.retrofit.MafiaAccessTokenAbsentException
import com.bridabex.android.bridabex_providers.AuthProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class MafiaAuthInterceptor(private val authHandler: AuthProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the request from the chain.
        val originalRequest = chain.request()
        var request = originalRequest

        if (originalRequest.header("Auth") != null)
            request = addMafiaAccessToken(originalRequest)

        return chain.proceed(request)
    }

    /**
     * With no token, an Auth value of preferred returns the original request, Auth header
     * included. Any other value, or an empty one, throws MafiaAccessTokenAbsentException.
     */
    protected open fun addMafiaAccessToken(originalRequest: Request): Request {
        val authHeader = originalRequest.header("Auth")
        val requestBuilder = originalRequest.newBuilder().removeHeader("Auth")
        val accessToken = authHandler.getAccessTokenBlocking()
        if (TextUtils.isEmpty(accessToken)) {
            if (TextUtils.equals(authHeader, "preferred"))
                return originalRequest
            else throw MafiaAccessTokenAbsentException(originalRequest.url())
        }
        return requestBuilder.addHeader("X-Mafia-Access-Token", accessToken).build()
    }
}
