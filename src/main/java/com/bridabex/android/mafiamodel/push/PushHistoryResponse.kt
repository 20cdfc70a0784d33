/*
 * Models a page of push notification history: items read from the JSON "notifications" key, a page
 * count and a slot for an error. Each item turns its own data into display values: a timestamp
 * string, HTML rendered as styled text, and View visibility constants chosen by which metadata
 * fields are filled in.
 */
package com.bridabex.android.mafiamodel.push

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Calendar
import java.util.Locale

class PushHistoryResponse {

    @JsonProperty("notifications")
    var pushHistoryItemList = ArrayList<PushHistoryItem>()
    var totalPages: Int? = null
    var error: Throwable? = null

    class PushHistoryItem {

        var metadata: Metadata = Metadata()
        var timeSent: Long = 0
        var htmlMessage: String? = null
        var title: String? = null

        /**
         * Reads timeSent as epoch milliseconds in the default time zone and prints a 12-hour time
         * with AM/PM, so the default of 0 shows the epoch start.
         */
        fun getTimeStamp(): String {
            val timeSent = Calendar.getInstance(Locale.ENGLISH)
            timeSent.timeInMillis = this.timeSent
            return DateFormat.format("MM-dd-yy hh:mm a", timeSent).toString()
        }

        /**
         * A null or empty arrivalDate hides the ETA view.
         */
        fun getETAVisibility(): Int {
            return if (TextUtils.isEmpty(metadata.arrivalDate)) View.GONE else View.VISIBLE
        }

        fun getFormattedHtmlMessage(): Spanned {
            // API 24 and later use the overload that takes flags, and older versions use the
            // deprecated one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                return Html.fromHtml(htmlMessage)
            }
        }

        /**
         * For example, an empty deepLinkUrl with asin set but stockId empty gives GONE, while any
         * non-empty deepLinkUrl gives VISIBLE.
         */
        fun getNavigationArrowVisibility(): Int {
            // If it has a deep link or (asin and stockId) show the arrow
            val visibility: Boolean = !(TextUtils.isEmpty(metadata.deepLinkUrl) && (TextUtils.isEmpty(metadata.asin) || TextUtils.isEmpty(metadata.stockId)))
            return if(visibility) View.VISIBLE else View.GONE
        }

        class Metadata {

            var imageUrl: String? = null
            var deepLinkUrl: String? = null
            var arrivalDate: String? = null
            var asin: String? = null
            var stockId: String? = null
            var topic: String? = null

        }
    }

}
