/*
 * Sends a single abandoned-cart push notification a set number of days after scheduling, but only
 * if the cart still holds active items. schedule enqueues one unique delayed request whose delay
 * in days comes from remote config; cancel removes that request by the same name. When the work
 * runs, doWork reads the current cart and applies the user preference and the kill switch loaded
 * by CartWorker. If all pass, it may add an item-count message, posts the notification and logs a
 * tracking event.
 */
package com.bridabex.android.workers

import android.content.Context
import android.util.Pair
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.trackers.AggregatedTracker
import java.util.concurrent.TimeUnit

class AbandonCartReminderWorker(context: Context, workerParams: WorkerParameters) :
        CartWorker(context, workerParams, "abandon") {

    override fun doWork(): Result {

        try {
            val cart = cartHelper.cartObservable.blockingFirst()
            // All three checks must pass. An empty cart (quantity 0) or a disabled switch still
            // returns success, but shows nothing.
            if (preferencesProvider.isAbandonCartPushEnabled() && cart.activeItemTotalQuantity != 0 && isEnabledByKillSwitch) {
                // When formatting is on, a quantity of 3 gives "3 items" and 1 gives "1 item". The
                // text is stored as customMessage in the config map, so it must be added before
                // notifyUser builds the payload.
                if (customFormatting) addCustomMessage(cart.activeItemTotalQuantity.toString() + (if (cart.activeItemTotalQuantity > 1) " items" else " item"))
                notifyUser()

                AggregatedTracker.logEvent("Abandoned Cart", "Push Notifications", TrackerHelper.createEventMap(listOf(
                        Pair(TrackerHelper.EventMapKeys.TYPE, "default"),
                        Pair(TrackerHelper.EventMapKeys.POSITION, FirebaseRemoteConfig.getInstance().getLong(applicationContext.getString(R.string.abandon_cart_offset)).toString()),
                        Pair(TrackerHelper.EventMapKeys.QUANTITY, cart.activeItemTotalQuantity.toString()),
                        Pair(TrackerHelper.EventMapKeys.PRICE, cart.getSubTotal().toString())
                )))
            }
            return Result.success()
        } catch (ex: Exception) {
            // runAttemptCount starts at 0, so an exception is retried after the first and second
            // attempts, using the linear one-hour backoff set in schedule. A third failure ends
            // the work.
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    companion object {
        private val ABANDON_CART_WORK_ID = "worker_abandon_cart_id"

        fun schedule(context: Context): Operation {
            // This is the same remote-config key that doWork logs as POSITION, read here as a
            // whole number of days of delay.
            val daysOffset = FirebaseRemoteConfig.getInstance().getLong(context.getString(R.string.abandon_cart_offset))

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()

            val workRequest = OneTimeWorkRequest.Builder(AbandonCartReminderWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(daysOffset, TimeUnit.DAYS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
                    .build()

            // REPLACE drops any pending request under this unique name, so each call to schedule
            // restarts the delay from now.
            return WorkManager.getInstance(context).enqueueUniqueWork(ABANDON_CART_WORK_ID, ExistingWorkPolicy.REPLACE, workRequest)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(ABANDON_CART_WORK_ID)
        }
    }
}
