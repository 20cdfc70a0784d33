/*
 * Looks up the selected item's stockId in a map passed through an Rx chain, giving null when the
 * key is absent.
 */
package com.bridabex.android.activities

import com.bridabex.android.model.SizingModel

import rx.functions.Func1

internal class AddFavoriteStockIdFunc(private val selectedItem: SizingModel.StockDescriptor)
    : Func1<Map<String, String>, String?> {
    override fun call(map: Map<String, String>) = map[selectedItem.stockId]
}
