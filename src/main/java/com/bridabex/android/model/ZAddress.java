/*
 * Holds one postal address with a contact name and phone. Jackson fills it from JSON, or callers
 * build it through its constructors, and it is read through the Address interface. Setters clean
 * input as it arrives: the address lines pass through ZStringUtils.trimToNull, and the lastUsed
 * text is parsed with one shared, locked date format. Most text getters pass stored values through
 * ZStringUtils.unescapeHtml while the fields stay as received. Equality and hashing use seven
 * address and contact fields, with the phone reduced to digits and dots, so ID, type and flags
 * never affect a match.
 */
package com.bridabex.android.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.log.Log;
import com.bridabex.android.utils.ZStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
@Deprecated
public class ZAddress implements Address {

    /**
     * Log tag for the message written when a lastUsed string cannot be parsed.
     */
    private static final String TAG = Address.class.getName();

    /**
     * Pattern for lastUsed strings. 'h' is the 1-12 hour and 'aa' the AM/PM marker, so "Mar 05,
     * 2017 3:04:05 PM" parses. This one instance is shared by every ZAddress, so it is used only
     * while holding its lock.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy h:mm:ss aa", Locale.US);

    public String phoneNumber;
    public int addressId;
    public String name;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String postalCode;
    public Date lastUsed;
    public String type;
    public boolean remember = true;
    public boolean isVerified = false;
    @JsonIgnore
    private boolean isNew;
    @JsonIgnore
    private String pendingNickname;
    @JsonIgnore
    private boolean isBeingModified;

    /**
     * Status fields beside the address data; they are set only by the full constructor and by
     * Jackson, and take no part in equals, hashCode or toString.
     */
    public int statusCode;
    public String error;
    public String message;
    public String messageId;

    /**
     * Stores each argument exactly as passed; unlike setAddress1 and setAddress2 it applies no
     * trimming.
     */
    public ZAddress(final String phoneNumber,
                    final int addressId,
                    final String name,
                    final String address1,
                    final String address2,
                    final String city,
                    final String state,
                    final String postalCode,
                    final Date lastUsed,
                    final String type,
                    final boolean remember,
                    final boolean isVerified,
                    final int statusCode,
                    final String error,
                    final String message,
                    final String messageId,
                    final boolean isNew,
                    final boolean isBeingModified,
                    final String pendingNickname) {
        this.phoneNumber = phoneNumber;
        this.addressId = addressId;
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.lastUsed = lastUsed;
        this.type = type;
        this.remember = remember;
        this.isVerified = isVerified;
        this.statusCode = statusCode;
        this.error = error;
        this.message = message;
        this.messageId = messageId;
        this.isNew = isNew;
        this.isBeingModified = isBeingModified;
        this.pendingNickname = pendingNickname;
    }

    /**
     * Leaves all fields at their defaults, so remember starts true and isVerified false;
     * paymentAddressToZAddress starts from this.
     */
    public ZAddress() {
    }

    /**
     * Copy constructor.
     *
     * @param address The address to copy
     */
    public ZAddress(final ZAddress address) {
        // A null source yields an empty address with the field defaults. Only the address, contact
        // and flag fields are copied; statusCode, error, message, messageId and pendingNickname
        // keep their defaults, and the copy shares the same lastUsed Date object.
        if (address == null) {
            return;
        }
        this.phoneNumber = address.phoneNumber;
        this.addressId = address.addressId;
        this.name = address.name;
        this.address1 = address.address1;
        this.address2 = address.address2;
        this.city = address.city;
        this.state = address.state;
        this.postalCode = address.postalCode;
        this.lastUsed = address.lastUsed;
        this.type = address.type;
        this.remember = address.remember;
        this.isVerified = address.isVerified;
        this.isNew = address.isNew;
        this.isBeingModified = address.isBeingModified;
    }

