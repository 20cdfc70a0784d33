/*
 * Singleton error callback that forwards a product load failure to ProductActivity.
 */
package com.bridabex.android.activities

import rx.functions.Action1

internal object ProductLoadErrorAction : Action1<Throwable> {
    override fun call(e: Throwable?) {
        ProductActivity.onGetProductError(e!!)
    }
}
