/*
 * Adds the stored API key under the x-api-key header to every request before passing it down the
 * OkHttp chain.
 */
package com.bridabex.android.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AkitaApiKeyInterceptor(private val akitaApiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalHttpUrl = original.url()

        val url = originalHttpUrl.newBuilder().build()
        // addHeader appends, so any x-api-key value already on the request is kept.
        val newRequest = original.newBuilder()
                .apply { addHeader(API_KEY_HEADER, akitaApiKey) }
                .url(url).build()
        return chain.proceed(newRequest)
    }
}
