/*
 * Adds space under every item of a RecyclerView except the last, and paints the divider drawable
 * into that space across the list's padded width.
 */
package com.bridabex.android.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Draws the given drawable as a divider under every row of a vertical list but the last. */
class VerticalRecyclerViewDividerItemDecoration(context: Context?, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * A null context leaves no drawable, so items get no offset and nothing is drawn.
     */
    private val divider = context?.let { ContextCompat.getDrawable(it, dividerRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, positions 0 to 3 get space and position 4 does not.
        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = divider?.intrinsicHeight ?: 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= (parent.adapter?.itemCount ?: 0) - 1) continue
            // Starts below the child's bottom margin, matching the space that getItemOffsets
            // reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
