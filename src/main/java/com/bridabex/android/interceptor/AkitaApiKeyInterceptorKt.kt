/*
 * Names the request header under which the interceptor sends the API key.
 */
@file:JvmName("AkitaApiKeyInterceptorKt")

package com.bridabex.android.interceptor

internal const val API_KEY_HEADER = "x-api-key"
