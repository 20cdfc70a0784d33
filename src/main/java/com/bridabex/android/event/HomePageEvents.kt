/*
 * Nests home-page data classes: a Refresh signal, and a promo container that wraps a PromoData of
 * five strings.
 */
package com.bridabex.android.event

class HomePageEvents {
    /**
     * flag defaults to false, so Refresh() and Refresh(false) are equal.
     */
    data class Refresh(val flag: Boolean = false)
    data class ShowPromoContainer(
            val promoData: PromoData
    )

    data class PromoData(
            val promoCode: String,
            val promoImage: String,
            val promoTitle: String,
            val promoCtaUrl: String,
            val promoDescription: String
    )
}
