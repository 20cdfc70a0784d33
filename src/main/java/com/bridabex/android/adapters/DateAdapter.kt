/*
 * Shows a list of dates in a spinner as text formatted with the given DateFormat, using the
 * platform's simple spinner item for the closed view and a one-line dropdown item for each row.
 * Both views read arrayOfDates directly, so when removeDates shrinks that list and notifies, the
 * spinner redraws from what is left.
 */
package com.bridabex.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.bridabex.android.utils.DateUtils

import java.text.DateFormat
import java.util.Date

class DateAdapter(context: Context, val arrayOfDates: ArrayList<Date>, val format: DateFormat) : ArrayAdapter<Date>(context, android.R.layout.simple_spinner_item, arrayOfDates) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent?.context).inflate(android.R.layout.simple_spinner_item, parent, false)
        val textView = view.findViewById<TextView>(android.R.id.text1)
        textView.text = DateUtils.dateToString(arrayOfDates[position], format)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent?.context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        val textView = view.findViewById<TextView>(android.R.id.text1)
        textView.text = DateUtils.dateToString(arrayOfDates[position], format)
        return view
    }

    fun removeDates(blackOutDates: List<Date>) {
        // Drops every entry equal to any given date. Date equality compares the exact millisecond,
        // so a black-out date only matches an entry with the same time of day.
        arrayOfDates.removeAll(blackOutDates)
        notifyDataSetChanged()
    }
}
