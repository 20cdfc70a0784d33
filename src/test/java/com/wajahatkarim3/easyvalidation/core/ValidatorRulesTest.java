/*
 * Runs EasyValidation's Validator chain on fixed strings. The first test pins each rule at the
 * point where it flips from pass to fail. The second shows that a chain hands only the first
 * failing rule's message to the error callback and skips the success callback. The third checks
 * the containsText extension on a status string with no separators.
 */
package com.wajahatkarim3.easyvalidation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wajahatkarim3.easyvalidation.core.rules.MaxLengthRule;
import com.wajahatkarim3.easyvalidation.core.view_ktx.StringKtxKt;

import org.junit.Test;

/** The EasyValidation rules in the tree, run through the Validator chain. */
public class ValidatorRulesTest {

    @Test
    public void eachRuleAcceptsAndRejectsAtItsBoundary() {
        // minLength is inclusive: three characters pass a minimum of 3, and two fail.
        assertTrue(new Validator("abc").minLength(3).validate());
        assertFalse(new Validator("ab").minLength(3).validate());
        // MaxLengthRule(5) is inclusive too: five characters pass, and six fail.
        assertTrue(new Validator("abcde").addRule(new MaxLengthRule(5)).validate());
        assertFalse(new Validator("abcdef").addRule(new MaxLengthRule(5)).validate());
        assertTrue(new Validator("x").nonEmpty().validate());
        assertFalse(new Validator("").nonEmpty().validate());
        assertTrue(new Validator("abc").noNumbers().validate());
        assertFalse(new Validator("ab1c").noNumbers().validate());
        // The pattern may match anywhere unless it is anchored.
        assertTrue(new Validator("order 123 shipped").regex("\\d+").validate());
        assertFalse(new Validator("order 123 shipped").regex("^\\d+$").validate());
        assertTrue(new Validator("intransit").contains("transit").validate());
        // Empty text that must contain an empty string fails, though String.contains would give
        // true for it.
        assertFalse(new Validator("").contains("").validate());
    }

    @Test
    public void theFirstFailingRuleNamesTheErrorAndOnlyOneCallbackRuns() {
        // These are one-element arrays because the lambdas can capture only effectively final
        // locals but must record what they saw.
        String[] error = new String[1];
        boolean[] succeeded = new boolean[1];
        boolean valid = new Validator("ab1")
                .nonEmpty()
                .noNumbers()
                .minLength(5)
                .setOnError(message -> {
                    error[0] = message;
                    // The callbacks are Kotlin function types, so each Java lambda has to return
                    // Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                })
                .setOnSuccess(() -> {
                    succeeded[0] = true;
                    return kotlin.Unit.INSTANCE;
                })
                .validate();

        assertFalse(valid);
        // "ab1" passes nonEmpty, fails noNumbers and would also fail minLength(5), yet only the
        // noNumbers message arrives.
        assertEquals("Should not contain any numbers!", error[0]);
        assertFalse(succeeded[0]);

        // This reset makes sure that what the second chain leaves here is not the first chain's
        // leftover message.
        error[0] = null;
        assertTrue(new Validator("abcdef").nonEmpty().noNumbers().minLength(5)
                .setOnError(message -> {
                    error[0] = message;
                    return kotlin.Unit.INSTANCE;
                })
                .validate());
        assertNull(error[0]);
    }

    @Test
    public void containsTextMatchesTheStatusCodesTheTrackingWidgetShows() {
        // The status codes are run together without separators, so a code is matched as a
        // substring anywhere in the string.
        String shownStatuses = "deliveredoutfordeliveryintransitshipped";
        assertTrue(StringKtxKt.containsText(shownStatuses, "outfordelivery"));
        assertFalse(StringKtxKt.containsText(shownStatuses, "cancelled"));
        // Empty text holds nothing, so even a status the widget shows is not found in it.
        assertFalse(StringKtxKt.containsText("", "shipped"));
    }
}
