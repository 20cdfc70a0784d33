/*
 * Animates an order-tracking widget from a Tracking record: the status code, compared
 * case-insensitively, selects which stage labels light up and how far the progress bar fills, and
 * an estimated delivery date, when present, is formatted into its text view. Label changes are
 * scheduled on the Android main thread with delays so stages appear in sequence; statuses outside
 * the four known codes leave labels and bar untouched.
 */
package com.bridabex.android.listeners

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.bridabex.android.R
import com.bridabex.android.mafiamodel.order.Tracking
import com.bridabex.android.utils.UIUtils
import com.bridabex.android.utils.ZStringUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class OrderTrackingProgressBarAnimator {

    fun bind(tracking: Tracking, view: View) {
        val statusCode = tracking.statusCode
        val isDelivered = ZStringUtils.equalsIgnoreCase(statusCode, "delivered")
        val isOutForDelivery = ZStringUtils.equalsIgnoreCase(statusCode, "outfordelivery")
        val isInTransit = ZStringUtils.equalsIgnoreCase(statusCode, "intransit")
        val isShipped = ZStringUtils.equalsIgnoreCase(statusCode, "shipped")

        val deliveredLabel = view.findViewById<View?>(R.id.tracking_delivered_lbl)
        if (deliveredLabel != null && isDelivered) {
            // Delivered orders select the in-transit label after 1 s and this one after 3 s,
            // lighting the stages in order.
            AndroidSchedulers.mainThread().createWorker().schedule(
                {
                    deliveredLabel.isSelected = true
                }, 3, TimeUnit.SECONDS
            )
        }

        val inTransitLabel = view.findViewById<View?>(R.id.tracking_in_transit_lbl)
        if (inTransitLabel != null) {
            // Shipped, in-transit and out-for-delivery share the middle stage, selected after 2.5
            // s.
            if (isInTransit || isShipped || isOutForDelivery) {
                AndroidSchedulers.mainThread().createWorker().schedule(
                    {
                        inTransitLabel.isSelected = true
                    }, 2500, TimeUnit.MILLISECONDS
                )
            } else if (isDelivered) {
                AndroidSchedulers.mainThread().createWorker().schedule(
                    {
                        inTransitLabel.isSelected = true
                    }, 1, TimeUnit.SECONDS
                )
            }
        }

        val inTransitProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        if (inTransitProgressBar != null) {
            // The bar targets 50 for the middle stage and 100 for delivered, with 3000 passed to
            // the animation helper for both.
            if (isInTransit || isShipped || isOutForDelivery) {
                UIUtils.setProgressWithAnimation(inTransitProgressBar, 50, 3000)
            } else if (isDelivered) {
                UIUtils.setProgressWithAnimation(inTransitProgressBar, 100, 3000)
            }
        }

        if (tracking.estimatedDeliveryDate != null) {
            // This view is not null-checked, so layouts must contain it whenever a date is set.
            val estimatedDate = view.findViewById<TextView>(R.id.order_tracking_widget_estimated)
            val estimatedText = view.context.getString(R.string.recent_orders_estimated)
            val estimatedDateText = String.format(estimatedText, tracking.estimatedDeliveryDate)
            estimatedDate.text = estimatedDateText
        }
    }
}
