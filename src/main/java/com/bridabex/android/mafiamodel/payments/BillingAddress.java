/*
 * Holds a billing address that Jackson reads and writes through its fields alone, because the
 * class-level visibility settings hide getters and setters; the flags and nickname marked
 * @JsonIgnore stay local to the app. Callers go through the Address interface. The setters store
 * text as given, while the getters for name, both address lines, state and phone pass stored text
 * through ZStringUtils.unescapeHtml; city, postal code and country come back as stored.
 * toAmazonAddress copies any Address into an AmazonAddress through those getters.
 */
package com.bridabex.android.mafiamodel.payments;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.model.Address;
import com.bridabex.android.utils.ZStringUtils;

/**
 * Unknown JSON properties are skipped rather than failing the read, so extra fields in a response
 * do not break parsing.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingAddress implements Address {

    public String addressId;
    public Long legacyAddressId;
    public String ownerCustomerId;
    public Long legacyOwnerCustomerId;
    public String fullName;
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String stateOrRegion;
    public String postalCode;
    public String countryCode;
    public String phoneNumber;
    public boolean primaryShippingAddress;
    /**
     * Local-only state: a fresh object starts with remember true and isVerified false, and neither
     * is written to or read from JSON.
     */
    @JsonIgnore
    private boolean remember = true;
    @JsonIgnore
    private boolean isVerified = false;

    // ui helper vars
    @JsonIgnore
    private boolean isNew;
    @JsonIgnore
    private boolean isBeingModified;
    @JsonIgnore
    private String pendingNickname;


    /**
     * Jackson creates instances through this no-argument constructor before filling the fields.
     */
    public BillingAddress() {
    }

    // copy constructor
    public BillingAddress(BillingAddress other) {
        // A null source gives an object holding only the field defaults, so remember is true and
        // every other field is null or false.
        if (other == null)
            return;

        // Copies every field, JSON and UI-only alike, so the copy also carries editing state such
        // as isBeingModified and pendingNickname.
        addressId = other.addressId;
        legacyAddressId = other.legacyAddressId;
        ownerCustomerId = other.ownerCustomerId;
        legacyOwnerCustomerId = other.legacyOwnerCustomerId;
        fullName = other.fullName;
        addressLine1 = other.addressLine1;
        addressLine2 = other.addressLine2;
        city = other.city;
        stateOrRegion = other.stateOrRegion;
        postalCode = other.postalCode;
        countryCode = other.countryCode;
        phoneNumber = other.phoneNumber;
        primaryShippingAddress = other.primaryShippingAddress;
        remember = other.remember;
        isVerified = other.isVerified;
        isNew = other.isNew;
        isBeingModified = other.isBeingModified;
        pendingNickname = other.pendingNickname;
    }

    @Override
    @JsonIgnore
    public void setDisplayName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    @JsonIgnore
    public void setState(String stateOrRegion) {
        this.stateOrRegion = stateOrRegion;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    @JsonIgnore
    public void setAddress2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    @Override
    @JsonIgnore
    public void setAddress1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    @Override
    @JsonIgnore
    public void setPendingNickname(String nickname) {
    }

    @Override
    public void setPostalCode(String zip) {
        this.postalCode = zip;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    @Override
    @JsonIgnore
    public String getState() {
        // Returns the HTML-unescaped form of the stored value, so what this getter returns can
        // differ from the field that setState wrote.
        return ZStringUtils.unescapeHtml(stateOrRegion);
    }

    @Override
    public String getPhoneNumber() {
        return ZStringUtils.unescapeHtml(phoneNumber);
    }

    @Override
    @JsonIgnore
    public String getAddress1() {
        return ZStringUtils.unescapeHtml(addressLine1);
    }

    @Override
    @JsonIgnore
    public String getAddress2() {
        return ZStringUtils.unescapeHtml(addressLine2);
    }

    /**
     * Unlike name, address lines, state and phone, city and postal code come back exactly as
     * stored.
     */
    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    @JsonIgnore
    public String getDisplayName() {
        return ZStringUtils.unescapeHtml(fullName);
    }

    @Override
    @JsonIgnore
    public void trimWhiteSpace() {
        // Trims in place, and null fields stay null; countryCode is not trimmed.
        fullName = fullName != null ? fullName.trim() : fullName;
        // Phone goes through its getter, so what is stored back is the unescaped text, trimmed,
        // while the other fields are trimmed from their raw values.
        setPhoneNumber(getPhoneNumber() == null ? getPhoneNumber() : getPhoneNumber().trim());
        addressLine1 = addressLine1 != null ? addressLine1.trim() : addressLine1;
        addressLine2 = addressLine2 != null ? addressLine2.trim() : addressLine2;
        postalCode = postalCode != null ? postalCode.trim() : postalCode;
        city = city != null ? city.trim() : city;
        stateOrRegion = stateOrRegion != null ? stateOrRegion.trim() : stateOrRegion;

    }

    @Override
    public String getAddressId() {
        return addressId;
    }

    @JsonIgnore
    @Override
    public boolean isNew() {
        return isNew;
    }

    @JsonIgnore
    @Override
    public boolean isBeingModified() {
        return isBeingModified;
    }

    @JsonIgnore
    @Override
    public String getPendingNickname() {
        return pendingNickname;
    }

    @JsonIgnore
    @Override
    public void setBeingModified(boolean isBeingModified) {
        this.isBeingModified = isBeingModified;
    }

    @JsonIgnore
    @Override
    public boolean isVerified() {
        return isVerified;
    }

    @JsonIgnore
    @Override
    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    @JsonIgnore
    @Override
    public void setNew(boolean newStatus) {
        this.isNew = newStatus;
    }

    @JsonIgnore
    @Override
    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    @JsonIgnore
    @Override
    public long getLongUniqueAddressId() {
        // Derived from hashCode, which this class does not override, so the value belongs to the
        // object instance: a copy made with the copy constructor reports a different value. The
        // int widens to a long.
        return hashCode();
    }

    @Override
    public void setCountryCode(String country) {
        this.countryCode = country;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Reads through the Address getters, so HTML-unescaped values reach the new object, and
     * addressId is written to the field directly. Owner ids, legacy ids, the primary flag and the
     * remember, verified, new and modified flags are not carried over. The address must be
     * non-null.
     */
    public static AmazonAddress toAmazonAddress(Address address) {
        AmazonAddress amazonAddress = new AmazonAddress();
        amazonAddress.setDisplayName(address.getDisplayName());
        amazonAddress.setPendingNickname(address.getPendingNickname());
        amazonAddress.setAddress1(address.getAddress1());
        amazonAddress.setAddress2(address.getAddress2());
        amazonAddress.setPostalCode(address.getPostalCode());
        amazonAddress.setCity(address.getCity());
        amazonAddress.setState(address.getState());
        amazonAddress.setPhoneNumber(address.getPhoneNumber());
        amazonAddress.addressId = address.getAddressId();
        amazonAddress.setCountryCode(address.getCountryCode());
        return amazonAddress;
    }
}
