package com.bridabex.android.model.ups.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Address {
	@Element(name = "City", required = false)
	private String				city;

	@Element(name = "StateProvinceCode", required = false)
	private String				stateProvinceCode;

	@Element(name = "CountryCode", required = false)
	private String				countryCode;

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
