package com.bridabex.android.activities.checkout

import com.afterpay.android.model.CheckoutV3Item
import java.math.BigDecimal
import java.net.URL

/**
 * This is a model that implements CheckoutV3Item to provide information about shopping cart
 * quantity, price, etc.  It is used to checkout from AfterPay.
 */
data class CheckoutItem(
    override val name: String,
    override val quantity: UInt,
    override val price: BigDecimal,
    override val sku: String? = null,
    override val pageUrl: URL? = null,
    override val imageUrl: URL? = null,
    override val categories: List<List<String>>? = null,
    override val estimatedShipmentDate: String? = null
): CheckoutV3Item
