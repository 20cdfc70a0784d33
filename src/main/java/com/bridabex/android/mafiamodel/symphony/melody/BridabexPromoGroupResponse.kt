/*
 * Slot data holding Sections; the list type is non-null and defaults to an empty list when
 * omitted.
 */
package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

data class BridabexPromoGroupResponse(
    val sections: List<Sections> = emptyList()
) : SymphonySlotDataResponse()
