/*
 * Declares the header name that PatronApiKeyInterceptor uses to send the key.
 */
package com.bridabex.android.interceptor

internal const val PATRON_API_KEY_HEADER = "X-Api-Key";
