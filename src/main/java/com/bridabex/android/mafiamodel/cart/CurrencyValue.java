/*
 * An amount paired with its ISO currency code; equality and hashing use both fields.
 */
package com.bridabex.android.mafiamodel.cart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

public class CurrencyValue implements Serializable {
    public String iso;
    public BigDecimal amount;

    public Currency getCurrency() {
        // Currency.getInstance throws for a null or unrecognized code, so iso must hold a valid
        // ISO 4217 code before this is called.
        return Currency.getInstance(iso);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof CurrencyValue)) { return false; }

        CurrencyValue that = (CurrencyValue) o;

        if (iso != null ? !iso.equals(that.iso) : that.iso != null) { return false; }
        // BigDecimal.equals counts scale, so 5.0 and 5.00 in the same currency are unequal.
        return !(amount != null ? !amount.equals(that.amount) : that.amount != null);
    }

    @Override
    public int hashCode() {
        int result = iso != null ? iso.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        return result;
    }
}
