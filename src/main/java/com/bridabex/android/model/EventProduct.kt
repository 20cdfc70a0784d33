/*
 * Immutable product record: SKU, name, optional category, quantity, unit price and string
 * attributes.
 */
package com.bridabex.android.model

data class EventProduct(
  val sku: String,
  val name: String,
  val category: String?,
  val quantity: Long,
  val unitPrice: Float,
  val customAttributes: Map<String, String>
)
