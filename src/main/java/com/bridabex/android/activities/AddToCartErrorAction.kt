/*
 * Error callback for an Rx subscription that logs the stock's stockId under ProductActivity's tag
 * and does not log the Throwable.
 */
package com.bridabex.android.activities

import com.bridabex.android.log.Log
import com.bridabex.android.model.SizingModel

import rx.functions.Action1

internal class AddToCartErrorAction(private val stock: SizingModel.StockDescriptor) : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Log.e(ProductActivity.TAG, "Failed to find asin mapping for stockId: " + stock.stockId)
    }
}
