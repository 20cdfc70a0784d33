package com.bridabex.android.model.ups.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * The TrackResponse root element: the response status and one Shipment per tracked shipment.
 */
@Root(name = "TrackResponse", strict = false)
public class TrackResponse {
	@Element(name = "Response")
	private Response				response;

	@ElementList(inline = true, required = false, entry = "Shipment")
	private List<Shipment>			shipmentList;

	public Response getResponse() {
		return response;
	}

	public List<Shipment> getShipmentList() {
		return shipmentList;
	}

	public TrackResponse() {
		shipmentList = new ArrayList<Shipment>();
	}
}
