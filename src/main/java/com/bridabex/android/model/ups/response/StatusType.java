package com.bridabex.android.model.ups.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A UPS status or message: a code and its description.
 */
@Root(strict = false)
public class StatusType {
	@Element(name = "Code", required = false)
	private String code;

	@Element(name = "Description", required = false)
	private String description;

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
