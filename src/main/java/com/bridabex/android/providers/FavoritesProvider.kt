/*
 * Declares how an activity reacts when an authentication step is cancelled.
 */
package com.bridabex.android.providers

import android.app.Activity

interface FavoritesProvider {
    fun handleAuthCancel(activity: Activity)
}
