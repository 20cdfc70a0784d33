/*
 * Formats and parses US dollar amounts as plain strings without the currency symbol, e.g. 1234.5
 * becomes "1,234.50" and parseDouble turns "$1,234.50" back into 1234.5.
 */
package com.bridabex.android.util;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtil {
    public static final NumberFormat CURRENCY_FORMAT = NumberFormat.getCurrencyInstance(Locale.US);
    public static final String CURRENCY_SYMBOL = CURRENCY_FORMAT.getCurrency().getSymbol();

    public static String getCurrencyValue(String value) {
        // A null string gives null; a non-numeric one throws NumberFormatException from
        // Double.parseDouble.
        return value == null ? null : getCurrencyValue(Double.valueOf(Double.parseDouble(value)));
    }

    public static Double parseDouble(String currencyValue) {
        return currencyValue == null ? null : Double.valueOf(Double.parseDouble(currencyValue
                .replace(CURRENCY_SYMBOL, "")
                .replace(",", "")));
    }

    public static String getCurrencyValue(Number currency) {
        return CURRENCY_FORMAT
                .format(currency)
                .replace(CURRENCY_SYMBOL, "");
    }
}
