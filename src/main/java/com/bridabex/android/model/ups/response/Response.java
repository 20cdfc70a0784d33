package com.bridabex.android.model.ups.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * ResponseStatusCode is "1" on success.
 */
@Root(strict = false)
public class Response {
	@Element(name = "ResponseStatusCode", required = false)
	private String				responseStatusCode;

	public String getResponseStatusCode() {
		return responseStatusCode;
	}
}
