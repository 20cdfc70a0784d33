/*
 * Launches AccountForwardingActivity with the addresses and payment types actions after signing
 * in, checks that it finishes at once and that the intent it starts carries the section, then
 * opens My Account with the payment types intent.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.AccountForwardingActivity;
import com.bridabex.android.activities.MyAccountActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The system's "addresses" and "payment types" actions open My Account on that section. */
@RunWith(RobolectricTestRunner.class)
public class AccountForwardingJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void actionsOpenMyAccountOnTheirSection() throws Exception {
        JobSupport.signIn();
        Intent addresses = forwarded("com.bridabex.android.ADDRESS_LIST");
        // For addresses only the extra is checked, not the target activity.
        assertTrue(addresses.getBooleanExtra("show-addresses", false));

        Intent payments = forwarded("com.bridabex.android.PAYMENT_TYPES");
        assertEquals(MyAccountActivity.class.getName(), payments.getComponent().getClassName());
        MyAccountActivity account = JobSupport.launch(MyAccountActivity.class, payments);
        GridView cards = account.findViewById(android.R.id.list);
        // The test expects the signed-in customer's data to give exactly one payment type.
        assertEquals(1, cards.getAdapter().getCount());
    }

    /**
     * Returns the intent the forwarder started, or null when it started none.
     */
    private static Intent forwarded(String action) {
        AccountForwardingActivity activity = JobSupport.launch(AccountForwardingActivity.class, new Intent(action));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }
}
