/*
 * Picks which of three melody product search layouts shows a symphony slot, returning a position
 * in layouts rather than a layout id.
 */
package com.bridabex.android.landingpages

import com.bridabex.android.R
import com.bridabex.android.baseadapter.Function
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse

class ProductSearchLayoutSelector : Function<SymphonySlotDataResponse, Int, Int> {
    /**
     * Order matters: getViewType's 0, 1 and 2 select curated, grid and plain, in that order.
     */
    val layouts = intArrayOf(R.layout.view_melody_product_search_curated,
            R.layout.view_melody_product_search_grid,
            R.layout.view_melody_product_search)

    override fun getViewType(dataModel: SymphonySlotDataResponse?, index: Int?): Int {
        if (dataModel is MelodyProductSearchResponse) {
            try {
                // Any style string not listed, such as a new one, maps to 2, the plain layout.
                return when (dataModel.style) {
                    "melody-curated" -> 0
                    "melody-grid" -> 1
                    else -> 2
                }
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Ohhhhh yessss!!! Someone created another product search sub type: " + dataModel.style, e)
                return 2
            }

        }
        // Null data, or data that is not a product search response, also gives 0.
        return 0
    }

    companion object {
        val TAG = ProductSearchLayoutSelector::class.java.name
    }
}
