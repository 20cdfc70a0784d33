/*
 * Appends a siteId query parameter to every request URL: 1 when BuildConfigUtil.isBridabex() is
 * true, otherwise 2.
 */
package com.bridabex.android.interceptor

import com.bridabex.android.utils.BuildConfigUtil
import okhttp3.Interceptor
import okhttp3.Response

class CalypsoSiteIdInterceptor : Interceptor {
    /**
     * Chosen once per instance, so every request through one interceptor gets the same value.
     */
    private val siteIdValue = if (BuildConfigUtil.isBridabex()) "1" else "2"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
                .addQueryParameter(SITE_ID, siteIdValue).build()

        return chain.proceed(request.newBuilder().url(url).build())
    }
}
