package com.bridabex.android.store

import com.bridabex.android.model.Order
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.store.model.OrderLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class OrderStore  (mafiaOrderService: OrderService) : StoreWrapper<Order, OrderLookupKey>() {

    init {
        // Orders are cached in memory only under the default policy, with no parser or persister;
        // one entry per lookup key.
        mStore = SuperStoreBuilder.key<OrderLookupKey, Order>()
                .fetcher{
                    // Only the key's first component is used.
                    val (orderId) = it
                    mafiaOrderService.getOrder(orderId, null, true)
                            .map{it}
                }
                .memoryPolicy(defaultMemoryPolicy)
                .open()
    }
}
