/*
 * Finds a cookie entry containing x-main among the WebView CookieManager's cookies for
 * .bridabex.com. That entry is sent as a Cookie header on every request. If no such entry exists,
 * requests pass through unchanged.
 */
package com.bridabex.android.interceptor

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Appends the xMain cookie, if we have one
 */
open class XMainInterceptor : Interceptor {
    /**
     * The lookup runs on first access only, so a cookie set later is never seen by this instance.
     * The first matching entry is returned without trimming its leading space.
     */
    private val xMain: String? by lazy {
        CookieManager.getInstance().getCookie(".bridabex.com/")?.split(";".toRegex())?.dropLastWhile { it.isEmpty() }?.forEach {
            if (it.trim().contains("x-main")) {
                return@lazy it
            }
        }
        null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the request from the chain.
        val originalRequest = chain.request()

        val request = originalRequest.newBuilder()
        xMain?.let { request.addHeader("Cookie", it) }

        return chain.proceed(request.build())
    }
}
