/*
 * Sizes a ViewPager's height to the view last passed to measureCurrentView, and measures normally
 * until one is passed.
 */
package com.bridabex.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/** A ViewPager as tall as its current page, which the adapter hands in as it changes. */
class WrapContentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var currentView: View? = null

    fun measureCurrentView(view: View) {
        currentView = view
        // Remeasures at once with the new page.
        requestLayout()
    }

    fun measureCurrentViewGroup(viewGroup: ViewGroup) = measureCurrentView(viewGroup)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = currentView ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An unbounded height gives the page's natural height at the pager's width; that height is
        // then imposed exactly, so the pager wraps the page.
        view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY))
    }
}
