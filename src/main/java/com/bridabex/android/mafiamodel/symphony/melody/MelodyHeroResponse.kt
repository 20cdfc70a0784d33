package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

/**
 * Contains all the items contained with the Symphony hero response object.
 */
data class MelodyHeroResponse(
        // the call to action for this promo
        val cta: String? = "",

        val bgcolor: String? = "",

        // the header text for this promo
        val heading: String? = "",

        // the url for this promo image
        val src: String? = "",

        // the destination app link for this promo
        val link: String? = "",

        // a string containing a small description of this promo
        val alt: String? = "",

        // the body copy text
        val copy: String? = ""
) : SymphonySlotDataResponse()