    /**
     * Takes the fields a caller supplies for a new address; addressId stays 0 and lastUsed null,
     * and useInFuture becomes remember.
     */
    public ZAddress(final String type,
                    final String address1,
                    final String address2,
                    final String city,
                    final String state,
                    final String postalCode,
                    final String name,
                    final String phone,
                    final boolean useInFuture) {
        this.phoneNumber = phone;
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.type = type;
        this.remember = useInFuture;
    }

    /**
     * Jackson writes the address1 key through this setter, so the value is stored after
     * ZStringUtils.trimToNull rather than raw; setAddress2 does the same for address2.
     */
    @Override
    @JsonSetter("address1")
    public void setAddress1(String address1) {
        this.address1 = ZStringUtils.trimToNull(address1);
    }

    @Override
    @JsonSetter("address2")
    public void setAddress2(String address2) {
        this.address2 = ZStringUtils.trimToNull(address2);
    }

    /**
     * A null string leaves lastUsed unchanged, and a string that fails to parse is logged and
     * likewise leaves the earlier value in place. No zone is set on DATE_FORMAT, so the text is
     * read in the default time zone.
     */
    @JsonSetter("lastUsed")
    public void setLastUsed(String lastUsed) {
        if (lastUsed == null) {
            return;
        }
        try {
            // SimpleDateFormat keeps parse state inside the instance, so concurrent parses on the
            // shared DATE_FORMAT could corrupt each other without this lock.
            synchronized (DATE_FORMAT) {
                this.lastUsed = DATE_FORMAT.parse(lastUsed);
            }
        } catch (ParseException e) {
            Log.e(TAG, "Failed to parse last used date: " + lastUsed, e);
        }
    }

    /**
     * Returns whether the address has been newly created.
     */
    @Override
    public boolean isNew() {
        return isNew;
    }

    /**
     * Set whether the address is new.
     */
    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Checks the internal flag which indicates if this address is currently being modified.
     */
    @Override
    public boolean isBeingModified() {
        return isBeingModified;
    }

    /**
     * Sets a local flag indicating that this object is currently being updated.
     *
     * @param isBeingModified boolean indicating if this object is currently being updated.
     */
    @Override
    public void setBeingModified(boolean isBeingModified) {
        this.isBeingModified = isBeingModified;
    }

    @Override
    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    /**
     * The nickname is stored as given; ZStringUtils.unescapeHtml runs only when it is read, on
     * every read.
     */
    @Override
    public String getPendingNickname() {
        return ZStringUtils.unescapeHtml(pendingNickname);
    }

    @Override
    public boolean isVerified() {
        return isVerified;
    }

    @Override
    public void setPendingNickname(String pendingNickname) {
        this.pendingNickname = pendingNickname;
    }

