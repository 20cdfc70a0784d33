/*
 * Chooses the cancel reaction by the activity's runtime type: a LoveActivity closes, a
 * SearchActivity handles it itself, and any other activity only gets a warning logged.
 */
package com.bridabex.android.providers

import android.app.Activity
import com.bridabex.android.activities.LoveActivity
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.log.Log

class FavoritesProviderImpl : FavoritesProvider {

    override fun handleAuthCancel(activity: Activity) {
        when (activity) {
            is LoveActivity -> activity.finish()
            is SearchActivity -> activity.handleAuthCancel()
            else -> Log.w(TAG, "Un-identified activity!")
        }
    }

    companion object {
        const val TAG = "FavoritesProviderImpl"
    }
}
