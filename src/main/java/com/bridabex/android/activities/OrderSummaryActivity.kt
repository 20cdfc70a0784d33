/*
 * Displays the order history through its layout and opens OrderActivity for a chosen order. The
 * "orderId" extra is the key OrderActivity reads to find the order. The my-account menu item is
 * hidden on this screen.
 */
package com.bridabex.android.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.fragments.OrderSummaryFragment
import com.bridabex.android.model.Order
import com.bridabex.android.trackers.AggregatedTracker

class OrderSummaryActivity : BaseCartActivity(), OrderSummaryFragment.OnOrderSelectedListener, OrderSummaryFragment.OnOrdersReloadedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_summary)
    }

    override fun updateToolbar() {
        supportActionBar?.let {
            it.setTitle(R.string.my_account_my_orders)
            it.subtitle = null
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * A reload needs no action from this activity.
     */
    override fun onOrdersReloaded() {
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu)
        // The item may be absent from the menu, so it is only hidden if found.
        menu.findItem(R.id.menu_my_account)?.let {
            it.isVisible = false
        }
        return onPrepareOptionsMenu
    }

    override fun onOrderSelected(order: Order) {
        startActivity(Intent(this, OrderActivity::class.java).putExtra("orderId", order.orderId))
        // The load is logged only after OrderActivity has been started.
        AggregatedTracker.logEvent("Load Order", "My Account", MParticle.EventType.Navigation)
    }
}
