/*
 * Checks for Google Play services and prompts an update when one is needed.
 */
package com.bridabex.android.util

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.bridabex.android.utils.DeviceUtils

/**
 * Provides simple utility method to check if GooglePlayServices is available
 */
fun hasPlayServices(context: Context): Boolean {
    // Amazon devices report false without querying GoogleApiAvailability.
    return if (DeviceUtils.isAmazonDevice()) {
        false
    } else {
        // Only SUCCESS counts, so statuses such as missing, disabled or update-required all give
        // false.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}

fun tryUpdatePlayServices(context: Activity) {

    if (DeviceUtils.isAmazonDevice()) {
        return
    }
    val r = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    // Only the update-required status prompts; other failure codes are left alone.
    if (r == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(context)
    }
}
