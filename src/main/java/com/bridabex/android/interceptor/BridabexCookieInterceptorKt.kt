package com.bridabex.android.interceptor

/**
 * Header names that BridabexCookieInterceptor writes on every request.
 */
internal const val X_APP_DATA = "X-App-Data"
internal const val X_APP_SESSION = "X-App-Session"
