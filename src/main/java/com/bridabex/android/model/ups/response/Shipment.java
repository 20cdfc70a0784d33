/*
 * Simple XML model of a shipment in a tracking response that ignores unknown elements. It has a
 * required ShipTo, inline Package entries and optional scheduled delivery strings, which
 * getScheduledDelivery turns into a Date.
 */
package com.bridabex.android.model.ups.response;

import android.text.TextUtils;

import com.bridabex.android.util.UpsUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Shipment {
	@Element(name = "ShipTo")
	private ShipTo				shipTo;

	@ElementList(inline = true, entry = "Package")
	private List<Package>		packageList;

	@Element(name = "ScheduledDeliveryDate", required = false)
	private String				scheduledDeliveryDate;

	@Element(name = "ScheduledDeliveryTime", required = false)
	private String				scheduledDeliveryTime;

	public ShipTo getShipTo() {
		return shipTo;
	}

	public void setShipTo(ShipTo shipTo) {
		this.shipTo = shipTo;
	}

	public List<Package> getPackageList() {
		return packageList;
	}

	public void setPackageList(List<Package> packageList) {
		this.packageList = packageList;
	}

	public String getScheduledDeliveryDate() {
		return scheduledDeliveryDate;
	}

	public void setScheduledDeliveryDate(String scheduledDeliveryDate) {
		this.scheduledDeliveryDate = scheduledDeliveryDate;
	}

	public String getScheduledDeliveryTime() {
		return scheduledDeliveryTime;
	}

	public void setScheduledDeliveryTime(String scheduledDeliveryTime) {
		this.scheduledDeliveryTime = scheduledDeliveryTime;
	}
	
	/**
	 * A date alone is parsed by DATE_FORMAT. A date plus a time are joined with one space and
	 * parsed by DATE_TIME_FORMAT. A time alone is parsed by DATE_TIME_FORMAT as it is. No strings
	 * give null. A parse failure returns the last value parsed before it, so a bad time after a
	 * good date still yields the date.
	 */
	public Date getScheduledDelivery() {
		Date d = null;
		StringBuilder dateTimeSb = new StringBuilder();
		try {
			if (!TextUtils.isEmpty(getScheduledDeliveryDate())) {
				dateTimeSb.append(getScheduledDeliveryDate());
				d = UpsUtils.DATE_FORMAT.parse(getScheduledDeliveryDate());
			}
			if (!TextUtils.isEmpty(getScheduledDeliveryTime())) {
				if (dateTimeSb.length() > 0) {
					dateTimeSb.append(" ");
				}
				dateTimeSb.append(getScheduledDeliveryTime());
				d = UpsUtils.DATE_TIME_FORMAT.parse(dateTimeSb.toString());
			}
		}
		catch (ParseException ex) {

		}
		return d;
	}
	
	/**
	 * The package list starts empty, so getPackageList returns a usable list until setPackageList
	 * replaces it.
	 */
	public Shipment() {
		packageList = new ArrayList<Package>();
	}
}
