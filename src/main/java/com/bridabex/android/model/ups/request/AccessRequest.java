package com.bridabex.android.model.ups.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The UPS access document that precedes every TrackRequest: the licence and the account that
 * makes the call.
 */
@Root(name = "AccessRequest")
public class AccessRequest {
	@Element(name = "AccessLicenseNumber")
	private String accessLicenseNumber;

	@Element(name = "UserId")
	private String userId;

	@Element(name = "Password")
	private String password;

	public void setAccessLicenseNumber(String accessLicenseNumber) {
		this.accessLicenseNumber = accessLicenseNumber;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
