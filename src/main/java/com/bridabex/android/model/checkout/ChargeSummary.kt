/*
 * Holds a checkout charge breakdown as nullable Float fields that all default to zero, with coupon
 * lists defaulting to empty.
 */
package com.bridabex.android.model.checkout

data class ChargeSummary(
        var coupons: List<Coupons>? = ArrayList(),
        var subTotal: Float? = 0F,
        var shippingDiscount: Float? = 0F,
        var shippingCharge: Float? = 0F,
        var shippingSubtotal: Float? = 0F,
        var couponTotal: Float? = 0F,
        var estimatedTax: Float? = 0F,
        var total: Float? = 0F,
        var afterTaxDiscounts: List<Coupons>? = ArrayList(),
        var grandTotal: Float? = 0F
) {
    /**
     * Sums amountUsed over afterTaxDiscounts; yields null when that list is null and 0 when it is
     * empty, e.g. amounts 2 and 3 give 5.
     */
    fun getAfterDiscountTotal(): Float? = afterTaxDiscounts?.map { it.amountUsed }?.sum()
}
