/*
 * Handles options-menu clicks for an activity. Each known item id logs a "Menu" event through
 * AggregatedTracker, tagged with this class's TAG as the activity. Some items then open a screen
 * through the injected IntentFactoryProvider. The method returns true when it handled the item, so
 * callers fall back to default handling only for null or unknown items.
 */
package com.bridabex.android.util

import android.app.Activity
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.bridabex_views.R

class MenuOptionsHandler(private val intentFactory: IntentFactoryProvider) {
    companion object {
        const val TAG = "MenuOptionsHandler"
    }

    /**
     * A null menuItem skips the let block, and the elvis gives false. The else branch returns
     * false from the whole function, which bypasses the final true.
     */
    fun handleOptionsItemClick(activity: Activity, menuItem: MenuItem?): Boolean = menuItem?.let {
        when(menuItem.itemId){
            // The Up/home button finishes the current activity with its exit transition instead of
            // starting a new screen.
            android.R.id.home -> {
                AggregatedTracker.logEvent("Home", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, TAG))
                ActivityCompat.finishAfterTransition(activity)
            }
            R.id.menu_my_account -> {
                AggregatedTracker.logEvent("My Account", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, TAG))
                intentFactory.startMyAccount(activity)
            }
            R.id.menu_settings -> {
                AggregatedTracker.logEvent("Settings and Info", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, TAG))
            }
            R.id.menu_customer_service -> {
                AggregatedTracker.logEvent("Customer Service", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, TAG))
            }
            R.id.menu_notification_history -> {
                AggregatedTracker.logEvent("Notification Messages", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, TAG))
                intentFactory.startPushHistory(activity)
            }
            R.id.menu_my_lists -> {
                AggregatedTracker.logEvent("My Lists", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, TAG))
                intentFactory.startMyLists(activity)
            }
            else -> return false
        }
        true
    } ?: false
}
