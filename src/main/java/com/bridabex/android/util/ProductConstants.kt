/*
 * Holds one shared product constant, MIN_ITEM_LEFT, set to five.
 */
package com.bridabex.android.util

object ProductConstants {
    const val MIN_ITEM_LEFT = 5
}
