/*
 * Holds gift card, coupon and combined discount balances, each defaulting to zero.
 */
package com.bridabex.android.model.checkout

data class EligibleBalances(
        var gcBalance: Float? = 0F,
        var couponBalance: Float? = 0F,
        var combinedDiscountBalance: Float? = 0F
)
