/*
 * Simple XML model of one tracked package in a response. The root is not strict, so unknown child
 * elements are ignored. ACTIVITY and optional Message entries are read inline into lists.
 * getRescheduledDelivery combines the two optional rescheduled strings into a Date using the
 * formats in UpsUtils.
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
public class Package {
	@ElementList(inline = true, entry = "ACTIVITY")
	private List<UPSActivity>	activityList;

	/**
	 * Marked optional, so a response without any Message entries still deserializes.
	 */
	@ElementList(inline = true, required = false, entry = "Message")
	private List<StatusType> 	messageList;

	@Element(name = "TrackingNumber")
	private String				trackingNumber;

	@Element(name = "RescheduledDeliveryDate", required = false)
	private String				rescheduledDeliveryDate;

	@Element(name = "RescheduledDeliveryTime", required = false)
	private String				rescheduledDeliveryTime;

	public String getTrackingNumber() {
		return trackingNumber;
	}

	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}

	public String getRescheduledDeliveryDate() {
		return rescheduledDeliveryDate;
	}

	public void setRescheduledDeliveryDate(String rescheduledDeliveryDate) {
		this.rescheduledDeliveryDate = rescheduledDeliveryDate;
	}

	public String getRescheduledDeliveryTime() {
		return rescheduledDeliveryTime;
	}

	public void setRescheduledDeliveryTime(String rescheduledDeliveryTime) {
		this.rescheduledDeliveryTime = rescheduledDeliveryTime;
	}

	/**
	 * With only a date, the date is parsed with DATE_FORMAT. With a time as well, "date time" is
	 * parsed with DATE_TIME_FORMAT and replaces the date-only value. With only a time, the time
	 * alone is parsed with DATE_TIME_FORMAT. With neither, the result is null. A ParseException
	 * stops the steps and returns the last successful parse: a valid date with an unparseable time
	 * yields the date alone, and an unparseable date yields null.
	 */
	public Date getRescheduledDelivery() {
		Date d = null;
		StringBuilder dateTimeSb = new StringBuilder();
		try {
			if (!TextUtils.isEmpty(getRescheduledDeliveryDate())) {
				dateTimeSb.append(getRescheduledDeliveryDate());
				d = UpsUtils.DATE_FORMAT.parse(getRescheduledDeliveryDate());
			}
			if (!TextUtils.isEmpty(getRescheduledDeliveryTime())) {
				if (dateTimeSb.length() > 0) {
					dateTimeSb.append(" ");
				}
				dateTimeSb.append(getRescheduledDeliveryTime());
				d = UpsUtils.DATE_TIME_FORMAT.parse(dateTimeSb.toString());
			}
		}
		catch (ParseException ex) {

		}
		return d;
	}

	public List<UPSActivity> getActivityList() {
		return activityList;
	}

	public void setActivityList(List<UPSActivity> activityList) {
		this.activityList = activityList;
	}

	public List<StatusType> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<StatusType> messageList) {
		this.messageList = messageList;
	}

	public Package() {
		activityList = new ArrayList<UPSActivity>();
		messageList = new ArrayList<StatusType>();
	}
}
