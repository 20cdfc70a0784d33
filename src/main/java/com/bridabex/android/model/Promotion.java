/*
 * Holds one promotion or store-credit entry read from JSON. It parses amount strings into
 * BigDecimal values and identifies each promotion by its code.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.utils.BridabexConstants;

import java.io.Serializable;
import java.math.BigDecimal;

public class Promotion implements Serializable {
    private static final String STORE_CREDIT_PREFIX = "STCR";

    public String code;
    public String name;
    public BigDecimal appliedAmount;
    public BigDecimal remainingValue;

    /**
     * Jackson passes the raw JSON text to this setter. Empty text, null, or text ending in "null"
     * becomes zero.
     */
    @JsonSetter("appliedAmount")
    public void setAppliedAmount(String strAmount) {
        if (TextUtils.isEmpty(strAmount) || strAmount.endsWith("null")) {
            this.appliedAmount = BigDecimal.ZERO;
            return;
        }
        // Characters matched by NON_NUMBER are stripped before parsing. If what remains is not a
        // valid decimal, such as an empty string, the BigDecimal constructor throws
        // NumberFormatException.
        strAmount = strAmount.replaceAll(BridabexConstants.NON_NUMBER.pattern(), "");

        appliedAmount = new BigDecimal(strAmount);
    }

    /**
     * Uses the same parsing rules as setAppliedAmount, applied to remainingValue.
     */
    @JsonSetter("remainingValue")
    public void setRemainingValue(String strAmount) {
        if (TextUtils.isEmpty(strAmount) || strAmount.endsWith("null")) {
            this.remainingValue = BigDecimal.ZERO;
            return;
        }

        strAmount = strAmount.replaceAll(BridabexConstants.NON_NUMBER.pattern(), "");

        this.remainingValue = new BigDecimal(strAmount);
    }

    @JsonIgnore
    public boolean isStoreCredit() {
        // The prefix check is case-sensitive, and a null code is never store credit.
        return code != null && code.startsWith(STORE_CREDIT_PREFIX);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Promotion)) return false;

        Promotion promotion = (Promotion) o;

        // Promotions are equal when their codes are equal, and two null codes count as equal.
        // hashCode hashes the same field.
        return TextUtils.equals(code, promotion.code);
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }
}
