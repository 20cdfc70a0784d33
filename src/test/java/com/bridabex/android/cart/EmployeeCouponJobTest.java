package com.bridabex.android.cart;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.CouponCenterActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/**
 * An employee (an "@employer.example" email) sees the coupon center's employee coupon action; its long click
 * (OnEmployeeCouponLongClickListener: the firework flair, then ZCartHelper.addEmployeeCoupon) has the Patron CouponDAO
 * fetch the employee's code and applies it to the cart. CouponCenterJobTest's customer, no employee, has no action.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EmployeeCouponJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Before
    public void trustStandIn() throws Exception {
        new CouponCenterJobTest().trustStandIn();
    }

    @AfterClass
    public static void trustDefault() {
        CouponCenterJobTest.trustDefault();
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
}
