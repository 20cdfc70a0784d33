/*
 * Maps the root TrackResponse element, skipping children it does not map, into a status block and
 * the shipments that follow it.
 */
package com.bridabex.android.model.ups.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The UPS tracking answer: its status (code "1" is success) and the shipments found.
 */
@Root(name = "TrackResponse", strict = false)
public class TrackResponse {
	/**
	 * This element has no required=false, so an answer without a Response element fails to parse.
	 */
	@Element(name = "Response")
	private Response response;

	/**
	 * inline means each Shipment element sits directly under the root with no wrapping list
	 * element; the list starts out empty.
	 */
	@ElementList(inline = true, required = false, entry = "Shipment")
	private List<Shipment> shipmentList = new ArrayList<Shipment>();

	public Response getResponse() {
		return response;
	}

	public List<Shipment> getShipmentList() {
		return shipmentList;
	}

	/**
	 * Reads the status code from the Response block; it stays null when absent.
	 */
	@Root(strict = false)
	public static class Response {
		@Element(name = "ResponseStatusCode", required = false)
		private String responseStatusCode;

		public String getResponseStatusCode() {
			return responseStatusCode;
		}
	}
}
