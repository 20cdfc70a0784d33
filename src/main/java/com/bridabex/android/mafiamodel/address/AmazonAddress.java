/*
 * Address model that Jackson reads and writes, ignoring unknown keys, and that implements Address
 * by reading and writing nested holders for the postal part, the name and the phone. Each getter
 * returns null when its holder is null, and each setter first creates a missing holder, so callers
 * can write to an instance whose holder JSON left null. Most text getters pass the stored value
 * through ZStringUtils.unescapeHtml, while the postal code and phone number come back as stored.
 * equals and hashCode decide from the contents whether two addresses are duplicates, and
 * getLongUniqueAddressId reuses that hash.
 */
package com.bridabex.android.mafiamodel.address;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.model.Address;
import com.bridabex.android.utils.ZStringUtils;

/**
 * AmazonAddress is used to model the address model response from Mafia service
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonAddress implements Address {

    /**
     * Server-side id; equals and hashCode ignore it, so the same place saved under two ids still
     * counts as a duplicate.
     */
    public String addressId;
    public boolean active;
    /**
     * Nested holders start as fresh instances, so an address built in code has blank parts rather
     * than null ones; an explicit JSON null can still replace a holder, which is why every
     * accessor checks for null.
     */
    public NameDetails name = new NameDetails();
    public boolean isDefaultShippingAddress;

    public Long creationDate;
    public MailingAddress mailingAddress = new MailingAddress();
    public PhoneInfo phone = new PhoneInfo();
    public EmailInfo email = new EmailInfo();

    // Local metadata, not serialized
    @JsonIgnore
    public boolean isNew = false;
    /**
     * The pending-nickname accessors below read and write label, not this field.
     */
    @JsonIgnore
    public String pendingNickname;

    @JsonIgnore
    public boolean isVerified;

    @JsonIgnore
    public boolean remember;

    // Set while the address is being modified
    @JsonIgnore
    public boolean isBeingModified;

    /**
     * The label of the address.
     */
    public String label;

    /**
     * Jackson creates instances through this no-argument constructor and then assigns the fields.
     */
    public AmazonAddress() {
    }

    @Override
    public String getCountryCode() {
        if(mailingAddress == null) {
            return null;
        }
        // Only the returned copy is unescaped; the stored value is left as it is.
        return ZStringUtils.unescapeHtml(mailingAddress.countryCode);
    }

    @Override
    public void setCountryCode(String countryCode) {
        if(mailingAddress == null) {
            mailingAddress = new MailingAddress();
        }
        mailingAddress.countryCode = countryCode;
    }

    @Override
    @JsonIgnore
    public String getState() {
        if(mailingAddress == null) {
            return null;
        }
        return ZStringUtils.unescapeHtml(mailingAddress.stateOrRegion);
    }

    @Override
    @JsonIgnore
    public void setState(final String state) {
        if(mailingAddress == null) {
            mailingAddress = new MailingAddress();
        }
        mailingAddress.stateOrRegion = state;
    }

    @Override
    @JsonIgnore
    public String getPhoneNumber() {
        // Null when there is no phone holder or no primary voice entry; a fresh holder yields the
        // empty number of a new PhoneSet instead.
        if(phone == null || phone.voice.primary == null) {
            return null;
        }
        return phone.voice.primary.number;

    }

    @JsonIgnore
    @Override
    public void setPhoneNumber(final String phoneNumber) {
        if(phone == null) {
            phone = new PhoneInfo();
        }

        if(phone.voice.primary == null) {
            phone.voice.primary = new PhoneSet();
        }

        phone.voice.primary.number = phoneNumber;
        // Writing a number also blanks the entry's label.
        phone.voice.primary.label = "";
    }

    @Override
    @JsonIgnore
    public String getAddress1() {
        if(mailingAddress == null) { return null; }
        return ZStringUtils.unescapeHtml(mailingAddress.addressLine1);
    }

    @Override
    @JsonIgnore
    public void setAddress1(final String address1) {
        if(mailingAddress == null) {
            mailingAddress = new MailingAddress();
        }
        mailingAddress.addressLine1 = address1;
    }

    @Override
    @JsonIgnore
    public String getAddress2() {
        if(mailingAddress == null) { return null; }
        return ZStringUtils.unescapeHtml(mailingAddress.addressLine2);
    }

    @Override
    @JsonIgnore
    public void setAddress2(String address2) {
        if(mailingAddress == null) {
            mailingAddress = new MailingAddress();
        }
        mailingAddress.addressLine2 = address2;
    }

    @Override
    @JsonIgnore
    public String getCity() {
        if(mailingAddress == null) { return null; }
        return ZStringUtils.unescapeHtml(mailingAddress.city);
    }

    @Override
    @JsonIgnore
    public void setCity(final String city) {
        if(mailingAddress == null) {
            mailingAddress = new MailingAddress();
        }
        mailingAddress.city = city;
    }

    @Override
    @JsonIgnore
    public String getPostalCode() {
        if(mailingAddress == null) { return null; }
        // Unlike the other mailing fields, the postal code is returned without unescaping.
        return mailingAddress.postalCode;
    }

    @Override
    @JsonIgnore
    public void setPostalCode(final String postalCode) {
        if(mailingAddress == null) {
            mailingAddress = new MailingAddress();
        }
        mailingAddress.postalCode = postalCode;
    }

    @Override
    @JsonIgnore
    public String getDisplayName() {
        if(name == null) { return null; }
        return ZStringUtils.unescapeHtml(name.fullName);
    }

    @Override
    @JsonIgnore
    public void setDisplayName(final String fullName) {
        if(name == null) {
            name = new NameDetails();
        }
        name.fullName = fullName;
    }

    /**
     * Trims all the fields of white space
     */
    @Override
    @JsonIgnore
    public void trimWhiteSpace() {
        // Each field is read through its getter, so the value written back is the unescaped,
        // trimmed text; the country code is not trimmed.
        setDisplayName(ZStringUtils.trim(getDisplayName()));
        // Going through setPhoneNumber also blanks the phone entry's label.
        setPhoneNumber(ZStringUtils.trim(getPhoneNumber()));
        setAddress1(ZStringUtils.trim(getAddress1()));
        setAddress2(ZStringUtils.trim(getAddress2()));
        setPostalCode(ZStringUtils.trim(getPostalCode()));
        setCity(ZStringUtils.trim(getCity()));
        setState(ZStringUtils.trim(getState()));
        label = ZStringUtils.trim(label);
    }

    @Override
    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String id) {
        addressId = id;
    }

    @Override
    @JsonIgnore
    public boolean isNew() {
        return isNew;
    }

    @Override
    @JsonIgnore
    public void setNew(boolean aIsNew) {
        isNew = aIsNew;
    }

    @Override
    @JsonIgnore
    public boolean isBeingModified() {
        return isBeingModified;
    }

    @Override
    @JsonIgnore
    public void setBeingModified(boolean pIsBeingModified) {
        isBeingModified = pIsBeingModified;
    }

    /**
     * Returns the label of the address
     */
    @Override
    @JsonIgnore
    public String getPendingNickname() {
        // The nickname is the serialized label, so setting it changes what equals compares.
        return label;
    }

    @Override
    @JsonIgnore
    public void setPendingNickname(String pPendingNickname) {
        label = pPendingNickname;
    }

    /**
     * Returns true if the address has been verified
     */
    @Override
    @JsonIgnore
    public boolean isVerified() {
        return isVerified;
    }

    @Override
    @JsonIgnore
    public void setRemember(boolean pRemember) {
        remember = pRemember;
    }

    @Override
    @JsonIgnore
    public void setIsVerified(boolean pVerified) {
        isVerified = pVerified;
    }

    /**
     * Used to determine whether its a duplicate address.
     */
    @Override
    public boolean equals(Object o) {
        // The class check requires the exact same class, so an instance of a subclass never equals
        // an instance of this class.
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        if (this == o) {
            return true;
        }

        AmazonAddress amznAddress = (AmazonAddress)o;
        // A part that JSON left null compares as the blank part a new address starts with.
        MailingAddress mailing = mailingAddress != null ? mailingAddress : new MailingAddress();
        MailingAddress otherMailing = amznAddress.mailingAddress != null ? amznAddress.mailingAddress : new MailingAddress();
        NameDetails otherName = amznAddress.name != null ? amznAddress.name : new NameDetails();
        // Read through getPhoneNumber, so a missing phone holder or primary entry counts as a null
        // number.
        String number = getPhoneNumber(), otherNumber = amznAddress.getPhoneNumber();

        if (mailing.addressLine1 != null ? !mailing.addressLine1.equals(otherMailing.addressLine1):otherMailing.addressLine1 != null) {
            return false;
        }
        if (mailing.addressLine2 != null ? !mailing.addressLine2.equals(otherMailing.addressLine2):otherMailing.addressLine2 != null) {
            return false;
        }
        if (mailing.city != null ? !mailing.city.equals(otherMailing.city):otherMailing.city != null) {
            return false;
        }
        String fullName = name != null ? name.fullName : new NameDetails().fullName;
        if (fullName != null ? !fullName.equals(otherName.fullName):otherName.fullName != null) {
            return false;
        }
        // Both numbers keep only digits and dots before comparing, so "(555) 123-4567" and "555
        // 123 4567" both become "5551234567" and match. When this number is set and the other is
        // null, the other counts as "", and when this number is null the other must be null too.
        if (number != null ? !number.replaceAll("[^\\d.]", "").
                equals(otherNumber == null ? "" : otherNumber.trim().replaceAll("[^\\d.]", "")) : otherNumber != null) {
            return false;
        }
        if (mailing.postalCode != null ? !mailing.postalCode.equals(otherMailing.postalCode):otherMailing.postalCode != null) {
            return false;
        }
        if (mailing.stateOrRegion != null ? !mailing.stateOrRegion.equals(otherMailing.stateOrRegion):otherMailing.stateOrRegion != null) {
            return false;
        }
        if (mailing.countryCode != null ? !mailing.countryCode.equals(otherMailing.countryCode):otherMailing.countryCode != null) {
            return false;
        }
        // The label is compared, but the active and default-shipping flags, creation date, email
        // and local flags are not.
        if (label != null ? !label.equals(amznAddress.label):amznAddress.label != null ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes what equals compares: the phone by its digits and dots only, and the full name.
        MailingAddress mailing = mailingAddress != null ? mailingAddress : new MailingAddress();
        String number = getPhoneNumber();
        // Covers a subset of what equals compares, leaving out the country code and label, so
        // equal addresses hash alike; a missing part hashes as 0, the same as the empty string a
        // fresh part holds.
        int result = number != null ? number.replaceAll("[^\\d.]", "").hashCode() : 0;
        result = 31 * result + (name != null && name.fullName != null ? name.fullName.hashCode() : 0);
        result = 31 * result + (mailing.addressLine1 != null ? mailing.addressLine1.hashCode() : 0);
        result = 31 * result + (mailing.addressLine2 != null ? mailing.addressLine2.hashCode() : 0);
        result = 31 * result + (mailing.city != null ? mailing.city.hashCode() : 0);
        result = 31 * result + (mailing.stateOrRegion != null ? mailing.stateOrRegion.hashCode() : 0);
        result = 31 * result + (mailing.postalCode != null ? mailing.postalCode.hashCode() : 0);
        return result;
    }

    @Override
    @JsonIgnore
    public long getLongUniqueAddressId() {
        // The int hash is widened to long, so two addresses that are equal under equals share this
        // id.
        return hashCode();
    }

    /**
     * Get this address object as a single string
     *
     * @return address object as a single string
     */
    @JsonIgnore
    public final String getCheckoutAddress() {
        String addressLine2wComma = !TextUtils.isEmpty(getAddress2()) ? getAddress2() + ", " : "";
        final String countryCode = getCountryCode();
        return getDisplayName() + ", " + getAddress1() + ", " + addressLine2wComma +
                getCity() + ", " + getState() + " " + getPostalCode() + (TextUtils.isEmpty(countryCode) ? "" : (", " + countryCode));
    }
}
