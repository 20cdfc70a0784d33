// Stand-in for the Afterpay SDK's model.CheckoutV3Item (com.afterpay:afterpay-android, not served): a cart line.
package com.afterpay.android.model

import java.math.BigDecimal
import java.net.URL

interface CheckoutV3Item {
    val name: String
    val quantity: UInt
    val price: BigDecimal
    val sku: String?
    val pageUrl: URL?
    val imageUrl: URL?
    val categories: List<List<String>>?
    val estimatedShipmentDate: String?
}
