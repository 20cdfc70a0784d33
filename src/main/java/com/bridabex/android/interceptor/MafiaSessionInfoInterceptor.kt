/*
 * Keeps session state flowing across requests. Every header held by the shared MafiaSessionInfo is
 * added to the outgoing request. After the response arrives, that object is updated from the
 * response headers. Its ubid, session id, session token and xMain are then saved through
 * CorePreferences, and the unhyphenated session id is stored under CART_SESS_ID. Each request
 * therefore carries what earlier responses set.
 */
package com.bridabex.android.interceptor

import com.bridabex.android.mafiamodel.MafiaSessionInfo
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.preferences.CorePreferences
import com.bridabex.android.utils.CollectionUtils
import okhttp3.Interceptor
import okhttp3.Response

class MafiaSessionInfoInterceptor(private val mafiaSessionInfo: MafiaSessionInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the request from the chain.
        val originalRequest = chain.request()

        val request = originalRequest.newBuilder()
        // Add the mafia session headers
        if (!CollectionUtils.isNullOrEmpty(mafiaSessionInfo.getMafiaHeaders()))
            for ((key, value) in mafiaSessionInfo.getMafiaHeaders())
                request.addHeader(key, value)

        // If proceed throws, nothing below runs, so the session info and preferences stay as they
        // were.
        val response = chain.proceed(request.build())
        mafiaSessionInfo.update(response.headers().toMultimap())
        CorePreferences.get().saveSessionInfo(
                mafiaSessionInfo.ubid,
                mafiaSessionInfo.getSessionId(),
                mafiaSessionInfo.sessionToken,
                mafiaSessionInfo.xMain)
        // apply() writes the preference asynchronously, so the response is returned without
        // waiting for disk.
        BridabexPreferences.get().sharedPreferences.edit().putString(BridabexPreferences.CART_SESS_ID, mafiaSessionInfo.getUnhypenatedSessionId()).apply()
        return response
    }
}
