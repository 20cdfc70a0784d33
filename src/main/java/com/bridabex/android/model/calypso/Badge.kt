/*
 * Maps a badge's bid code to a display colour, a sort priority and a label, with a fallback for
 * any code not listed.
 */
package com.bridabex.android.model.calypso

import java.io.Serializable

data class Badge(val bid: String?, val url: String?, val zc: String?) : Serializable {

    /**
     * Returns an opaque ARGB colour packed into an Int by toInt(); an unknown or null bid gives 0,
     * which has zero alpha.
     */
    fun backgroundColor(): Int =
            when (bid) {
                "ZE" -> 0xff0075bd.toInt()
                "NEW" -> 0xff707373.toInt()
                "BS" -> 0xffd44005.toInt()
                "SPH" -> 0xff000000.toInt()
                "Style Room" -> 0xff000000.toInt()
                else -> 0
            }

    // Lower values are shown first
    fun priority(): Int =
            when (bid) {
                "ZE" -> 2
                "NEW" -> 4
                "BS" -> 3
                "SPH" -> 0
                "Style Room" -> 1
                else -> 5
            }

    /**
     * Gives null for unknown or null codes, so callers must handle a badge with no label.
     */
    fun text(): String? =
            when (bid) {
                "ZE" -> "Exclusive"
                "BS" -> "Best Seller"
                "NEW" -> "New"
                "Style Room" -> "Style Room"
                "SPH" -> "Sephora"
                else -> null
            }

}
