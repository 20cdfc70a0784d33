/*
 * Models a stored payment method as Jackson reads and writes it: the public fields and the private
 * expirationYear are mapped, and the fields marked @JsonIgnore hold card entry and UI state only.
 * Brand checks compare paymentType case-insensitively, and getDisplayType,
 * getMaskedCCNumberDisplayText and getAddress build what the UI shows from those fields. The copy
 * constructor, reached through copy and copyAsPaymentInstrument, gives each copy its own
 * BillingAddress but shares the AmazonAddress. setExpirationYear keeps the string year and the
 * parsed int expiryYear in step.
 */
package com.bridabex.android.mafiamodel.payments;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.utils.ZStringUtils;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInstrument implements PaymentMethod {

    /**
     * Kept out of JSON, and the copy constructor does not carry creditCardNumber or expiryYear, so
     * a copy holds null and 0 here.
     */
    @JsonIgnore
    public String creditCardNumber;
    @JsonIgnore
    public int expiryYear;
    @JsonIgnore
    public boolean remember = true;

    public String paymentInstrumentId;
    public BillingAddress billingAddress;
    public AmazonAddress amazonAddress;
    public String fullName;
    public String paymentType;
    public String addCreditCardNumber;
    public String expirationMonth;
    /**
     * Private, yet Jackson maps it under this name. setExpirationYear is annotated as its JSON
     * setter, so reading JSON also fills expiryYear.
     */
    @JsonProperty("expirationYear")
    private String expirationYear;
    public boolean primary;
    public boolean validated;
    public boolean primaryPaymentMethod;

    // ui helper vars
    @JsonIgnore
    public boolean isNew;
    @JsonIgnore
    public boolean isBeingModified;
    @JsonIgnore
    private int pendingColor;
    @JsonIgnore
    private String pendingNickname;


    public PaymentInstrument() {
    }

    // copy constructor
    public PaymentInstrument(PaymentInstrument other) {
        if (other == null)
            return;
        paymentInstrumentId = other.paymentInstrumentId;
        // The billing address is copied deeply. A null source billing address still becomes an
        // empty BillingAddress, so getAddress on the copy returns that object rather than falling
        // back to amazonAddress.
        billingAddress = new BillingAddress(other.billingAddress);
        // The AmazonAddress object is shared, so changes made through either instrument show in
        // both.
        amazonAddress = other.amazonAddress;
        fullName = other.fullName;
        paymentType = other.paymentType;
        addCreditCardNumber = other.addCreditCardNumber;
        expirationMonth = other.expirationMonth;
        expirationYear = other.expirationYear;
        primary = other.primary;
        remember = other.remember;
        validated = other.validated;
        primaryPaymentMethod = other.primaryPaymentMethod;
        isNew = other.isNew;
        isBeingModified = other.isBeingModified;
        remember = other.remember;
        pendingColor = other.pendingColor;
        pendingNickname = other.pendingNickname;
    }

    // placeholder payment method of type COUPON
    public static PaymentInstrument buildDummyCouponPaymentMethod() {
        // Only paymentType is set; with a null id, getId on this placeholder returns -1.
        PaymentInstrument paymentInstrument = new PaymentInstrument();
        paymentInstrument.paymentType = "COUPON";
        return paymentInstrument;
    }

    public String getDisplayType() {
        // The three AMEX spellings show as one label. Other types pass through unchanged and may
        // be null, unlike the value from getType.
        return isAmex() ? "AMERICAN EXPRESS" : paymentType;
    }

    @Override
    public long getId() {
        // Returns -1 for a missing id; otherwise returns the id string's hashCode widened to long,
        // so two different ids can give the same value.
        return paymentInstrumentId == null ? -1 : paymentInstrumentId.hashCode();
    }

    public String getPaymentInstrumentId() {
        return paymentInstrumentId;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public String getType() {
        return paymentType != null ? paymentType : "";
    }

    @Override
    public PaymentMethod copy() {
        return new PaymentInstrument(this);
    }

    public PaymentInstrument copyAsPaymentInstrument() {
        return new PaymentInstrument(this);
    }


    @Override
    public void setAddressId(int addressId) {
    }

    @Override
    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    @Override
    public void setId(long newId) {
    }

    @Override
    public void setMaskedNumber(String s) {
    }

    @Override
    public void setBeingModified(boolean isBeingModified) {
        this.isBeingModified = isBeingModified;
    }

    @Override
    public boolean isBeingModified() {
        return isBeingModified;
    }

    @Override
    public int getPendingColor() {
        return pendingColor;
    }

    @Override
    public String getPendingNickname() {
        return pendingNickname;
    }

    @Override
    public String getMaskedNumber() {
        // Returns the same field that getNumber reads and setNumber writes.
        return addCreditCardNumber;
    }

    @Override
    public String getExpMonth() {
        return expirationMonth;
    }

    @JsonGetter("expirationYear")
    @Override
    public String getExpirationYear() {
        return expirationYear;
    }

    @Override
    public String getName() {
        return fullName;
    }

    @Override
    public boolean isVisa() {
        // The constant is on the left, so a null paymentType gives false rather than throwing; the
        // other brand checks work the same way.
        return "VISA".equalsIgnoreCase(paymentType);
    }

    @Override
    public boolean isMasterCard() {
        return "MASTERCARD".equalsIgnoreCase(paymentType);
    }

    @Override
    public boolean isDiscover() {
        return "DISCOVER".equalsIgnoreCase(paymentType);
    }

    @Override
    public boolean isAmex() {
        // Accepts three spellings of the brand, ignoring case; getDisplayType and the mask layout
        // both depend on this check.
        return "AMEX".equalsIgnoreCase(paymentType) || "AMERICAN_EXPRESS".equalsIgnoreCase(paymentType)
                || "AMERICANEXPRESS".equalsIgnoreCase(paymentType);
    }

    @Override
    public boolean isStoreCredit() {
        return "STORE_CREDIT".equalsIgnoreCase(paymentType);
    }

    @Override
    public void setPendingColor(int color) {
        pendingColor = color;
    }

    @Override
    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void setName(String name) {
        this.fullName = name;
    }

    @Override
    public void setType(String type) {
        this.paymentType = type;
    }

    @Override
    public void setNumber(String number) {
        this.addCreditCardNumber = number;
    }

    @Override
    public void setExpMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    @JsonSetter("expirationYear")
    @Override
    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
        // A null or non-numeric year throws NumberFormatException, which is swallowed. expiryYear
        // then keeps its previous value (0 on a new object) while expirationYear still takes the
        // new string. For example, "12" sets expiryYear to 12.
        try {
            this.expiryYear = Integer.parseInt(this.expirationYear);
        }
        catch (NumberFormatException ignored) {

        }
    }

    @Override
    public void setPendingNickname(String nickName) {
        this.pendingNickname = nickName;
    }

    @Override
    public Address getAddress() {
        // The billing address wins when both are present; the result is null when neither is set.
        if (billingAddress != null) {
            return billingAddress;
        } else {
            return amazonAddress;
        }
    }

    @Override
    public void setAddress(Address address) {
        // Routes by runtime type: null and other Address implementations change nothing. Setting
        // one kind never clears the other, so an existing billingAddress keeps hiding a new
        // amazonAddress in getAddress.
        if (address instanceof AmazonAddress) {
            amazonAddress = (AmazonAddress)address;
        } else if (address instanceof BillingAddress) {
            billingAddress = (BillingAddress)address;
        }
    }

    @Override
    public String getNumber() {
        return addCreditCardNumber;
    }

    @Override
    public boolean getRemember() {
        return remember;
    }

    @Override
    public String getMaskedCCNumberDisplayText() {
        // Right-aligns the masked number on a star template. The start index is the template
        // length minus the number's length, and the end is the template length: 17 for the 4-6-5
        // AMEX layout, 19 otherwise. For a four-character number on a Visa, the overlay runs from
        // 15 to 19. getMaskedNumber must be non-null, because its length is read.
        if (isAmex())
            return ZStringUtils.overlay("**** ****** *****", getMaskedNumber(), 17 - getMaskedNumber().length(), 17);
        else
            return ZStringUtils.overlay("**** **** **** ****", getMaskedNumber(), 19 - getMaskedNumber().length(), 19);

    }

    @JsonIgnore
    public boolean getIsActivePayment() {
        // True only when an AmazonAddress is present and its active flag is set; Jackson ignores
        // this getter.
        return amazonAddress != null && amazonAddress.active;
    }

    @Override
    public boolean equals(Object o) {
        // Any non-null o is cast directly, so it must be a PaymentInstrument. Equality covers the
        // id, expiry month and year, name, and the ids of both addresses; type, number and flags
        // do not take part.
        if (o == null)
            return false;
        // self check
        if (this == o)
            return true;
        PaymentInstrument payment = (PaymentInstrument) o;

        if (paymentInstrumentId != null ? !paymentInstrumentId.equals(payment.paymentInstrumentId) : payment.paymentInstrumentId != null)
            return false;
        if (expirationMonth != null ? !expirationMonth.equals(payment.expirationMonth) : payment.expirationMonth != null)
            return false;
        if (expirationYear != null ? !expirationYear.equals(payment.expirationYear) : payment.expirationYear != null)
            return false;
        if (fullName != null ? !fullName.equals(payment.fullName) : payment.fullName != null)
            return false;
        // Rules out a null counterpart first so the next check can dereference
        // payment.billingAddress; TextUtils.equals then treats two null address ids as equal.
        if (billingAddress != null && payment.billingAddress == null)
            return false;
        if (billingAddress != null ? !TextUtils.equals(billingAddress.getAddressId(), payment.billingAddress.getAddressId()) : payment.billingAddress != null)
            return false;
        // Same guard for the Amazon address before its id is compared.
        if (amazonAddress != null && payment.amazonAddress == null)
            return false;
        if (amazonAddress != null ? !TextUtils.equals(amazonAddress.getAddressId(),payment.amazonAddress.getAddressId()) : payment.amazonAddress != null)
            return false;

        // field matching has succeeded
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every instance field, UI flags included, into one int by multiplying by 31 at each
        // step. The address objects contribute their own hashCode rather than their ids.
        int result = paymentInstrumentId != null ? paymentInstrumentId.hashCode() : 0;
        result = 31 * result + (billingAddress != null ? billingAddress.hashCode() : 0);
        result = 31 * result + (amazonAddress != null ? amazonAddress.hashCode() : 0);
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        result = 31 * result + (addCreditCardNumber != null ? addCreditCardNumber.hashCode() : 0);
        result = 31 * result + (expirationMonth != null ? expirationMonth.hashCode() : 0);
        result = 31 * result + (expirationYear != null ? expirationYear.hashCode() : 0);
        result = 31 * result + (primary ? 1 : 0);
        result = 31 * result + (validated ? 1 : 0);
        result = 31 * result + (primaryPaymentMethod ? 1 : 0);
        result = 31 * result + (isNew ? 1 : 0);
        result = 31 * result + (isBeingModified ? 1 : 0);
        result = 31 * result + (remember ? 1 : 0);
        result = 31 * result + pendingColor;
        result = 31 * result + (pendingNickname != null ? pendingNickname.hashCode() : 0);
        result = 31 * result + (creditCardNumber != null ? creditCardNumber.hashCode() : 0);
        result = 31 * result + expiryYear;
        return result;
    }
}
