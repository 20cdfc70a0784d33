/*
 * Carries the shipping address to edit; the address is read-only after construction.
 */
package com.bridabex.android.event;

import com.bridabex.android.model.Address;

public class ShippingAddressEditEvent {

    private Address shippingAddress;

    public ShippingAddressEditEvent(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }
}
