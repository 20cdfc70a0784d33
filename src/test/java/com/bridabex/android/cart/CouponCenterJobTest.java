package com.bridabex.android.cart;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.CouponCenterActivity;
import com.bridabex.android.fragments.AddPromotionDialogFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coupon center (started directly: its only starter is the old checkout wizard's review step, which has the
 * Patron cart loaded): it lists the customer's promotions from the Patron server, and a code added through its
 * AddPromotionDialogFragment is applied to the cart. An employee (an "@employer.example" email) sees its employee
 * coupon action; a long click (OnEmployeeCouponLongClickListener: the firework flair, then
 * ZCartHelper.addEmployeeCoupon) has the Patron CouponDAO fetch the employee's code and applies it to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterJobTest {

    /** A fresh server for each test: the employee's sign-in makes the employee the server's customer. */
    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void listsTheCustomersCouponsAndAddsACode() throws Exception {
        JobSupport.signIn();
        BridabexApplication.getCartHelper().addItemToCart(null, "B000200101");
        JobSupport.settle();
        BridabexApplication.getZCartHelper().getCart(null, null, true);
        JobSupport.settle();

        CouponCenterActivity center = JobSupport.launch(CouponCenterActivity.class, new Intent());
        String shown = NativeCheckoutJobTest.texts(center.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Welcome back\n15% off"));
        // Not an employee: no employee coupon action.
        assertNull(center.findViewById(R.id.action_employee_coupon));

        enterCode(center, "SAVE10");
        shown = NativeCheckoutJobTest.texts(center.getWindow().getDecorView());
        assertTrue(shown, shown.contains("$10 off your order\nApplied: $10.00"));
        assertTrue(shown, shown.contains("$79.95"));

        // The server's refusal of a code already applied comes back as its own message.
        enterCode(center, "SAVE10");
        shown = NativeCheckoutJobTest.texts(center.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Already in cart"));
    }

    @Test
    public void anEmployeesLongClickAppliesTheEmployeeCoupon() throws Exception {
        JobSupport.signIn("sam.staff@employer.example");
        BridabexApplication.getCartHelper().addItemToCart(null, "B000200101");
        JobSupport.settle();
        BridabexApplication.getZCartHelper().getCart(null, null, true);
        JobSupport.settle();

        CouponCenterActivity center = JobSupport.launch(CouponCenterActivity.class, new Intent());
        center.findViewById(R.id.action_employee_coupon).performLongClick();
        JobSupport.settle();

        String shown = NativeCheckoutJobTest.texts(center.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Employee discount\nApplied: $35.98"));
        // Once applied, the action is gone.
        assertNull(center.findViewById(R.id.action_employee_coupon));
    }

    /** The list's last row, the add button, opens AddPromotionDialogFragment; the code is entered there. */
    private static void enterCode(CouponCenterActivity center, String code) {
        ListView list = center.findViewById(android.R.id.list);
        int add = list.getAdapter().getCount() - 1;
        list.getAdapter().getView(add, null, list).findViewById(R.id.add_btn).performClick();
        JobSupport.settle();
        DialogFragment dialog = null;
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddPromotionDialogFragment) dialog = (DialogFragment) f;
        }
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        ((EditText) alert.findViewById(R.id.add_promotion_field)).setText(code);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JobSupport.settle();
    }
}
