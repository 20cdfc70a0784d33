/*
 * Copies the UTM query parameters of an intent's data URI into seven shared fields, which keep
 * them until the next saveUTMData call. Every call writes all seven fields, so a parameter missing
 * from the new URI becomes null instead of keeping its earlier value.
 */
package com.bridabex.android.util

import android.content.Intent
import com.bridabex.android.log.Log

/**
 * Holds the UTM parameters read from the data URI of an intent.
 */
object UtmUtil {
    /**
     * These exact names are used as the query keys; a URI that uses other key names leaves the
     * matching field null.
     */
    private const val UTM_SOURCE = "source"
    private const val UTM_TERM = "term"
    private const val UTM_CAMPAIGN = "campaign"
    private const val UTM_CONTENT = "content"
    private const val UTM_MEDIUM = "medium"
    private const val UTM_PLACEMENT = "placement"
    private const val UTM_FORMAT = "format"

    /**
     * Public and mutable, so any caller can read or overwrite these values between saves.
     */
    var source: String? = null
    var term: String? = null
    var campaign: String? = null
    var content: String? = null
    var medium: String? = null
    var placement: String? = null
    var format: String? = null

    fun saveUTMData(intent: Intent?) {
        // getQueryParameter throws for opaque URIs; then all fields are cleared to null.
        try {
            // For a URI whose query is source=mail&term=shoes, source becomes "mail", term becomes
            // "shoes" and the other five fields become null; a null intent or URI sets all seven
            // to null.
            source = intent?.data?.getQueryParameter(UTM_SOURCE)
            term = intent?.data?.getQueryParameter(UTM_TERM)
            campaign = intent?.data?.getQueryParameter(UTM_CAMPAIGN)
            content = intent?.data?.getQueryParameter(UTM_CONTENT)
            medium = intent?.data?.getQueryParameter(UTM_MEDIUM)
            placement = intent?.data?.getQueryParameter(UTM_PLACEMENT)
            format = intent?.data?.getQueryParameter(UTM_FORMAT)
        } catch (e: UnsupportedOperationException) {
            source = null
            term = null
            campaign = null
            content = null
            medium = null
            placement = null
            format = null
            Log.w("UtmUtil", "Cannot catch UTM data from a shortcut")
        }
    }
}
