/*
 * Backs a spinner of strings with custom layouts. The closed view shows the text at the selected
 * position, reusing convertView when one is given. The dropdown inflates every row anew, hides its
 * first row, and draws the other rows in a color taken from the theme.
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

class FormArrayAdapter(context: Context, values: Array<String>) : BaseArrayAdapter<String>(context, 0, values) {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mPopulatedColor: Int

    init {
        // The color is read once, at construction, from the ZTheme styled attributes at index 19,
        // with 0 used when it is unset. The typed array is recycled right after.
        val array = context.obtainStyledAttributes(R.styleable.ZTheme)
        mPopulatedColor = array.getColor(19, 0)
        array.recycle()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mConvertView = convertView
        if (mConvertView == null) {
            mConvertView = mInflater.inflate(R.layout.custom_spinner, parent, false)
        }

        val mSpinnerSelectedText = mConvertView!!.findViewById<TextView>(R.id.custom_spinner_selected_value)
        mSpinnerSelectedText.text = getItem(position)
        mSpinnerSelectedText.visibility = View.VISIBLE
        return mConvertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = mInflater.inflate(R.layout.custom_spinner_row, parent, false)

        val ll = rowView as LinearLayout
        // the first row is hidden in the dropdown
        if (position == 0) {
            // Position 0 gets an empty, zero-size row marked GONE in place of the inflated one, so
            // it takes no space in the list. The closed view can still show item 0.
            rowView = LinearLayout(getContext())
            rowView.layoutParams = AbsListView.LayoutParams(0, 0)
            rowView.layoutParams.height = 0
            rowView.visibility = View.GONE
            return rowView
        }

        val mSpinnerRowText = ll.findViewById<TextView>(R.id.custom_spinner_row_value)
        mSpinnerRowText.text = getItem(position)
        ll.findViewById<TextView>(R.id.custom_spinner_row_value).setTextColor(mPopulatedColor)
        return ll
    }
}
