/*
 * Shows the confirmation screen for a placed order by adding an order fragment built from the
 * launching intent's "orderId" extra. It also reports a one-time first-purchase analytics event
 * and logs a screen view. On recreation the fade-in is skipped, and the shipping, payment and
 * express-checkout-dialog fields are read back from what onSaveInstanceState wrote. The up button
 * opens the home activity with FLAG_ACTIVITY_CLEAR_TOP. Any authentication invalidation, failure
 * or cancel finishes the screen, and finish() adds a slide-out-right transition.
 */
package com.bridabex.android.activities.checkout;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.fragments.OrderFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.CreditCard;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.trackers.AggregatedTracker;

import java.io.File;
import java.io.Serializable;

public class OrderConfirmationActivity extends BaseAuthenticatedActivity {

    /**
     * These extra keys also serve as the saved-state keys written in onSaveInstanceState and read
     * back in onCreate.
     */
    public static final String EXTRA_CHECKOUT_SHIPPING_METHOD = "checkoutShippingMethod";
    public static final String EXTRA_CHECKOUT_PAYMENT_METHOD = "checkoutPaymentMethod";

    /**
     * Read only from the saved-state bundle in onCreate; on a first creation nothing assigns
     * mGiftMessage, so the fragment receives null.
     */
    public static final String EXTRA_GIFT_MESSAGE = "giftMessage";

    private static final String STATE_EXPRESS_CHECKOUT_DIALOG_SHOWN = "expressCheckoutDialogShown";

    private boolean mExpressCheckoutDialogShown;
    private ShippingType mCheckoutShippingMethod;
    private PaymentMethod mCheckoutPaymentMethod;

    private String mGiftMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a first creation, so the fade animation plays only then and not
        // after a configuration change or process restore.
        boolean showCompletionAnimation;
        if(savedInstanceState == null) {
            showCompletionAnimation = true;
        } else {
            showCompletionAnimation = false;
            mExpressCheckoutDialogShown = savedInstanceState.getBoolean(STATE_EXPRESS_CHECKOUT_DIALOG_SHOWN, false);
            Serializable data = savedInstanceState.getSerializable(EXTRA_CHECKOUT_SHIPPING_METHOD);
            // instanceof is false for null, so a missing or differently typed entry leaves the
            // field null instead of failing the cast.
            if(data != null && data instanceof ShippingType) {
                mCheckoutShippingMethod = (ShippingType) data;
            }
            data = savedInstanceState.getSerializable(EXTRA_CHECKOUT_PAYMENT_METHOD);
            // Only a CreditCard is restored into the PaymentMethod-typed field; a saved value of
            // any other type leaves the field null.
            if(data != null && data instanceof CreditCard) {
                mCheckoutPaymentMethod = (CreditCard) data;
            }
            // The placeholder text is used only when the bundle has no gift-message key.
            mGiftMessage = savedInstanceState.getString(EXTRA_GIFT_MESSAGE, "-- No Gift MessageCenterMessage --");
        }

        setContentView(R.layout.activity_order_confirmation);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.title_order_confirmation);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_wrapper);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        // After recreation the fragment manager has already restored the tagged OrderFragment, so
        // this lookup keeps a second copy from being added.
        if(getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName()) == null) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (showCompletionAnimation) {
                // The four animations are enter, exit, pop-enter and pop-exit, all fades.
                fragmentTransaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in,
                        android.R.animator.fade_out);
            }
            fragmentTransaction
                    .add(R.id.new_order_confirmation_root,
                            OrderFragment.Companion.newInstance(
                                    getIntent().getStringExtra("orderId"),
                                    true,
                                    mGiftMessage),
                            OrderFragment.class.getName())
                    .commit();
        }
        // The shared-preferences flag limits the event to one report; it is set only after the
        // event is actually logged.
        if (!BridabexPreferences.get().getSharedPreferences().getBoolean("first-purchase-reported", false)) {
            PackageManager packageManager = getPackageManager();

            ApplicationInfo app = null;
            try {
                // If the package is not installed, the exception is logged, app stays null and the
                // whole first-purchase block is skipped.
                app = packageManager.getApplicationInfo("com.bridabex.android.sixpmFlavor", 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(OrderConfirmationActivity.class.getName(), "Failed to find Bridabex application on device", e);
            }
            if (app != null) {
                // The last-modified time of the APK at sourceDir stands for the install time, so
                // diff is the milliseconds elapsed since then.
                File file = new File(app.sourceDir);
                long firstPurchaseTime = file.lastModified();
                long diff = System.currentTimeMillis() - firstPurchaseTime;
                // 31,449,600,000 ms is 364 days (364 × 86,400,000).
                long yearMilliseconds = 31449600000L;
                // For example, an APK modified 10 days ago gives diff ≈ 864,000,000, so the event
                // is sent and the flag stored. A zero, negative or too-large diff sends nothing,
                // leaves the flag unset, and the check runs again on the next confirmation.
                if (diff > 0 && diff < yearMilliseconds) {
                    AggregatedTracker.logEvent(
                            "First Purchase",
                            "Checkout",
                            null,
                            null,
                            MParticle.EventType.Transaction,
                            diff);
                    BridabexPreferences.get().putBoolean("first-purchase-reported", Boolean.TRUE);
                }
            }
        }
        // Logged on every onCreate, including recreations.
        AggregatedTracker.logAppViewWithScreenName("Order Confirmation Page", this, getClass().getName());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_EXPRESS_CHECKOUT_DIALOG_SHOWN, mExpressCheckoutDialogShown);
        outState.putSerializable(EXTRA_CHECKOUT_SHIPPING_METHOD, mCheckoutShippingMethod);
        outState.putSerializable(EXTRA_CHECKOUT_PAYMENT_METHOD, mCheckoutPaymentMethod);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // Returning true consumes the up press so the superclass does not handle it as
                // well.
                clearBackStackToHomeActivity();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUserAuthenticationInvalidated() {
        // Each authentication callback lets the superclass react first and then closes this screen
        // through the overridden finish(), so it also gets the slide transition.
        super.onUserAuthenticationInvalidated();
        finish();
    }

    @Override
    public void onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed();
        finish();
    }

    @Override
    public void onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Calling overridePendingTransition after super.finish() makes the slide-right animation
        // apply to this closing.
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_right);
    }

    private void clearBackStackToHomeActivity() {
        // This does not call finish(); with CLEAR_TOP, if the home activity is already in the
        // task, it and the activities above it are closed and the existing home is brought
        // forward.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
