/*
 * Appends a siteId query parameter to every request URL before passing the request on, using a
 * value read from the cloud_catalog_site_id string resource.
 */
package com.bridabex.android.interceptor

import android.content.Context
import com.bridabex.android.R
import okhttp3.Interceptor
import okhttp3.Response

class CloudCatalogInterceptor(context: Context) : Interceptor {
    /**
     * Resolved once from the Context at construction, not on each request.
     */
    private val cloudCatalogSiteId = context.getString(R.string.cloud_catalog_site_id)
    private val CLOUD_CATALOG_SITE_ID = "siteId"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.url().newBuilder()
        // addQueryParameter appends, so a URL that already has siteId ends up with two values.
        requestBuilder.addQueryParameter(CLOUD_CATALOG_SITE_ID, cloudCatalogSiteId)
        return chain.proceed(request.newBuilder().url(requestBuilder.build()).build())
    }
}
