/*
 * Carries the shipping type that the session changed to; the type is read-only after construction.
 */
package com.bridabex.android.event;

import com.bridabex.android.model.ShippingType;

public class SessionShippingTypeChangedEvent {

    private ShippingType shippingType;

    public SessionShippingTypeChangedEvent(ShippingType shippingType) {
        this.shippingType = shippingType;
    }

    public ShippingType getShippingType() {
        return shippingType;
    }
}
