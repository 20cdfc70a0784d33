package com.bridabex.android.mafiamodel.order

/**
 * Null when amount is null; "$19.99" gives 19.99, while commas or other symbols throw.
 */
val LineItem.purchasePriceAsDouble: Double?
    get() = amount?.removePrefix("$")?.toDouble()

/**
 * We need to tag line items that are from SEPHORA.
 */
val LineItem.isSephora: Boolean
    get() = vendorCode == "VU6YE" || product?.vendorCode == "VU6YE"
