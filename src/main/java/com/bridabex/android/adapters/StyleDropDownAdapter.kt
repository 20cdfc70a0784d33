/*
 * Builds each dropdown row for a Style, showing its image through Glide and its color as text.
 * When a convertView is given, it is bound and reused instead of inflating a new row. A divider
 * separates the rows.
 */
package com.bridabex.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bumptech.glide.Glide
import com.bridabex.android.databinding.ItemStyleSelectionBinding
import com.bridabex.android.model.Style

class StyleDropDownAdapter(context: Context, layoutId: Int, styles: List<Style>) : ArrayAdapter<Style>(context, layoutId, styles)
{
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val binding = convertView?.let { ItemStyleSelectionBinding.bind(it) } ?: ItemStyleSelectionBinding.inflate(
            LayoutInflater.from(context), parent, false)
        // getItem can return null, and the safe calls then pass a null URL and null text.
        val style = getItem(position)
        Glide.with(context).load(style?.imageUrl).centerCrop().into(binding.styleImage)
        binding.styleColor.text = style?.color
        // Only the last row hides the divider: with count 3, position 2 meets 2 >= 2 and gets
        // GONE.
        binding.styleDivider.visibility = if (position >= count - 1) View.GONE else View.VISIBLE
        return binding.root
    }

}
