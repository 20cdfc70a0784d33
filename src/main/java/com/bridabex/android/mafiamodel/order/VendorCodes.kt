/*
 * Groups named vendor code strings.
 */
package com.bridabex.android.mafiamodel.order

object VendorCodes {
    /**
     * As a compile-time constant, its value is inlined at each use.
     */
    const val SEPHORA = "VU6YE"
}
