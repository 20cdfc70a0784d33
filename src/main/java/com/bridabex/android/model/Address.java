/*
 * Declares a serializable postal address with paired getters and setters for each address line,
 * city, state, postal code, country code and phone number. It also carries editing state: new and
 * being-modified flags, a pending nickname, a remember flag and a verified flag. An address can be
 * looked up by a string id or by a separate long unique id. Implementations must be Serializable
 * because the interface extends it.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public interface Address extends Serializable{

    String getAddressId();

    long getLongUniqueAddressId();

    String getAddress1();

    void setAddress1(String address1);

    String getAddress2();

    void setAddress2(String address2);

    String getCity();

    void setCity(String city);

    String getDisplayName();

    void setDisplayName(String displayName);

    String getPostalCode();

    void setPostalCode(String postalCode);

    String getState();

    void setState(String state);

    String getCountryCode();

    void setCountryCode(String countryCode);

    String getPhoneNumber();

    void setPhoneNumber(String phoneNumber);

    boolean isNew();

    void setNew(boolean isNew);

    boolean isBeingModified();

    void setBeingModified(boolean isBeingModified);

    void setRemember(boolean remember);

    String getPendingNickname();

    void setPendingNickname(String pendingNickname);

    void trimWhiteSpace();

    boolean isVerified();

    void setIsVerified(boolean verified);
}
