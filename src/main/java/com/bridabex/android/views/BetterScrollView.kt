/*
 * Extends ScrollView so any number of listeners hear each scroll offset change, with both new and
 * old positions, after ScrollView has handled it.
 */
package com.bridabex.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView that reports every scroll change to its listeners. */
class BetterScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    interface ScrollListener {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    private val listeners = mutableListOf<ScrollListener>()

    /** Replaces the listeners added so far. */
    fun setScrollListener(listener: ScrollListener) {
        listeners.clear()
        listeners.add(listener)
    }

    fun addOnScrollListener(listener: ScrollListener) {
        listeners.add(listener)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listeners.forEach { it.onScroll(l, t, oldl, oldt) }
    }
}
