/*
 * Error callback that logs the stockId when checking whether the item is in the cart fails; the
 * Throwable itself is not logged.
 */
package com.bridabex.android.activities

import com.bridabex.android.log.Log
import com.bridabex.android.model.SizingModel

import rx.functions.Action1

internal class UpdateButtonStateErrorAction(private val currentStock: SizingModel.StockDescriptor) : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Log.e(ProductActivity.TAG, "Failed to check if item is in cart. StockId: " + currentStock.stockId)
    }
}
