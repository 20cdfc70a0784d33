/*
 * Builds a cached store that fetches one page of order history.
 */
package com.bridabex.android.store

import com.bridabex.android.mafiamodel.order.OrderHistory
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.store.model.OrdersLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class OrdersStore(mafiaOrderService: OrderService) : StoreWrapper<OrderHistory, OrdersLookupKey>() {

    init {
        // The key is destructured by position into after and pageSize, so the order of
        // OrdersLookupKey's components must match getOrderHistory's parameters.
        val store = SuperStoreBuilder.key<OrdersLookupKey, OrderHistory>().fetcher { (after, pageSize) ->

            mafiaOrderService.getOrderHistory(after, pageSize)
        }.memoryPolicy(defaultMemoryPolicy).open()

        mStore = store
    }
}
