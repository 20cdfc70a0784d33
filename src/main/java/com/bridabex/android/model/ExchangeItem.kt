/*
 * Serializable value describing an item by style, size, width, brand, name and asin, all nullable;
 * refundAmount defaults to null.
 */
package com.bridabex.android.model

import java.io.Serializable

data class ExchangeItem(
  val style: Style?,
  val size: SizingModel.Value?,
  val width: SizingModel.Value?,
  val productBrand: String?,
  val productName: String?,
  val asin: String?,
  val refundAmount: Double? = null
) : Serializable
