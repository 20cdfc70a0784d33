/*
 * Slot data that holds a non-null promo list, which defaults to empty.
 */
package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

data class MelodyPromo3GroupResponse (
    val promos: List<Promo> = listOf()
) : SymphonySlotDataResponse()
