/*
 * Keeps one process-wide referrer string. It is set from an activity's referrer URI or from an
 * install intent's "referrer" extra, and the latest call wins.
 */
package com.bridabex.android.util

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityCompat

object ReferrerUtil {
    var referrer: String? = null

    fun setReferrerFromActivity(activity: Activity) {
        val uri = ActivityCompat.getReferrer(activity)
        val uriReferrer = uri?.toString()
        // A null or empty referrer keeps the earlier value.
        if (!uriReferrer.isNullOrEmpty()) {
            referrer = uriReferrer
        }
    }

    fun setReferrerFromInstallReceiver(intent: Intent){
        if(intent.hasExtra("referrer")){
            referrer = intent.getStringExtra("referrer")
        }
    }
}
