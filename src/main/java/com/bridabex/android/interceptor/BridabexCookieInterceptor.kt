/*
 * Adds identifying headers to every outgoing request: the build version string as User-Agent,
 * X-App-Session as "Android, " followed by the session id, and X-App-Data when the event manager
 * builds a bundle for this session, version and run.
 */
package com.bridabex.android.interceptor

import com.bridabex.android.protobuf.ZFCEventManager
import com.bridabex.android.utils.BuildConfigUtil
import okhttp3.Interceptor
import okhttp3.Response

class BridabexCookieInterceptor(private val zfcEventManager: ZFCEventManager, private val sessionId: Long, private val runId: Int) : Interceptor  {
    override fun intercept(chain: Interceptor.Chain): Response {
        val versionString = BuildConfigUtil.versionString()
        val appDataBundle = zfcEventManager.getAppDataBundle(sessionId, versionString, runId)
        val requestBuilder = chain.request().newBuilder()
                .addHeader("User-Agent", versionString)
                .addHeader(X_APP_SESSION, "Android, $sessionId")
        // A null bundle leaves X-App-Data off, and the request still proceeds.
        appDataBundle?.let { requestBuilder.addHeader(X_APP_DATA, it) }

        return chain.proceed(requestBuilder.build())
    }
}
