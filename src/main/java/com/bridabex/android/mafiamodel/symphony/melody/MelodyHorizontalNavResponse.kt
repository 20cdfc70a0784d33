/*
 * Holds breadcrumb links and link sections for a slot response; both lists default to empty.
 */
package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

data class MelodyHorizontalNavResponse(
        val crumbs: List<MelodyLink>? = emptyList(),
        val linkSections: List<LinkSection>? = emptyList()
) : SymphonySlotDataResponse()
