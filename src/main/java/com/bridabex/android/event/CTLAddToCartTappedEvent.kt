/*
 * A data class that pairs a Product with a SizingModel.StockDescriptor, and its generated equals
 * compares both.
 */
package com.bridabex.android.event

import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel

data class CTLAddToCartTappedEvent(val product: Product, val stockDescriptor: SizingModel.StockDescriptor)
