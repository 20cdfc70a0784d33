/*
 * Declares the query parameter name that CalypsoSiteIdInterceptor adds to URLs.
 */
package com.bridabex.android.interceptor

internal const val SITE_ID = "siteId"
