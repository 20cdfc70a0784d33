/*
 * Describes one returnable unit by its ids, product details and BigDecimal money fields.
 */
package com.bridabex.android.mafiamodel.returns

import java.math.BigDecimal

data class ReturnItem(
    val unitId: String? = "",
    val orderId: String? = "",
    val ourPrice: BigDecimal? = BigDecimal.ZERO,
    val promoAmount: BigDecimal? = BigDecimal.ZERO,
    val taxAmount: BigDecimal? = BigDecimal.ZERO,
    val shippingCost: BigDecimal? = BigDecimal.ZERO,
    val shippingCostTax: BigDecimal? = BigDecimal.ZERO,
    val asin: String? = "",
    val title: String? = "",
    val brand: String? = ""
)
