/*
 * Groups a mutable list of OrderItem with a fixed, read-only index.
 */
package com.bridabex.android.model

data class OrderPackageInfo(var items: MutableList<OrderItem>, val index: Int)
