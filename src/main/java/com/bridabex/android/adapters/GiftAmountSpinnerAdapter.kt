/*
 * Adapts a list of Style values to a spinner. Its closed view shows a fixed gift amount label next
 * to the selected style. Its dropdown lists every style and puts a check mark on the selected one.
 * The selection lives in selectedStylePosition, which is set through setSelectedPosition, and both
 * views look it up in giftStyles, the same list given to the base adapter.
 */
package com.bridabex.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bridabex.android.model.Style
import com.bridabex.android.bridabex_pdp.R

class GiftAmountSpinnerAdapter(context: Context, resource: Int, styles: List<Style>) : ArrayAdapter<Style>(context, resource, styles) {

    var layoutInflater: LayoutInflater
    /**
     * Must stay within giftStyles' bounds, because both views index giftStyles with it.
     */
    var selectedStylePosition: Int = 0
    var giftStyles: List<Style>

    init {
        layoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        giftStyles = styles
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var mConvertView: View? = convertView

        if (mConvertView == null) {
            mConvertView = layoutInflater.inflate(R.layout.pdp_spinner, null)
        }

        val dimensionTextView = mConvertView!!.findViewById<TextView>(R.id.pdp_spinner_text)
        dimensionTextView.text = layoutInflater.context.getString(R.string.gift_amount_lbl)

        val selectedValue = mConvertView.findViewById<TextView>(R.id.pdp_spinner_value)

        // Ignores position and always shows the style at selectedStylePosition, so the closed view
        // follows setSelectedPosition rather than the index it is asked for.
        selectedValue.text = giftStyles[selectedStylePosition].toString()
        return mConvertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView = layoutInflater.inflate(R.layout.dimension_spinner_row, parent, false)
        val ll = rowView as LinearLayout
        val valueTextView = ll.findViewById<TextView>(R.id.dimension_spinner_value_text)
        val checkbox = ll.findViewById<ImageView>(R.id.dimension_spinner_checkbox)

        val hotVariant = getItem(position) as Style
        valueTextView.text = hotVariant.toString()

        // Compares with equals, so every row whose style equals the selected one gets the check
        // mark.
        if (hotVariant.equals(giftStyles[selectedStylePosition])) {
            checkbox.visibility = View.VISIBLE
        } else {
            checkbox.visibility = View.GONE
        }

        return ll
    }

    fun setSelectedPosition(position: Int) {
        // Only stores the index. The views pick it up the next time getView or getDropDownView
        // runs.
        selectedStylePosition = position
    }

}
