/*
 * Data class pairing a Product with its chosen SizingModel.StockDescriptor, compared by value.
 */
package com.bridabex.android.event

import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel

data class AddToCartTappedEvent(val product: Product, val stockDescriptor: SizingModel.StockDescriptor)
