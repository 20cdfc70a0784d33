/*
 * Passes product updates on through the default EventBus, so subscribers receive them without
 * holding a reference to this class.
 */
package com.bridabex.android.providers

import com.bridabex.android.data.ProductUpdatedEvent
import com.bridabex.android.model.ProductSummary
import org.greenrobot.eventbus.EventBus

class AddToListProviderImpl : AddToListProvider {

    override fun updateListProduct(productSummary: ProductSummary) {
        // A sticky post keeps the latest ProductUpdatedEvent in the bus, so a subscriber that
        // registers after this call still receives it.
        EventBus.getDefault().postSticky(ProductUpdatedEvent(productSummary))
    }
}
