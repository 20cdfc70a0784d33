/*
 * Displays one order by placing an OrderFragment built from the "orderId" intent extra. A fragment
 * already registered under TAG is reused instead of creating a new one. If the extras also carry
 * "is-from-deeplink", a push-notification-opened event is logged with the order id. Without an id,
 * an alert snackbar is shown instead. Cart and navigation drawer menus are enabled after creation.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.view.MenuItem
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.fragments.OrderFragment
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.SnackBarUtil

class OrderActivity : BaseCartActivity() {

    companion object {
        private val TAG = OrderActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)

        var orderId : String? = null

        intent?.let {
            it.extras?.let {
                orderId = it.getString("orderId")
            }
        }

        if(orderId!=null) {
            // After recreation the fragment manager may already hold the fragment under TAG, so it
            // is reused rather than rebuilt.
            val orderFragment = supportFragmentManager.findFragmentByTag(TAG) ?: OrderFragment.newInstance(orderId!!)

            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.frame_layout, orderFragment, TAG)
                    .commit()

            intent?.let {
                it.extras?.let {
                    // The flag defaults to false, so ordinary launches log nothing.
                    if(it.getBoolean("is-from-deeplink", false)){
                        AggregatedTracker.logEvent(TrackerHelper.Actions.MAFIA_PUSH_NOTIFICATION_OPENED,
                                "Deep Link", orderId,
                                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ORDER_ID,orderId!!), MParticle.EventType.Navigation)
                    }
                }
            }

        } else {
            // With no order id, no fragment is added and only this alert appears.
            SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(R.id.frame_layout), getString(R.string.recent_orders_load_order_error), 0, SnackBarUtil.SnackbarManager.Style.ALERT)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false without calling super, so no menu item is handled here.
        return false
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        enableCartSlidingMenu()
        enableNavigationDrawerSlidingMenu()
    }

    override fun updateToolbar() {
        supportActionBar?.let {
            it.setTitle(R.string.my_account_my_orders)
            it.subtitle = null
            it.setDisplayHomeAsUpEnabled(true)
        }
    }
}
