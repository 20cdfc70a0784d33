package com.bridabex.android.model.ups.response;

import android.text.TextUtils;

import com.bridabex.android.util.UpsUtils;

import java.text.ParseException;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One scan of a package: where it happened, its status and when.
 */
@Root(strict = false)
public class UPSActivity {
	@Element(name = "ActivityLocation", required = false)
	private ActivityLocation activityLocation;

	@Element(name = "Status", required = false)
	private Status status;

	@Element(name = "Date", required = false)
	private String date;

	@Element(name = "Time", required = false)
	private String time;

	public ActivityLocation getActivityLocation() {
		return activityLocation;
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * The date and, when given, the time of the scan; null when the date is missing or unreadable.
	 */
	public Date getActivityDate() {
		if (TextUtils.isEmpty(date)) {
			return null;
		}
		try {
			return TextUtils.isEmpty(time) ? UpsUtils.DATE_FORMAT.parse(date)
					: UpsUtils.DATE_TIME_FORMAT.parse(date + " " + time);
		} catch (ParseException e) {
			return null;
		}
	}

	@Root(strict = false)
	public static class ActivityLocation {
		@Element(name = "Address", required = false)
		private Address address;

		@Element(name = "Description", required = false)
		private String description;

		@Element(name = "SignedForByName", required = false)
		private String signedForByName;

		public Address getAddress() {
			return address;
		}

		/** Where a delivered package was left, e.g. "FRONT DOOR". */
		public String getDescription() {
			return description;
		}

		public String getSignedForByName() {
			return signedForByName;
		}
	}

	@Root(strict = false)
	public static class Status {
		@Element(name = "StatusType", required = false)
		private StatusType statusType;

		public StatusType getStatusType() {
			return statusType;
		}
	}
}
