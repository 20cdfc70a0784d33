/*
 * Reads the customer-service phone number from the app's string resources for the current
 * configuration.
 */
package com.bridabex.android.helpers

import android.content.Context
import com.bridabex.android.R

class UtilFlavorHelper {
    companion object {
        fun getSupportPhoneNumber(context: Context): String {
            return context.resources.getString(R.string.customer_service_phone)
        }
    }
}
