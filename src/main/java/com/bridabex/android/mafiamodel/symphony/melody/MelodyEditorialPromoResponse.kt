package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse

/**
 * Contains the list of promo objects returned by the Symphony slots & the colors and
 * content associated with this promo.
 */
data class MelodyEditorialPromoResponse(
        // the background color for the promo
        val bgcolor: String? = "#FFFFFF",

        // the header text for this promo
        val heading: String? = "",

        // the destination app link for this promo
        val link: String? = "",

        // the body copy text
        val copy: String? = "",

        val calltoaction: String? = "",

        // the list containing the MelodyPromo objects
        val promos: List<MelodyPromo>? = emptyList()
) : SymphonySlotDataResponse() {

    /*
     * Returns the primary, or first, promotion object contained in the promotions list, or an
     * empty promotion if there is none.
     */
    val primaryPromoImage: MelodyPromo
        get() = promos?.getOrElse(0) { MelodyPromo() } ?: MelodyPromo()

    /*
     * Returns the secondary, or second, promotion object contained in the promotions list, or an
     * empty promotion if there is none.
     */
    val secondaryPromoImage: MelodyPromo
        get() = promos?.getOrElse(1) { MelodyPromo() } ?: MelodyPromo()
}
