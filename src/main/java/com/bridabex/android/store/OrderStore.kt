/*
 * Builds a memory-only keyed store of Amazon orders whose fetcher calls the order service once per
 * lookup key, under the default memory policy.
 */
package com.bridabex.android.store

import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.store.model.OrderLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class OrderStore  (mafiaOrderService: OrderService) : StoreWrapper<AmazonOrder, OrderLookupKey>() {

    init {
        mStore = SuperStoreBuilder.key<OrderLookupKey, AmazonOrder>()
                .fetcher{
                    // Only the key's first component, the order id, reaches the service.
                    val (orderId) = it
                    mafiaOrderService.getAmazonOrder(orderId, null, true)
                }
                .memoryPolicy(defaultMemoryPolicy)
                .open()
    }
}
