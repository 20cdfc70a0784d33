/*
 * Shapes a cart reminder push notification on top of the base notification model. It marks the
 * notification as a high-priority reminder and adds a show-cart flag to the intent extras. It can
 * fill customMessage into the inherited message, and it falls back to a default topic.
 */
package com.bridabex.android.model.notification

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.firebase.messaging.RemoteMessage

data class CartNotification(
        var customMessage: String = "",
        var format: Boolean = false,
        var enabled: Boolean = true
): BaseNotificationModel() {
    @JsonIgnore
    override fun customizeNotification(context: Context, builder: NotificationCompat.Builder, message: RemoteMessage): NotificationCompat.Builder {
        return builder
                .setCategory("reminder")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    @JsonIgnore
    override fun getIntentExtras(context: Context?): Bundle {
        val extras = super.getIntentExtras(context)
        // Adds the flag to whatever extras the base class has already built.
        extras.putBoolean("show-cart", true)
        return extras
    }

    override fun getMessage(): String {
        return if (format) {
            // When format is set, the inherited message acts as the pattern, so a %s in it
            // receives customMessage; without a placeholder the custom text is dropped.
            String.format(super.getMessage(), customMessage)
        } else {
            super.getMessage()
        }
    }

    // Reads the inherited field directly; falls back to the cart topic when unset
    override fun getTopic(): String {
        return topic ?: "Cart"
    }
}
