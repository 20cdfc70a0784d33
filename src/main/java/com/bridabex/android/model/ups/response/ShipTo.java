/*
 * Wraps the destination Address, whose getter returns null when the element is absent.
 */
package com.bridabex.android.model.ups.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Where a shipment goes.
 */
@Root(strict = false)
public class ShipTo {
	@Element(name = "Address", required = false)
	private Address address;

	public Address getAddress() {
		return address;
	}
}
