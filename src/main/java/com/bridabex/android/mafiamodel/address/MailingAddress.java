/*
 * Postal part of an address; a new instance starts with empty strings and country code "US", never
 * null.
 */
package com.bridabex.android.mafiamodel.address;

import java.io.Serializable;
import java.util.Locale;

public class MailingAddress implements Serializable {
    public String stateOrRegion = "";
    public String city = "";
    public String countryCode = Locale.US.getCountry();
    public String postalCode = "";
    public String addressLine1 = "";
    public String addressLine2 = "";
}
