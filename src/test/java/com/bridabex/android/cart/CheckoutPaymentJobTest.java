/*
 * Opens native checkout, taps its add-payment button, and fills the card form that
 * CheckoutSecondaryActivity shows for that request. After the save, the form's result intent is
 * handed back to checkout with receiveResult. Checkout's selected payment method must then carry
 * the typed expiry date, split into month and year.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;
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

/** A card added from checkout's payment row (CheckoutSecondaryActivity's payment form) is saved on the server and selected in checkout. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPaymentJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void newCardFromCheckoutIsSelected() throws Exception {
        CheckoutActivity checkout = NativeCheckoutJobTest.openCheckout();
        ActivityCheckoutBinding binding = NativeCheckoutJobTest.binding(checkout);
        binding.paymentAddNew.performClick();
        ShadowActivity.IntentForResult request = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(CheckoutSecondaryActivity.class.getName(), request.intent.getComponent().getClassName());
        CheckoutSecondaryActivity form = JobSupport.launch(CheckoutSecondaryActivity.class, request.intent);

        type(form, R.id.add_update_payment_method_card_name, "Pat Buyer");
        type(form, R.id.add_update_payment_method_card_number, "4111111111111111");
        TextView expiry = form.findViewById(R.id.add_update_payment_method_exp_date);
        // The expiry is appended one character at a time, so the field's per-keystroke handling
        // sees each digit; from "0430" the checks at the end expect month "04" and year "2030".
        for (char key : "0430".toCharArray()) expiry.append(String.valueOf(key));
        type(form, R.id.add_update_payment_method_address_line_1, "9 Oak Road");
        type(form, R.id.add_update_payment_method_address_zip, "98101");
        type(form, R.id.add_update_payment_method_address_city, "Seattle");
        type(form, R.id.add_update_payment_method_address_phone, "2065550100");
        ((Spinner) form.findViewById(R.id.add_update_billing_address_country)).setSelection(1);
        // The country change is settled before the state is chosen, so the state spinner is set
        // only after the country's listener has run.
        JobSupport.settle();
        ((Spinner) form.findViewById(R.id.add_update_payment_method_address_state)).setSelection(48);
        // Settling after the state choice lets its listener run before save.
        JobSupport.settle();
        form.findViewById(R.id.add_update_save_btn).performClick();
        JobSupport.settle();
        // A second settle gives any work still queued after the first pass another run before the
        // result code is read.
        JobSupport.settle();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form's result intent reaches checkout only through this call, as the test launched
        // the form itself.
        shadowOf(checkout).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        JobSupport.settle();
        // Month and year are read from the model's selected payment method, not from the form.
        assertEquals("04", binding.getModel().selectedPaymentMethod.get().getExpMonth());
        assertEquals("2030", binding.getModel().selectedPaymentMethod.get().getExpirationYear());
    }

    /**
     * type casts to TextView, which covers the form's EditText fields too.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
