/*
 * Holds one order event (date, description and location) and renders it as three lines of text in
 * that order.
 */
package com.bridabex.android.mafiamodel.order

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import java.io.Serializable

data class Event (
        var date: String? = null,
        var description: String? = null,
        var location: String? = null
) : Serializable {

    /**
     * Null parts are written as empty strings, so the result always has three line separators; for
     * example, date "1", a null description and location "X" give "1", an empty line, and then
     * "X", each followed by a separator.
     */
    override fun toString(): String {

        return SpannableStringBuilder()
                .append(date.orEmpty())
                .append(System.lineSeparator())
                .append(description.orEmpty(), StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                .append(System.lineSeparator())
                .append(location.orEmpty(), ForegroundColorSpan(Color.GRAY), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                .append(System.lineSeparator())
                .toString()
    }
}
