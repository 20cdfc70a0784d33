/*
 * Serializable return summary: an item count, plus subtotal, taxes, discounts and refund total
 * held as strings.
 */
package com.bridabex.android.model

import java.io.Serializable

data class ReturnPricingSummary(
  val itemCount: Int,
  val subtotal: String,
  val taxes: String,
  val discounts: String,
  val refundTotal: String
) : Serializable
