/*
 * Builds a header row from a layout and from XML attributes, and forwards taps on its dismiss
 * button to a callback. At construction, the optional icon and text attributes either fill their
 * views or hide them. setWidgetDismissedListener stores the callback and installs a click listener
 * that calls it. onDetachedFromWindow drops both, so the listener must be set again if the view is
 * reattached.
 */
package com.bridabex.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.bridabex.android.bridabex_views.R

/**
 * This class handles the generic M2 module header.
 */
class M2WidgetHeader internal constructor(context: Context,
                                          attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    /**
     * This is the last callback given to setWidgetDismissedListener. It is read through
     * widgetDismissedListener and set back to null on detach.
     */
    private var callback: OnWidgetDismissedCallback? = null

    init {
        // Passing attachToRoot as true puts the inflated views inside this LinearLayout, so the
        // findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_m2_header, this, true)

        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.M2HeaderView)

        if (styledAttr.hasValue(R.styleable.M2HeaderView_header_icon)) {
            val headerText: String? = styledAttr.getString(R.styleable.M2HeaderView_header_icon)
            // Only the literal "star" gets the yellow background and the ★ glyph. Any other value
            // is shown as-is on the blue background.
            if ("star" == headerText) {
                findViewById<TextView>(R.id.header_icon).setBackgroundResource(R.drawable.m2_rect_round_corners_yellow)
                findViewById<TextView>(R.id.header_icon).text = "★"
            } else {
                findViewById<TextView>(R.id.header_icon).setBackgroundResource(R.drawable.m2_rect_round_corners_blue)
                findViewById<TextView>(R.id.header_icon).text = headerText
            }
        } else {
            // With no icon attribute, GONE removes the icon's space from the row entirely.
            findViewById<TextView>(R.id.header_icon).visibility = View.GONE
        }

        if (styledAttr.hasValue(R.styleable.M2HeaderView_header_text)) {
            findViewById<TextView>(R.id.header_text).text = styledAttr.getString(R.styleable.M2HeaderView_header_text)
        } else {
            findViewById<TextView>(R.id.header_text).visibility = View.GONE
        }

        // This must come after the last styledAttr read, because a recycled TypedArray can't be
        // read again.
        styledAttr.recycle()
    }

    /**
     * Cleaning up on detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callback = null
        // The click listener calls callbackRef directly, not the field, so clearing the field
        // alone would leave clicks still working. Removing the listener here is what stops them.
        findViewById<ImageButton>(R.id.btn_dismiss_widget).setOnClickListener(null)
    }

    fun setWidgetDismissedListener(callbackRef: OnWidgetDismissedCallback) {
        this.callback = callbackRef
        // Each call replaces both the stored callback and the button's previous listener.
        findViewById<ImageButton>(R.id.btn_dismiss_widget).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                callbackRef.widgetDismissed()
            }
        })
    }

    val widgetDismissedListener: OnWidgetDismissedCallback?
        get() = callback

    /**
     * Callback that is to be called when the widget is requested to be dismissed by the user.
     */
    interface OnWidgetDismissedCallback {
        fun widgetDismissed()
    }
}
