/*
 * Carries the shipping address that the session changed to; the address is read-only after
 * construction.
 */
package com.bridabex.android.event;

import com.bridabex.android.model.ZAddress;

public class SessionShippingAddressChangedEvent {

    private ZAddress shippingAddress;

    public SessionShippingAddressChangedEvent(ZAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public ZAddress getShippingAddress() {
        return shippingAddress;
    }
}