    /**
     * Writes the same flag as setIsNew; either name may be used.
     */
    @Override
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Widens the int addressId to long; an address never given an ID reports 0.
     */
    @Override
    public long getLongUniqueAddressId() {
        return this.addressId;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.name = displayName;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void setCountryCode(String countryCode) {

    }

    /**
     * state, address1, address2, city and the display name are all returned through
     * ZStringUtils.unescapeHtml, while phoneNumber and postalCode come back exactly as stored.
     */
    @Override
    public String getState() {
        return ZStringUtils.unescapeHtml(state);
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getAddress1() {
        return ZStringUtils.unescapeHtml(address1);
    }

    @Override
    public String getAddress2() {
        return ZStringUtils.unescapeHtml(address2);
    }

    @Override
    public String getCity() {
        return ZStringUtils.unescapeHtml(city);
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getDisplayName() {
        return ZStringUtils.unescapeHtml(name);
    }

    /**
     * Two addresses are equal when address1, address2, city, name, phone, postal code and state
     * match; addressId, type, lastUsed, remember and the local flags are ignored. The getClass
     * check means a subclass instance never equals a plain ZAddress.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ZAddress address = (ZAddress) o;

        if (address1 != null ? !address1.equals(address.address1) : address.address1 != null) {
            return false;
        }
        if (address2 != null ? !address2.equals(address.address2) : address.address2 != null) {
            return false;
        }
        if (city != null ? !city.equals(address.city) : address.city != null) {
            return false;
        }
        if (name != null ? !name.equals(address.name) : address.name != null) {
            return false;
        }
        // Phones compare after deleting every character other than digits and dots, so "(555)
        // 123-4567" and "555-123-4567" both become "5551234567" and match, while "555.123.4567"
        // keeps its dots and does not.
        if (phoneNumber != null ? !phoneNumber.replaceAll("[^\\d.]", "").equals(ZStringUtils.trimToEmpty(address.phoneNumber).replaceAll("[^\\d.]", "")) : address.phoneNumber != null) {
            return false;
        }
        if (postalCode != null ? !postalCode.equals(address.postalCode) : address.postalCode != null) {
            return false;
        }
        if (state != null ? !state.equals(address.state) : address.state != null) {
            return false;
        }

        return true;
    }

    /**
     * Covers the same seven fields as equals and nothing else, so equal addresses hash alike;
     * changing the field set in one method needs the same change in the other.
     */
    @Override
    public int hashCode() {
        // Hashes the phone by digits and dots only, matching equals().
        int result = phoneNumber != null ? phoneNumber.replaceAll("[^\\d.]", "").hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (address1 != null ? address1.hashCode() : 0);
        result = 31 * result + (address2 != null ? address2.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        return result;
    }

    /**
     * Prints the stored values without unescaping; the status fields and local flags are left out.
     */
    @Override
    public String toString() {
        return "Address{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", addressId=" + addressId +
                ", name='" + name + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", lastUsed=" + lastUsed +
                ", type='" + type + '\'' +
                ", remember=" + remember +
                ", isVerified=" + isVerified +
                '}';
    }


    /**
     * Runs each text field except type through ZStringUtils.trim in place; since the raw fields
     * change, equals and hashCode results can change too.
     */
    @Override
    public void trimWhiteSpace() {
        name = ZStringUtils.trim(name);
        phoneNumber = ZStringUtils.trim(phoneNumber);
        address1 = ZStringUtils.trim(address1);
        address2 = ZStringUtils.trim(address2);
        postalCode = ZStringUtils.trim(postalCode);
        city = ZStringUtils.trim(city);
        state = ZStringUtils.trim(state);
    }

    /**
     * Decimal text of addressId, e.g. 42 gives "42" and an unset ID gives "0".
     */
    @Override
    public String getAddressId() {
        return String.valueOf(addressId);
    }

    /**
     * Builds a billing address from a payment method: address and phone come from
     * paymentMethod.getAddress(), which must not be null, and the name from the payment method
     * itself. A null payment method gives an empty address with type null and remember true;
     * addressId stays 0 either way.
     */
    public static ZAddress paymentAddressToZAddress(PaymentMethod paymentMethod) {
        ZAddress zAddress = new ZAddress();
        if (paymentMethod != null) {
            zAddress.address1 = paymentMethod.getAddress().getAddress1();
            zAddress.address2 = paymentMethod.getAddress().getAddress2();
            zAddress.name = paymentMethod.getName();
            zAddress.city = paymentMethod.getAddress().getCity();
            zAddress.state = paymentMethod.getAddress().getState();
            zAddress.postalCode = paymentMethod.getAddress().getPostalCode();
            zAddress.phoneNumber = paymentMethod.getAddress().getPhoneNumber();
            zAddress.type = "BILLING";
            zAddress.remember = paymentMethod.getRemember();
        }

        return zAddress;
    }


    @JsonIgnore
    public final String getCheckoutAddress() {
        final String address2String = TextUtils.isEmpty(getAddress2()) ? "" : getAddress2() + ", ";
        return getDisplayName() + ", " + getAddress1() + ", " + address2String + getCity() + ", " + getState() + " " + getPostalCode();
    }

    @Override
    public String getCountryCode() {
        return null;
    }

}
