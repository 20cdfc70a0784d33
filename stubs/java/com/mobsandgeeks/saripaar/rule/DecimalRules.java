// Part of the Saripaar stand-in (not served): reads the number that the decimal rules check.
package com.mobsandgeeks.saripaar.rule;

import java.math.BigDecimal;

final class DecimalRules {
    private DecimalRules() {
    }

    /** The text as a number, or null when it is none. */
    static BigDecimal parse(String text) {
        if (text == null) return null;
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
