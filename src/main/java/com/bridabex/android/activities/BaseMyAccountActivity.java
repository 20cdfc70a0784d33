/*
 * A deprecated abstract base for account screens. It implements the listener interfaces of the
 * account fragments and opts into the VIP snackbar. It picks the multi-pane or single-pane account
 * activity class by screen size and logs a tracking event when launched from the account shortcut.
 * It closes itself if authentication is canceled or fails. The intentProcessed flag survives
 * recreation through the saved state bundle, and subclasses decide how fragments are loaded and
 * where they go.
 */
package com.bridabex.android.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mparticle.MParticle;
import com.bridabex.android.fragments.AccountOptionsListFragment;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import com.bridabex.android.fragments.LoyaltySignupFragment;
import com.bridabex.android.fragments.MessagesFragment;
import com.bridabex.android.fragments.OrderSummaryFragment;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.fragments.UnsavedChangesDialogFragment;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.VIPSnackbarEligibleActivity;
import com.bridabex.android.utils.DeviceUtils;

/**
 * Abstract super-class for my account activity beyond common authentication and info.
 */
@SuppressWarnings("WeakerAccess")
@Deprecated
public abstract class BaseMyAccountActivity extends BaseAccountActivity implements AccountOptionsListFragment.OnAccountOptionSelectedListener,
        AddUpdatePaymentMethodFragment.OnPaymentMethodOptionSelectedListener,
        AddUpdateShippingAddressFragment.OnShippingAddressOptionSelectedListener,
        LoyaltySignupFragment.SignupListener, MessagesFragment.OnMessagesSelectedListener,
        OrderSummaryFragment.OnOrderSelectedListener,
        OrderSummaryFragment.OnOrdersReloadedListener,
        PaymentMethodFragment.OnPaymentMethodSelectedListener,
        ShippingAddressFragment.OnShippingAddressSelectedListener,
        UnsavedChangesDialogFragment.OnUnsavedChangesDialogOptionSelectedListener,
        VIPSnackbarEligibleActivity {
    /**
     * This is the bundle key for intentProcessed.
     */
    protected static final String STATE_PROCESSED_INTENT = "processed-intent";
    /**
     * This is the intent action that onCreate compares with the launch action to detect a shortcut
     * launch.
     */
    public static final String SHORTCUT_ACCOUNT_ACTION = "com.bridabex.android.SHORTCUT_ACCOUNT_ACTION";

    /**
     * This flag is written to the state bundle on save and read back on restore.
     */
    protected boolean intentProcessed;

    public BaseMyAccountActivity(boolean showMiniCart, boolean showSignIn) {
        super(showMiniCart, showSignIn);
    }

    /**
     * Extra-large screens get MyAccountMultiPaneActivity, and all other screens get
     * MyAccountActivity.
     */
    public static Class<? extends BaseMyAccountActivity> getAccountActivityForScreenSize(Context context) {
        return DeviceUtils.isXLargeScreen(context) ?
                MyAccountMultiPaneActivity.class : MyAccountActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null intent or null action skips tracking, and any other action is not logged.
        if (getIntent() != null &&
                getIntent().getAction() != null &&
                SHORTCUT_ACCOUNT_ACTION.equals(getIntent().getAction())) {
            AggregatedTracker.logEvent("My Account shortcut tapped", "Shortcuts", MParticle.EventType.Navigation);
        }
    }

    @Override
    public void onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled();
        // The super call logs first, and then the activity closes because account screens need a
        // signed-in user.
        finish();
    }

    @Override
    public void onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed();
        finish();
    }

    @Override
    public void onGoBack(String callbackOrigin) {

    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean(STATE_PROCESSED_INTENT, intentProcessed);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // getBoolean returns false if the key is missing, so a bundle saved without the flag reads
        // as unprocessed.
        intentProcessed = state.getBoolean(STATE_PROCESSED_INTENT);
    }

    protected abstract void loadFragment(Fragment fragment);

    protected abstract int getFragmentLayoutTarget(Fragment fragment);
}
