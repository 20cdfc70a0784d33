/*
 * Bundles a stock descriptor, a HashMap of Int-keyed SizingModel values, and nullable color, size
 * and width ids.
 */
package com.bridabex.android.event

import com.bridabex.android.model.SizingModel

import java.util.HashMap

class ExchangeItemSelected(
        val stock: SizingModel.StockDescriptor,
        val selectedDimensions: HashMap<Int, SizingModel.Value>,
        val color: String?,
        val sizeId: Int?,
        val widthId: Int?)
