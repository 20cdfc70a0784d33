/*
 * Extensions that switch a View between VISIBLE and GONE and apply a text appearance style on any
 * API level.
 */
package com.bridabex.android.utils

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes

fun View.hide() {
    this.visibility = View.GONE
}

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    // Below API 23 only the overload that takes a Context exists.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        setTextAppearance(context, resId)
    } else {
        setTextAppearance(resId)
    }
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.toggleVisibility() {
    // INVISIBLE is not GONE, so toggling it yields GONE.
    this.visibility = if(this.visibility == View.GONE) View.VISIBLE else View.GONE
}
