/*
 * Attaches the patron API key to every request in two places: an X-Api-Key header, and a query
 * parameter named by apiKeyName (key by default).
 */
package com.bridabex.android.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PatronApiKeyInterceptor @JvmOverloads constructor(private val patronApiKey: String, private val apiKeyName: String = "key") : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalRequestUrlBuilder = originalRequest.url().newBuilder()
        val originalRequestBuilder = originalRequest.newBuilder()

        addApiKey(originalRequestBuilder, originalRequestUrlBuilder)

        // The header was set on the request builder and the parameter on the URL builder. Setting
        // the rebuilt URL here joins both changes into one request.
        return chain.proceed(originalRequestBuilder.url(originalRequestUrlBuilder.build()).build())
    }

    /**
     * Add the patron api key to each request as a header and a query param
     */
    private fun addApiKey(originalRequestBuilder: Request.Builder, originalRequestUrlBuilder: HttpUrl.Builder) {
        originalRequestBuilder.addHeader(PATRON_API_KEY_HEADER, patronApiKey)
        originalRequestUrlBuilder.addQueryParameter(apiKeyName, patronApiKey)
    }
}
