package com.bridabex.android.model.ups.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ActivityLocation {
	@Element(name = "Address", required = false)
	private Address				address;

	@Element(name = "Description", required = false)
	private String				description;

	@Element(name = "SignedForByName", required = false)
	private String				signedForByName;

	public Address getAddress() {
		return address;
	}

	public String getDescription() {
		return description;
	}

	public String getSignedForByName() {
		return signedForByName;
	}
}
