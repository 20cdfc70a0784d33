/*
 * Shows a one-button alert dialog whose text and behavior travel through the fragment's arguments
 * Bundle. newInstance packs the message, button text and two flags into that Bundle, onAttach
 * copies them into fields, and onCreateDialog builds the AlertDialog from those fields, finishing
 * the host activity on the button press when asked.
 */
package com.bridabex.android.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

private const val CLOSE_ACTIVITY_ON_BUTTON_PRESSED = "close_activity_on_positive_button_pressed"

private const val MESSAGE_TEXT = "m"
private const val POSITIVE_BUTTON_TEXT = "p"
private const val CANCELABLE = "c"

class AlertDialogFragment : DialogFragment() {

    private var message: String = ""
    private var positiveButtonText: String = ""
    private var canCancel: Boolean = false
    /**
     * Starts as true, but onAttach overwrites it whenever arguments exist, and getBoolean returns
     * false for a missing key.
     */
    private var closeActivityOnPositiveButtonPressed = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // A missing string key leaves the field at its current value instead of setting null.
            message = it.getString(MESSAGE_TEXT) ?: message
            positiveButtonText = it.getString(POSITIVE_BUTTON_TEXT) ?: positiveButtonText
            canCancel = it.getBoolean(CANCELABLE)
            closeActivityOnPositiveButtonPressed = it.getBoolean(CLOSE_ACTIVITY_ON_BUTTON_PRESSED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity, the base DialogFragment dialog is returned instead, so no
        // message or button is shown.
        return activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveButtonText) { _, _ ->
                    if (closeActivityOnPositiveButtonPressed) {
                        activity.finish()
                    }
                }
                .setCancelable(canCancel)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    companion object {
        fun newInstance(
            message: String? = "",
            buttonText: String? = "",
            cancelable: Boolean = false,
            closeActivityOnPositiveButton: Boolean = true
        ) =
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    // Null arguments are left out of the Bundle, so onAttach keeps the field's
                    // default for them.
                    message?.let { putString(MESSAGE_TEXT, it) }
                    buttonText?.let { putString(POSITIVE_BUTTON_TEXT, it) }
                    putBoolean(CANCELABLE, cancelable)
                    putBoolean(CLOSE_ACTIVITY_ON_BUTTON_PRESSED, closeActivityOnPositiveButton)
                }
            }
    }
}
