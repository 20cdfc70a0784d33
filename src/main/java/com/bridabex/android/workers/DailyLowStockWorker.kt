/*
 * Checks the cart about every twelve hours and notifies the user when any cart item's on-hand
 * stock is at or below a threshold. schedule enqueues one unique periodic request, and cancel
 * removes it by the same name. doWork reads the cart, applies the preference and kill-switch
 * checks inherited from CartWorker, and filters the items. It may list the matching product names
 * in the message before notifying and logging.
 */
package com.bridabex.android.workers

import android.content.Context
import android.util.Pair
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.trackers.AggregatedTracker
import java.util.concurrent.TimeUnit

class DailyLowStockWorker(context: Context, workerParams: WorkerParameters) :
        CartWorker(context, workerParams, "stock") {

    override fun doWork(): Result {

        try {
            val cart = cartHelper.cartObservable.blockingFirst()
            if (preferencesProvider.isLowStockPushEnabled() && cart.activeItemTotalQuantity != 0 && isEnabledByKillSwitch) {
                // The threshold comes from the "threshold" key of the stock section and defaults
                // to 5. A value that is not a number throws here and leads to the retry path.
                val threshold = (hashMapConfig.get("threshold") ?: "5").toInt()
                // With a threshold of 5, an item with 2 on hand matches and one with 7 does not.
                // Nothing is sent when no item matches.
                val itemsOnHand = cart.getCartItems().filter { it.onHand <= threshold }
                if (!itemsOnHand.isEmpty()) {
                    // joinToString separates names with ", ", for example "Soap, Towels".
                    if (customFormatting) addCustomMessage(itemsOnHand.joinToString { it.productName })
                    notifyUser()

                    AggregatedTracker.logEvent("Low stock in Cart", "Push Notifications", TrackerHelper.createEventMap(listOf(
                            Pair(TrackerHelper.EventMapKeys.TYPE, "default"),
                            Pair(TrackerHelper.EventMapKeys.QUANTITY, cart.activeItemTotalQuantity.toString()),
                            Pair(TrackerHelper.EventMapKeys.PRICE, cart.getSubTotal().toString())
                    )))
                }
            }
            return Result.success()
        } catch (ex: Exception) {
            // An exception is retried after the first and second attempts with a linear one-hour
            // backoff, then the work fails.
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    companion object {
        fun schedule(context: Context): Operation {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()

            // The repeat interval is twelve hours with a one-hour flex, so each run falls within
            // the last hour of its period.
            val workRequest = PeriodicWorkRequest.Builder(DailyLowStockWorker::class.java, 12, TimeUnit.HOURS, 1, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
                    .build()

            // REPLACE swaps out any existing periodic request with this name rather than keeping
            // it.
            return WorkManager.getInstance(context).enqueueUniquePeriodicWork("worker_low_stock_id", ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork("worker_low_stock_id")
        }
    }
}
