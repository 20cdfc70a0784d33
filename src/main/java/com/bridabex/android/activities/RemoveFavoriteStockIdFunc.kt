/*
 * Looks up the selected item's stockId in a map from an Rx chain, giving null when the key is
 * absent.
 */
package com.bridabex.android.activities

import com.bridabex.android.model.SizingModel

import rx.functions.Func1

internal class RemoveFavoriteStockIdFunc(private val selectedItem: SizingModel.StockDescriptor) : Func1<Map<String, String>, String?> {
    override fun call(map: Map<String, String>): String? {
        return map[selectedItem.stockId]
    }
}
