package com.bridabex.android.util

import android.content.Context
import android.provider.Settings
import com.bridabex.android.utils.AndroidApiVersionUtils

/**
 * @return false only when the overlay API is not deprecated, atLeastMarshmallow and overlays can't be drawn
 */
fun hasOverlayPermission(context: Context): Boolean {
    // From Oreo on this returns true without checking. canDrawOverlays is consulted only from
    // Marshmallow up to before Oreo.
    return when {
        isOverlayAPIDeprecated() -> return true
        AndroidApiVersionUtils.atLeastMarshmallow() -> Settings.canDrawOverlays(context)
        else -> true
    }
}

/**
 * @return true if using the new API for overlay permission
 */
fun isOverlayAPIDeprecated(): Boolean {
    return AndroidApiVersionUtils.atLeastOreo()
}
