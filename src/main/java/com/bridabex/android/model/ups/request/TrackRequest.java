/*
 * Root TrackRequest element that Simple XML writes with a nested Request header and a
 * TrackingNumber. Both are required elements by default, so set each one before serializing.
 */
package com.bridabex.android.model.ups.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TrackRequest")
public class TrackRequest {
	@Element(name = "Request")
	private Request					request;

	@Element(name = "TrackingNumber")
	private String					trackingNumber;

	public Request getRequest() {
		return request;
	}

	public void setRequest(Request request) {
		this.request = request;
	}

	public String getTrackingNumber() {
		return trackingNumber;
	}

	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}
}
