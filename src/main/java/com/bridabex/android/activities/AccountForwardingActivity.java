package com.bridabex.android.activities;

import android.content.Intent;
import android.os.Bundle;

import com.bridabex.android.log.Log;

/**
 * Used to forward account activities to either the tablet or phone version of the my account activity
 */
public class AccountForwardingActivity extends BaseAuthenticatedActivity {
    /**
     * These constants are compared with the incoming intent's action in onCreate, not read as
     * extras.
     */
    public static final String EXTRA_ADDRESS = "com.bridabex.android.ADDRESS_LIST";
    public static final String EXTRA_PAYMENT = "com.bridabex.android.PAYMENT_TYPES";
    private static final String TAG = AccountForwardingActivity.class.getName();

    /**
     * Forwards to the my account activity for the current screen size, passing along which
     * section to show, and then finishes to pop ourselves off the stack.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Forwarding to my account activity");

        // Current intent...
        Intent currentIntent = getIntent();

        // Resolve which activity to launch...
        Class clazz = BaseMyAccountActivity.getAccountActivityForScreenSize(this);

        // Create launch intent for the activity
        Intent launchIntent = new Intent(this, clazz);

        // We get startup semantics for what inner parts of account
        // we should show (addresses/payment)
        if (currentIntent != null && currentIntent.getAction() != null) {
            // Actions must match exactly; any other action, or none, opens the account screen with
            // no section extra.
            if (currentIntent.getAction().contentEquals(EXTRA_ADDRESS)) {
                launchIntent.putExtra(BaseAccountActivity.EXTRA_SHOW_ADDRESS, Boolean.valueOf(true));
            } else if (currentIntent.getAction().contentEquals(EXTRA_PAYMENT)) {
                launchIntent.putExtra(BaseAccountActivity.EXTRA_SHOW_PAYMENT, Boolean.valueOf(true));
            }
        }

        startActivity(launchIntent);
        finish();
    }

    /**
     * A new intent only replaces getIntent(); it is not forwarded again, because forwarding
     * happens only in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        //set the intent so our get intent works correctly
        setIntent(intent);
    }
}
