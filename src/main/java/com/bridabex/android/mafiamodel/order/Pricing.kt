/*
 * Holds an order's price figures as strings, plus lists of tax reversals and shipping discounts,
 * and turns the first entry of each list into display text. The flags and the amount and
 * description functions share one rule: a null or empty list counts as no discount and yields
 * false or an empty string.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class Pricing(
        var giftWrap: String? = null,
        var posttax: List<TaxReversal>? = null,
        var pretax: List<TaxReversal>? = null,
        val reversals: List<TaxReversal>? = null,
        var shipping: String? = null,
        var shippingDiscounts: List<Discount>? = null,
        var subtotal: String? = null,
        var tax: String? = null,
        var total: String? = null,
        var totalCharged: String? = null,
        var retailDeliveryFee: String? = null
) : Serializable {
    /**
     * True when any of the three discount lists has an entry; reversals is not checked.
     */
    val isDiscounted: Boolean
        get() = !(shippingDiscounts.isNullOrEmpty()
                && pretax.isNullOrEmpty()
                && posttax.isNullOrEmpty())

    val isPostTaxDiscount get() = !posttax.isNullOrEmpty()

    val isPreTaxDiscount get() = !pretax.isNullOrEmpty()

    val isShippingDiscounted get() = !shippingDiscounts.isNullOrEmpty()

    /**
     * Puts a minus sign in front, so an amount of 5.00 reads -5.00; only the first entry is used.
     */
    fun postTaxDiscountAmount() = if(posttax.isNullOrEmpty()) "" else "-" + posttax?.get(0)?.amount

    /**
     * orEmpty turns a missing description into an empty string rather than null.
     */
    fun postTaxDiscountDesc() = if(posttax.isNullOrEmpty()) "" else posttax?.get(0)?.description.orEmpty()

    fun preTaxDiscountAmount() = if(pretax.isNullOrEmpty()) "" else "-" + pretax?.get(0)?.amount

    fun preTaxDiscountDesc() = if(pretax.isNullOrEmpty()) "" else pretax?.get(0)?.description.orEmpty()

    /**
     * Same first-entry, minus-prefixed rule as the tax discounts, applied to shipping.
     */
    fun shippingDiscountAmount() = if(shippingDiscounts.isNullOrEmpty()) "" else "-" + shippingDiscounts?.get(0)?.amount

    fun shippingDiscountDesc() = if(shippingDiscounts.isNullOrEmpty()) "" else shippingDiscounts?.get(0)?.description.orEmpty()
}
