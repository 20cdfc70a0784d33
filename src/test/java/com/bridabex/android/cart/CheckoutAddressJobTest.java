/*
 * Opens native checkout through NativeCheckoutJobTest.openCheckout and taps its add-address
 * button, which must start CheckoutSecondaryActivity for a result. The test fills and saves that
 * form, then passes the form's result intent back to checkout with receiveResult. Checkout must
 * then select the address just typed.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.checkout.CheckoutActivity;
import com.bridabex.android.activities.checkout.CheckoutSecondaryActivity;
import com.bridabex.android.checkout.databinding.ActivityCheckoutBinding;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A new shipping address added from checkout (CheckoutSecondaryActivity's address form) is saved on the server and selected in checkout. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAddressJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void newAddressFromCheckoutIsSelected() throws Exception {
        CheckoutActivity checkout = NativeCheckoutJobTest.openCheckout();
        ActivityCheckoutBinding binding = NativeCheckoutJobTest.binding(checkout);
        binding.shippingAddNew.performClick();
        // The recorded request keeps the exact intent, and the same intent is handed back on
        // receiveResult so checkout can match the result to its request.
        ShadowActivity.IntentForResult request = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(CheckoutSecondaryActivity.class.getName(), request.intent.getComponent().getClassName());
        CheckoutSecondaryActivity form = JobSupport.launch(CheckoutSecondaryActivity.class, request.intent);

        type(form, R.id.add_update_shipping_address_address_name, "Robin Buyer");
        type(form, R.id.add_update_shipping_address_address_line_1, "7 Oak Avenue");
        type(form, R.id.add_update_shipping_address_address_zip, "97401");
        type(form, R.id.add_update_shipping_address_address_city, "Eugene");
        type(form, R.id.add_update_shipping_address_address_phone, "5415550199");
        Spinner states = form.findViewById(R.id.add_update_shipping_address_address_state_spinner);
        // Every spinner entry is checked, so no fixed index is assumed; each entry starting with
        // "Oregon" is selected in turn, so the last such entry wins, and with none the spinner
        // keeps its default.
        for (int i = 0; i < states.getCount(); i++) {
            if (String.valueOf(states.getItemAtPosition(i)).startsWith("Oregon")) states.setSelection(i);
        }
        // Settling lets the text and spinner changes run before the save button is clicked.
        JobSupport.settle();
        form.findViewById(R.id.add_update_save_btn).performClick();
        JobSupport.settle();

        // The form reports RESULT_OK only after its save has run.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not carry a result between activities the test launched itself, so the
        // form's result intent is delivered to checkout here.
        shadowOf(checkout).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        JobSupport.settle();
        // The selected address's first line equals the typed "7 Oak Avenue", so checkout took up
        // the saved address rather than keeping its earlier choice.
        assertEquals("7 Oak Avenue", binding.getModel().selectedAmazonAddress.get().getAddress1());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
