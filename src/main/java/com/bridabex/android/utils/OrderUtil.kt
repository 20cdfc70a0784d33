/*
 * An order id with no hyphen is legacy; null gives false.
 */
package com.bridabex.android.utils

fun isLegacyOrder(orderId: String?) = orderId?.contains("-") == false
