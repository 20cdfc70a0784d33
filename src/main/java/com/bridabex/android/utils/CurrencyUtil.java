/*
 * Parses numeric strings after stripping the characters matched by BridabexConstants.NON_NUMBER,
 * and formats numbers as US-dollar currency text; null input gives null.
 */
package com.bridabex.android.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtil {
    /**
     * With Locale.US formatting, 1234.5 becomes "$1,234.50".
     */
    public static final NumberFormat CURRENCY_FORMAT = NumberFormat.getCurrencyInstance(Locale.US);

    public static String getCurrencyValue(String input, boolean includeDecimal) {
        if (input != null) {
            // An empty string makes parseDouble return null, so this also returns null instead of
            // throwing.
            return getCurrencyValue(parseDouble(input), includeDecimal);
        } else {
            return null;
        }
    }

    public static Double parseDouble(String input) {
        if (ZStringUtils.isEmpty(input)) {
            return null;
        }

        // If the stripped text is not a number Double.parseDouble can read, a
        // NumberFormatException reaches the caller.
        return Double.parseDouble(input.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    public static Float parseFloat(String input) {
        if (ZStringUtils.isEmpty(input)) {
            return null;
        }

        // Follows the same rules as parseDouble but yields float precision.
        return Float.parseFloat(input.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    public static String getCurrencyValue(Number currency, boolean includeDecimal) {
        if (currency != null) {
            String returnThis = CURRENCY_FORMAT.format(currency);

            if (!includeDecimal) {
                returnThis = returnThis.replaceAll(BridabexConstants.NON_NUMBER.pattern(), "");
            }

            return returnThis;
        } else {
            return null;
        }
    }
}
