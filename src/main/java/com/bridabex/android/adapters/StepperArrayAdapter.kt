/*
 * Adapts an array of strings for a spinner. The closed spinner shows the chosen string in the
 * stepper_spinner layout. The drop-down inflates a stepper_spinner_row for each entry, but
 * replaces entry 0 with a zero-sized, hidden view so it never shows as a choice.
 */
package com.bridabex.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView

import com.bridabex.android.R

/**
 * Each access runs findViewById again, so reading the property twice does two lookups.
 */
private val View.stepper_spinner_selected_value get() = findViewById<TextView>(R.id.stepper_spinner_selected_value)
private val View.stepper_spinner_row_value get() = findViewById<TextView>(R.id.stepper_spinner_row_value)

class StepperArrayAdapter(
    context: Context,
    values: Array<String>
) : BaseArrayAdapter<String>(context, 0, values) {
    private val mInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: mInflater.inflate(R.layout.stepper_spinner, parent, false)
        view.stepper_spinner_selected_value.text = getItem(position)
        view.stepper_spinner_selected_value.visibility = View.VISIBLE
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflated fresh on every call rather than reusing convertView, so a recycled collapsed
        // placeholder is never handed to a real row.
        val view = mInflater.inflate(R.layout.stepper_spinner_row, parent, false) as LinearLayout

        return when (position) {
            // The first entry is a placeholder and is collapsed in the drop-down list
            0 -> LinearLayout(this.context).apply {
                layoutParams = AbsListView.LayoutParams(0, 0)
                layoutParams.height = 0
                visibility = View.GONE
            }

            else -> view.apply {
                stepper_spinner_row_value.text = getItem(position)
            }
        }
    }
}
