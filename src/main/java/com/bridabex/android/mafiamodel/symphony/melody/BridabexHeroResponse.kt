/*
 * Slot data of type SymphonySlotDataResponse, whose heading, copy, media, links and event label
 * are all nullable with no defaults.
 */
package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

data class BridabexHeroResponse(
    val heading: String?,
    val copy: String?,
    val media: MediaResponse?,
    val links: List<LinkResponse>?,
    val eventLabel: String?
) : SymphonySlotDataResponse()
