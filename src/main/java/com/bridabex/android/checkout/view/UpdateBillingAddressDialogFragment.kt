/*
 * Shows a cancellable alert asking the user to update billing details. Choosing "Add New" posts an
 * UpdateBillingAddressEvent on the default EventBus for whichever subscriber handles it, while
 * "Close" only dismisses the dialog.
 */
package com.bridabex.android.checkout.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.bridabex.android.checkout.R
import com.bridabex.android.event.UpdateBillingAddressEvent

import org.greenrobot.eventbus.EventBus

class UpdateBillingAddressDialogFragment :
    DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Nothing is posted on Close or on cancel, so subscribers only learn of the Add New
        // choice.
        val alert = AlertDialog.Builder(context, R.style.Checkout_AlertDialogStyle)
            .setTitle("Update Billing Address")
            .setMessage("The associated billing information is unavailable or has become inactive. Please update before attempting to checkout.\n\nYou could add a new card to proceed")
            .setCancelable(true)
            .setPositiveButton("Add New") { _, _ ->
                EventBus.getDefault().post(UpdateBillingAddressEvent())
            }
            .setNegativeButton("Close", null)
            .create()
        return alert
    }
}
