/*
 * ViewPager for XML layouts, in which a failed touch interception counts as not intercepting.
 */
package com.bridabex.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores IllegalArgumentException thrown while intercepting touch events.
 */
class ImprovedViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Stays false when the superclass throws, so the event passes on to the child views.
        var onInterceptTouchEvent = false
        try {
            onInterceptTouchEvent = super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
        }
        return onInterceptTouchEvent
    }
}
