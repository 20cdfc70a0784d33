/*
 * Defines a saved or new payment method. Along with the card data, it carries a masked number, a
 * linked address, edit state and pending nickname and colour values. Type strings and mask
 * templates are shared as constants, and copy() returns another PaymentMethod.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public interface PaymentMethod extends CreditCardPaymentInfo, Serializable {

    /**
     * Mask templates: AMEX is grouped 4-6-5, other cards 4-4-4-4.
     */
    String AMEX_ASTERISKS = "**** ****** *****";
    String OTHER_ASTERISKS = "**** **** **** ****";
    /**
     * Three spellings are kept for the same card network type.
     */
    String TYPE_AMEX = "AMEX";
    String TYPE_AMERICANEXPRESS = "AMERICANEXPRESS";
    String TYPE_AMERICAN_EXPRESS = "AMERICAN_EXPRESS";
    String TYPE_COUPON = "COUPON";
    String TYPE_STORE_CREDIT = "STORE_CREDIT";
    String TYPE_DISCOVER = "DISCOVER";
    String TYPE_MASTERCARD = "MASTERCARD";
    String TYPE_VISA = "VISA";
    String TYPE_UNKNOWN = "UNKNOWN";

    String getNumber();


    void setNumber(String number);

    String getType();

    String getName();

    String getExpMonth();

    boolean getRemember();

    String getExpirationYear();

    String getMaskedCCNumberDisplayText();

    long getId();
    void setId(long id);

    /**
     * Marks that the method is currently being edited.
     */
    void setBeingModified(boolean isBeingEdited);
    boolean isBeingModified();

    void setType(String type);

    void setName(String name);

    void setExpMonth(String expMonth);

    void setExpirationYear(String expYear);

    void setRemember(boolean remember);

    /**
     * The pending nickname and colour hold values that have not been saved yet.
     */
    String getPendingNickname();

    void setPendingNickname(String pendingNickname);

    int getPendingColor();

    void setPendingColor(int pendingColor);

    void setMaskedNumber(String maskedNumber);
    void setAddressId(int addressId);

    String getMaskedNumber();

    /**
     * Flags a payment method that has not been stored yet.
     */
    boolean isNew();
    void setIsNew(boolean isNew);

    Address getAddress();

    void setAddress(Address paymentMethodAddress);

    PaymentMethod copy();

    boolean isStoreCredit();
    boolean isDiscover();
    boolean isMasterCard();
    boolean isVisa();
    boolean isAmex();
}
