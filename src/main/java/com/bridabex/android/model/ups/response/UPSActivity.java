package com.bridabex.android.model.ups.response;

import android.text.TextUtils;

import com.bridabex.android.util.UpsUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.text.ParseException;
import java.util.Date;

/**
 * One scan of a package: where, what status, and when (Date yyyyMMdd, Time HHmmss).
 */
@Root(strict = false)
public class UPSActivity {
	@Element(name = "ActivityLocation", required = false)
	private ActivityLocation	activityLocation;

	@Element(name = "Status", required = false)
	private Status				status;

	@Element(name = "Date", required = false)
	private String				date;

	@Element(name = "Time", required = false)
	private String				time;

	public ActivityLocation getActivityLocation() {
		return activityLocation;
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * Same rules as Shipment.getScheduledDelivery: null without a date, date-only without a time.
	 */
	public Date getActivityDate() {
		Date d = null;
		try {
			if (!TextUtils.isEmpty(date)) {
				d = UpsUtils.DATE_FORMAT.parse(date);
				if (!TextUtils.isEmpty(time)) {
					d = UpsUtils.DATE_TIME_FORMAT.parse(date + " " + time);
				}
			}
		}
		catch (ParseException ex) {

		}
		return d;
	}
}
