package com.bridabex.android.utils

import android.graphics.Typeface

object TypefaceConstants {

    /* These shouldn't be used directly in code
    * To set charcter style use the textAppearance attribute
    * Only change typeface for a run in textview when absolutely necessary.
    * */
    val LIGHT_TYPEFACE: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
    /**
     * Each typeface is created once, on first access to the object, and the regular and italic
     * styles share one family.
     */
    val REGULAR_TYPEFACE: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    val REGULAR_ITALIC_TYPEFACE: Typeface = Typeface.create("sans-serif", Typeface.ITALIC)
}
