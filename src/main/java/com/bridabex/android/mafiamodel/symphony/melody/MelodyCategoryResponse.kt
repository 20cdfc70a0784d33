package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

/**
 * Contains the list of product category items returned in the Symphony response
 * and the header text associated with this item.
 */
data class MelodyCategoryResponse(
        // the list of product category objects
        val categories: List<MelodyCategory>? = emptyList(),

        // the string containing the header text
        val heading: String? = ""
) : SymphonySlotDataResponse()
