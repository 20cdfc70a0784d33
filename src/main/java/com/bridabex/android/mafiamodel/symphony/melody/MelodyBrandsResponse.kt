/*
 * Slot data that carries a brand list and a heading, each defaulting to empty.
 */
package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

data class MelodyBrandsResponse (
    val brands: List<MelodyBrand>? = listOf(),
    val heading: String? = ""
) : SymphonySlotDataResponse()
