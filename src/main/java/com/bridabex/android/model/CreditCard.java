/*
 * Holds a payment card's details, serialized by Jackson straight from fields, and implements
 * PaymentMethod so callers can read and edit it through that interface. Local editing state stays
 * out of JSON. A card is built empty, copied, converted from any PaymentMethod, or made as a
 * placeholder of type COUPON. Type checks compare the type string case-insensitively, and equals
 * and hashCode share one field set.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With fields set to ANY and getters and setters to NONE, Jackson reads and writes fields only, so
 * interface getters such as getMaskedCCNumberDisplayText add no JSON properties.
 */
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class CreditCard extends BaseAPIModel implements PaymentMethod {

    public String name;
    public String type;
    public long creditCardId;
    @JsonProperty("expirationMonth")
    public String expMonth;
    @JsonProperty("expirationYear")
    public String expYear;
    public String number;
    public String maskedNumber;
    /**
     * Defaults to true, so a card from the no-argument constructor is marked to be remembered
     * unless changed.
     */
    public boolean remember = true;
    public int addressId;
    public ZAddress address;

    @JsonIgnore
    private boolean isNew;
    @JsonIgnore
    private boolean isBeingModified;
    @JsonIgnore
    private int pendingColor;
    @JsonIgnore
    private String pendingNickname;

    public CreditCard() {

    }

    /**
     * Copies every serialized field plus the new and being-modified flags; pendingColor and
     * pendingNickname are not copied, so the copy starts with 0 and null. The address is rebuilt
     * as a new ZAddress from the source's address, not shared.
     */
    public CreditCard(CreditCard copyCreditCard) {
        this.name = copyCreditCard.name;
        this.type = copyCreditCard.type;
        this.creditCardId = copyCreditCard.creditCardId;
        this.expMonth = copyCreditCard.expMonth;
        this.expYear = copyCreditCard.expYear;
        this.number = copyCreditCard.number;
        this.maskedNumber = copyCreditCard.maskedNumber;
        this.remember = copyCreditCard.remember;
        this.addressId = copyCreditCard.addressId;
        this.address = new ZAddress(copyCreditCard.address);
        this.isNew = copyCreditCard.isNew;
        this.isBeingModified = copyCreditCard.isBeingModified;
    }

    /**
     * Only type is set, to COUPON; every other field keeps its default, including remember true.
     */
    public static CreditCard buildDummyCouponCreditCard() {
        CreditCard cc = new CreditCard();
        cc.type = "COUPON";
        return cc;
    }

    /**
     * A null payment gives an empty card, not null. The address id string is parsed with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException and a null address throws
     * NullPointerException. The address object and id are not carried over, leaving address null
     * and creditCardId 0.
     */
    public static CreditCard paymentToCreditCard(PaymentMethod payment) {
        CreditCard card = new CreditCard();
        if (payment != null) {
            card.name = payment.getName();
            card.addressId = Integer.parseInt(payment.getAddress().getAddressId());
            card.type = payment.getType();
            card.expMonth = payment.getExpMonth();
            card.expYear = payment.getExpirationYear();
            card.number = payment.getNumber();
            card.maskedNumber = payment.getMaskedNumber();
            card.remember = payment.getRemember();
        }
        return card;
    }

    /**
     * Uses instanceof, so subclasses can compare equal. Compares address, expiry month and year,
     * masked number, name, number and type, treating two nulls as equal; creditCardId, addressId
     * and remember play no part, so cards differing only in id are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditCard)) return false;

        CreditCard that = (CreditCard) o;

        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        if (expMonth != null ? !expMonth.equals(that.expMonth) : that.expMonth != null)
            return false;
        if (expYear != null ? !expYear.equals(that.expYear) : that.expYear != null) return false;
        if (maskedNumber != null ? !maskedNumber.equals(that.maskedNumber) : that.maskedNumber != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (number != null ? !number.equals(that.number) : that.number != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, folding each with factor 31 and using 0
        // for nulls, so hashCode stays in step with equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (expMonth != null ? expMonth.hashCode() : 0);
        result = 31 * result + (expYear != null ? expYear.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (maskedNumber != null ? maskedNumber.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    //region CreditCardPaymentInfo
    @Override
    public boolean isVisa() {
        // The constant is the receiver, so a null type yields false here and in the sibling
        // checks.
        return ("VISA".equalsIgnoreCase(type));
    }

    @Override
    public boolean isMasterCard() {
        return ("MASTERCARD".equalsIgnoreCase(type));
    }

    @Override
    public boolean isDiscover() {
        return ("DISCOVER".equalsIgnoreCase(type));
    }

    /**
     * Accepts three spellings in any case, such as "amex", "American_Express" or
     * "AMERICANEXPRESS".
     */
    @Override
    public boolean isAmex() {
        return ("AMEX".equalsIgnoreCase(type)
                || "AMERICAN_EXPRESS".equalsIgnoreCase(type)
                || "AMERICANEXPRESS".equalsIgnoreCase(type));
    }

    @Override
    public boolean isStoreCredit() {
        return ("STORE_CREDIT".equalsIgnoreCase(type));
    }
    //endregion CreditCardPaymentInfo

    //region CreditCard
    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public boolean isBeingModified() {
        return isBeingModified;
    }

    @Override
    public void setBeingModified(boolean isBeingModified) {
        this.isBeingModified = isBeingModified;
    }

    @Override
    public int getPendingColor() {
        return pendingColor;
    }

    @Override
    public void setPendingColor(int color) {
        this.pendingColor = color;
    }

    @Override
    public String getPendingNickname() {
        return pendingNickname;
    }

    @Override
    public void setPendingNickname(String nickname) {
        this.pendingNickname = nickname;
    }
    //endregion CreditCard

    //region PaymentMethod

    @Override
    public long getId() {
        return this.creditCardId;
    }

    /**
     * Returns an empty string instead of null; the field itself can still be null.
     */
    @Override
    public String getType() {
        if (this.type != null) {
            return this.type;
        } else {
            return "";
        }
    }

    /**
     * Goes through the copy constructor, so the editing flags carry over but pending color and
     * nickname do not.
     */
    @Override
    public PaymentMethod copy() {
        return new CreditCard(this);
    }

    @Override
    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    @Override
    public String getMaskedNumber() {
        return this.maskedNumber;
    }

    @Override
    public String getExpMonth() {
        return this.expMonth;
    }

    @Override
    public String getExpirationYear() {
        return this.expYear;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    @Override
    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    @Override
    public void setExpirationYear(String expirationYear) {
        this.expYear = expirationYear;
    }

    @Override
    public void setId(long id) {
        this.creditCardId = id;
    }

    /**
     * Takes only a ZAddress; any other Address, and null as well since instanceof is false for
     * null, throws IllegalArgumentException and leaves the current address unchanged.
     */
    @Override
    public void setAddress(Address address) {
        if (address instanceof ZAddress) {
            this.address = (ZAddress) address;
        } else {
            throw new IllegalArgumentException("CreditCard.setAddress() requires a ZAddress as input.");
        }
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getMaskedCCNumberDisplayText() {
        return getMaskedNumber();
    }

    @Override
    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    @Override
    public boolean getRemember() {
        return remember;
    }
    //endregion PaymentMethod
}
