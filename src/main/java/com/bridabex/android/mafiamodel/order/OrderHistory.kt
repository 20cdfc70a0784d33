/*
 * Serializable pairing of an order list with its total page count.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class OrderHistory(
    var orders: List<AmazonOrder> = emptyList(),
    val totalPages: Int = 0
) : Serializable
