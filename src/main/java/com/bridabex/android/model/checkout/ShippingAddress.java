/*
 * A shipping address as it appears in checkout data, with unknown JSON properties ignored. It can
 * be converted to the app's address model for display and reuse.
 */
package com.bridabex.android.model.checkout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.mafiamodel.address.AmazonAddress;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingAddress {
    public String addressId;
    public String ownerCustomerId;
    public String addressLine1;
    public String addressLine2;
    public String postalCode;
    public String city;
    public String stateOrRegion;
    public String phoneNumber;
    public String countryCode;
    public String fullName;

    /* Legacy data */
    public String legacyAddressId;
    public String legacyOwnerCustomerId;

    /**
     * Copies the id, both lines, postal code, phone, state and city, and maps fullName to the
     * display name. ownerCustomerId, countryCode and both legacy fields are not carried over.
     */
    public AmazonAddress convertToAmazonAddress() {
        AmazonAddress addr = new AmazonAddress();
        addr.setAddress1(addressLine1);
        addr.setAddress2(addressLine2);
        addr.setAddressId(addressId);
        addr.setPostalCode(postalCode);
        addr.setPhoneNumber(phoneNumber);
        addr.setState(stateOrRegion);
        addr.setCity(city);
        addr.setDisplayName(fullName);
        return addr;
    }
}
