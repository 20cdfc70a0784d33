/*
 * Opens native checkout, chooses the first address, delivery and payment, and then enters two
 * codes through AddPromotionDialogFragment. SAVE10 must be applied as a $10 coupon, and BOGUS must
 * be refused with the server's message while SAVE10 stays applied. Placing the order afterwards
 * must still start ConfirmationActivity.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.checkout.CheckoutActivity;
import com.bridabex.android.activities.checkout.ConfirmationActivity;
import com.bridabex.android.checkout.databinding.ActivityCheckoutBinding;
import com.bridabex.android.fragments.AddPromotionDialogFragment;
import java.time.Duration;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A promo code entered in checkout's AddPromotionDialogFragment: a known code is applied, an unknown one refused with the
 * server's message, and the order is placed after it.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void promoCodeIsAppliedThenAnotherRefusedAndTheOrderPlaced() throws Exception {
        CheckoutActivity checkout = NativeCheckoutJobTest.openCheckout();
        ActivityCheckoutBinding binding = NativeCheckoutJobTest.binding(checkout);
        // Address, delivery and payment are chosen before any code is entered.
        NativeCheckoutJobTest.chooseAll(binding);

        enterCode(checkout, binding, "SAVE10");
        // The snackbar's "Coupon Applied" is found among the window's texts.
        assertTrue(NativeCheckoutJobTest.texts(checkout.getWindow().getDecorView()).contains("Coupon Applied"));
        assertTrue(binding.getModel().getCouponsUsed().contains("$10 off your order"));
        // The coupon total is shown as "$10.00"; stripping "$" leaves "10.00".
        assertEquals("10.00", binding.getModel().getCouponTotal().replace("$", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // its long snackbar goes, so the next one shows

        enterCode(checkout, binding, "BOGUS");
        String shown = NativeCheckoutJobTest.texts(checkout.getWindow().getDecorView());
        // The refusal shows the server's message, which names the code.
        assertTrue(shown, shown.contains("The code BOGUS is not valid"));
        // The refused code leaves the earlier coupon in place.
        assertTrue(binding.getModel().getCouponsUsed().contains("$10 off your order"));

        // the refused code changed nothing: the order the app shows is placed
        binding.submit.performClick();
        JobSupport.settle();
        // The order placed after the refusal still leads to ConfirmationActivity.
        assertEquals(ConfirmationActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the coupon button, finds the shown AddPromotionDialogFragment (the last one, if there
     * are several), types the code into its field and presses the positive button, settling after
     * the tap and after the submit.
     */
    private static void enterCode(CheckoutActivity checkout, ActivityCheckoutBinding binding, String code) {
        binding.couponButton.performClick();
        JobSupport.settle();
        DialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : checkout.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddPromotionDialogFragment) dialog = (DialogFragment) f;
        }
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        ((EditText) alert.findViewById(R.id.add_promotion_field)).setText(code);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JobSupport.settle();
    }
}
