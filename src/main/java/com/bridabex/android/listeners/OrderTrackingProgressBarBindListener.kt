/*
 * Animates an order tracking row from the item's status: it lights the in-transit and delivered
 * labels after delays and fills the progress bar to half or full. The delays of 1 or 2.5 seconds,
 * then 3 seconds, make the labels light in order on the main thread.
 */
package com.bridabex.android.listeners

import android.view.View
import android.widget.ProgressBar
import com.bridabex.android.R
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.model.OrderItem
import com.bridabex.android.util.UIUtils
import com.bridabex.android.utils.ZStringUtils
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers

class OrderTrackingProgressBarBindListener : BaseAdapter.OnBindListener<OrderItem> {

    /**
     * Defaults to false; while it is false, only a return status still selects the delivered
     * label, and the in-transit label and progress bar are left alone.
     */
    var shouldStartAnimation = false

    override fun onBind(orderItem: OrderItem, view: View?, position: Int, isSelectionModeEnabled: Boolean, itemSelected: Boolean) {
        // Spaces are removed first, so "Out For Delivery" matches "outfordelivery"; a return is
        // any status containing "Return", in any case.
        val status = orderItem.status.replace(" ", "")

        val isDelivered = ZStringUtils.equalsIgnoreCase(status, "delivered")
        val isReturnCart = ZStringUtils.containsIgnoreCase(status, "Return")
        val isOutOfDelivery = ZStringUtils.equalsIgnoreCase(status, "outfordelivery")
        val isInTransition = ZStringUtils.equalsIgnoreCase(status, "intransit")
        val isShipped = ZStringUtils.equalsIgnoreCase(status, "Shipped")

        val deliveredView = view?.findViewById<View>(R.id.tracking_delivered_lbl)
        val inTransitView = view?.findViewById<View>(R.id.tracking_in_transit_lbl)
        val progressView = view?.findViewById<View>(R.id.progressBar)

        // Null when the view is missing or is not a ProgressBar, which skips the progress
        // animation.
        val progressBar: ProgressBar?
        if (progressView is ProgressBar) {
            progressBar = progressView
        } else {
            progressBar = null
        }

        if (deliveredView != null && (isDelivered && shouldStartAnimation || isReturnCart)) {
            AndroidSchedulers.mainThread().createWorker().schedule({ deliveredView.isSelected = true }, 3, TimeUnit.SECONDS)
        }

        if (inTransitView != null && shouldStartAnimation) {
            if (isInTransition or isShipped or isOutOfDelivery) {
                AndroidSchedulers.mainThread().createWorker().schedule({ inTransitView.isSelected = true }, 2500, TimeUnit.MILLISECONDS)
            } else if (isDelivered || isReturnCart) {
                AndroidSchedulers.mainThread().createWorker().schedule({ inTransitView.isSelected = true }, 1, TimeUnit.SECONDS)
            }
        }

        if (progressBar != null && shouldStartAnimation) {
            if (isInTransition or isShipped or isOutOfDelivery) {
                // In-transit, shipped and out-for-delivery stop at 50; delivered and return go to
                // 100; any other status leaves the bar unchanged.
                UIUtils.setProgressWithAnimation(progressBar, 50, 3000)
            } else if (isDelivered || isReturnCart) {
                UIUtils.setProgressWithAnimation(progressBar, 100, 3000)
            }
        }
    }

}
