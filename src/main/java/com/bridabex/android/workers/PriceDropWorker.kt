/*
 * Detects price drops in the cart about every twelve hours by comparing the live cart with a copy
 * persisted earlier. When no copy exists yet, the run only stores the current cart and sends
 * nothing. On later runs, if the preference and kill switch allow and the cart has active items,
 * it finds items whose unit price fell. It then may list their names in the message, notifies the
 * user and logs an event. schedule and cancel manage one unique periodic request.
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
import com.bridabex.android.log.Log
import com.bridabex.android.trackers.AggregatedTracker
import java.util.concurrent.TimeUnit

class PriceDropWorker(context: Context, workerParams: WorkerParameters) :
        CartWorker(context, workerParams, "price") {

    override fun doWork(): Result {
        try {
            // The persisted copy is the baseline for the comparison and can be null, which the
            // branch below handles.
            val cart = cartHelper.readPersistedCart()
            val currentCart = cartHelper.cartObservable.blockingFirst()

            // With no baseline, this run only stores the current cart, so the first notification
            // can come at the earliest on the next run.
            if (cart == null) {
                if (currentCart != null) {
                    cartHelper.persistCart(currentCart!!)
                } else {
                    Log.w(TAG, "Unable to persist the cart")
                }
            } else if (preferencesProvider.isPriceDropPushEnabled() && currentCart.activeItemTotalQuantity != 0 && isEnabledByKillSwitch) {
                // Items whose price is now below the persisted one for the same stock id.
                val itemsDropped = currentCart.getCartItems().filter { item ->
                    cart.getCartItems().any { it.stockId == item.stockId && item.unitPrice < it.unitPrice }
                }
                // An item matches when the stored cart has the same stockId at a higher unit
                // price. For example, 10.00 stored and 8.50 now matches, while an item missing
                // from the stored cart never does.
                if (!itemsDropped.isEmpty()) {
                    if (customFormatting) addCustomMessage(itemsDropped.joinToString { it.productName })
                    notifyUser()

                    AggregatedTracker.logEvent("Price Drop in Cart", "Push Notifications", TrackerHelper.createEventMap(listOf(
                            Pair(TrackerHelper.EventMapKeys.TYPE, "default"),
                            Pair(TrackerHelper.EventMapKeys.QUANTITY, currentCart.activeItemTotalQuantity.toString()),
                            Pair(TrackerHelper.EventMapKeys.PRICE, currentCart.getSubTotal().toString())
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
        private val TAG = "PriceDropWorker"
        private val PRICE_DROP_WORK_ID = "worker_price_drop_id"

        fun schedule(context: Context): Operation {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()

            // The repeat interval is twelve hours with a one-hour flex window, the same as the
            // low-stock worker.
            val workRequest = PeriodicWorkRequest.Builder(PriceDropWorker::class.java, 12, TimeUnit.HOURS, 1, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
                    .build()

            // REPLACE swaps out any existing periodic request under this name.
            return WorkManager.getInstance(context).enqueueUniquePeriodicWork(PRICE_DROP_WORK_ID, ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(PRICE_DROP_WORK_ID)
        }
    }
}
