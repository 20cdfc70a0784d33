/*
 * Opens the add-address and add-card forms in My Account through the add button, presses save with
 * incomplete or invalid input, then reads each field's error. openForm signs in, launches the
 * account screen on the chosen section and opens the form. error turns a field's error into a
 * String, or null when it has none, so fields that pass are checked with assertNull. Both tests
 * share one server for the class.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The address and card forms' rules: required fields are named on the field and nothing is saved; a card number must
 * pass the Luhn check and an expiry is required; a field the form hides (the free-text state of a US address) is not required.
 */
@RunWith(RobolectricTestRunner.class)
public class FormValidationRulesTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void addressFormNamesMissingFieldsAndSavesNothing() throws Exception {
        // The name is blanked and only the optional second line is filled, so the name, first line
        // and ZIP should each fail.
        MyAccountActivity activity = openForm("show-addresses");
        type(activity, R.id.add_update_shipping_address_address_name, "");
        type(activity, R.id.add_update_shipping_address_address_line_2, "Apt 9");
        ((Spinner) activity.findViewById(R.id.add_update_shipping_address_country)).setSelection(1);
        // The assertion on the free-text state field depends on this country choice; the settle
        // lets the form apply it before save.
        JobSupport.settle();
        save(activity);

        // The form fragment is still in the content area, so the save did not go back to the list.
        assertTrue(current(activity) instanceof AddUpdateShippingAddressFragment);
        assertEquals(activity.getString(R.string.message_name_empty), error(activity, R.id.add_update_shipping_address_address_name));
        assertEquals(activity.getString(R.string.message_street_address_empty), error(activity, R.id.add_update_shipping_address_address_line_1));
        assertEquals(activity.getString(R.string.message_zip_code_empty), error(activity, R.id.add_update_shipping_address_address_zip));
        assertNull(error(activity, R.id.add_update_shipping_address_address_state_input));
    }

    @Test
    public void cardNumberMustPassTheLuhnCheck() throws Exception {
        MyAccountActivity activity = openForm("show-payments");
        type(activity, R.id.add_update_payment_method_card_name, "Pat Buyer");
        // With the check digit 1 this number passes Luhn, since its digit sum comes to 30;
        // changing it to 2 makes the sum 31, which is not a multiple of 10.
        type(activity, R.id.add_update_payment_method_card_number, "4111111111111112");
        save(activity);

        assertTrue(current(activity) instanceof AddUpdatePaymentMethodFragment);
        assertEquals(activity.getString(R.string.message_invalid_credit_card_number), error(activity, R.id.add_update_payment_method_card_number));
        // The expiry was left empty, so it must carry an error; its exact text is not checked.
        assertNotNull(error(activity, R.id.add_update_payment_method_exp_date));
        // The name was filled in, so it must have no error.
        assertNull(error(activity, R.id.add_update_payment_method_card_name));
    }

    private static MyAccountActivity openForm(String section) throws Exception {
        // Each test signs in again before launching, so neither depends on the other having run
        // first.
        JobSupport.signIn();
        MyAccountActivity activity = JobSupport.launch(MyAccountActivity.class, new Intent().putExtra(section, true));
        activity.findViewById(R.id.generic_add_to_fab).performClick();
        JobSupport.settle();
        return activity;
    }

    private static Object current(MyAccountActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /**
     * Returns null when the field has no error, so a passing field compares equal to null.
     */
    private static String error(MyAccountActivity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static void save(MyAccountActivity activity) {
        activity.findViewById(R.id.add_update_save_btn).performClick();
        // One settle lets the click's work run before the field errors are read.
        JobSupport.settle();
    }

    private static void type(MyAccountActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
