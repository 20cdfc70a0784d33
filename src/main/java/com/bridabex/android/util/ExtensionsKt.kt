/*
 * Reads a theme attribute's resolved data, usually a color int, from the Context's theme; a caller
 * can pass a TypedValue to reuse it.
 */
@file:JvmName("ExtensionsKt")

package com.bridabex.android.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.getColorFromAttr(@AttrRes attrColor: Int,
                             typedValue: TypedValue = TypedValue(),
                             resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
