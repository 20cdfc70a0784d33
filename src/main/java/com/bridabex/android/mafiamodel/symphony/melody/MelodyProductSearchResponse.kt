/*
 * Describes a product-search slot: a titled, linked block with ctacopy, styling fields and a
 * product list. Numeric fields default to zero and the rest to empty.
 */
package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

data class MelodyProductSearchResponse(
        val link: String? = "",
        val title: String? = "",
        val image: String? = "",
        val ctacopy: String? = "",
        val products: List<MelodyProduct>? = emptyList(),
        val rows: Int? = 0,
        val clearAfter: Int? = 0,
        val style: String? = "",
        val bgcolor: String? = "",
        val copy: String? = "",
        val alt: String? = ""
) : SymphonySlotDataResponse()
