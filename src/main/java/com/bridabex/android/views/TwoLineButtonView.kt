/*
 * A constraint layout that shows a left icon, a title and an optional subtitle from its own
 * inflated layout. The attrs constructor reads the three values and passes them through the public
 * setters. Code can call the same setters later.
 */
package com.bridabex.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridabex.android.bridabex_views.R

class TwoLineButtonView : ConstraintLayout{
    /**
     * The layout is inflated here too, since the setters need the child views that the attrs
     * constructor inflates.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_two_line_button, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_two_line_button, this, true)

        val a = context.obtainStyledAttributes(attrs, R.styleable.TwoLineButtonView)
        val title = a.getString(R.styleable.TwoLineButtonView_two_line_title)
        val subtitle = a.getString(R.styleable.TwoLineButtonView_two_line_subtitle)
        // The id is 0 when the attribute is absent, and it is passed to setLeftIcon unchanged.
        val drawable = a.getResourceId(R.styleable.TwoLineButtonView_two_line_left_icon, 0)
        a.recycle()

        setTitle(title)
        setLeftIcon(drawable)
        setSubtitle(subtitle)
    }

    fun setTitle(title: String?) {
        // A null title leaves whatever text the layout already shows.
        title?.let { findViewById<TextView>(R.id.two_line_button_title).text = title }
    }

    fun setLeftIcon(imageResourceId: Int) {
        findViewById<ImageView>(R.id.two_line_button_drawable_left).setImageResource(imageResourceId)
    }

    fun setSubtitle(subtitle: String?) {
        // A null or empty subtitle makes the subtitle INVISIBLE rather than GONE, so it still
        // takes up its space in the layout.
        if (subtitle?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.two_line_button_subtitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.two_line_button_subtitle).text = subtitle
        } else {
            findViewById<TextView>(R.id.two_line_button_subtitle).visibility = View.INVISIBLE
        }
    }
}
