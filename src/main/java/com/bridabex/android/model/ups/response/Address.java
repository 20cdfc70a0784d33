/*
 * Maps the four address parts of a UPS tracking answer; strict=false makes the parser skip any
 * child element that is not mapped here.
 */
package com.bridabex.android.model.ups.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * An address as UPS writes it in tracking answers.
 */
@Root(strict = false)
public class Address {
	/**
	 * Each element is optional, so each getter returns null when the answer leaves that part out.
	 */
	@Element(name = "AddressLine1", required = false)
	private String addressLine1;

	@Element(name = "City", required = false)
	private String city;

	@Element(name = "StateProvinceCode", required = false)
	private String stateProvinceCode;

	@Element(name = "CountryCode", required = false)
	private String countryCode;

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getCity() {
		return city;
	}

	public String getStateProvinceCode() {
		return stateProvinceCode;
	}

	public String getCountryCode() {
		return countryCode;
	}
}
