package com.bridabex.android.fragments

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.bridabex.android.R
import com.bridabex.android.activities.WebPackageTrackingActivity
import com.bridabex.android.model.OrderItem

/**
 * Without a tracking number the view's visibility is left as it was. Carrier "AMZN_US" gets no
 * click handler, only a text style. Other carriers open WebPackageTrackingActivity with the number
 * and carrier.
 */
fun onTrackingNumberClicked(trackingNumberTextView: TextView, item: OrderItem) {
    val trackingNumber = item.trackingNumber
    if (trackingNumber != null) {
        trackingNumberTextView.visibility = View.VISIBLE
        trackingNumberTextView.let {
            if (item.carrier != "AMZN_US") {
                it.setOnClickListener {
                    val intent = Intent(it.context, WebPackageTrackingActivity::class.java)
                    intent.putExtra("trackingNumber", trackingNumber)
                    intent.putExtra("carrier", item.carrier)
                    it.context.startActivity(intent)
                }
            } else {
                TextViewCompat.a(it, R.style.TextAppearance_Small_Bridabex)
            }
        }
    }
}
