/*
 * Once the user is authenticated, shows either an add-shipping-address or an add-payment-method
 * fragment, chosen by an int extra, and reports the outcome to the caller through setResult. The
 * fragment type is read from the launching intent in onCreate and saved across recreation.
 * onUserAuthenticated builds the fragment at most once per activity instance and reuses one
 * already found under the "checkout_add_new" tag. Save callbacks return the new Address or
 * PaymentMethod with RESULT_OK and finish. Cancel, back and authentication failures set
 * RESULT_CANCELED.
 */
package com.bridabex.android.activities.checkout;

import android.content.Intent;
import android.os.Bundle;

import com.bridabex.android.R;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import com.bridabex.android.fragments.BaseAuthenticatedFragment;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.preferences.BridabexPreferences;

/**
 * Proxy hub for the following group of fragments.
 * <ul>
 * <li>{@link com.bridabex.android.fragments.AddUpdateShippingAddressFragment}</li>
 * <li>{@link com.bridabex.android.fragments.AddUpdatePaymentMethodFragment}</li>
 * </ul>
 */
public class CheckoutSecondaryActivity extends BaseAuthenticatedActivity
        implements AddUpdatePaymentMethodFragment.OnPaymentMethodOptionSelectedListener, AddUpdateShippingAddressFragment.OnShippingAddressOptionSelectedListener {

    static final int INTENT_REQUEST_SHIPPING = 25;
    static final int INTENT_REQUEST_PAYMENT = 26;

    // any type other than TYPE_ADD_PAYMENT adds a new shipping address
    public static final int TYPE_ADD_SHIPPING = 1;
    /**
     * The only type value compared against; it selects the payment fragment, and every other value
     * falls to the shipping branch.
     */
    public static final int TYPE_ADD_PAYMENT = 2;

    /**
     * Same key for the launching intent extra and the saved instance state entry.
     */
    public static final String EXTRA_FRAGMENT_TYPE = "extra-fragment-type";

    /**
     * Stays -1 when no extra is supplied. Since -1 differs from TYPE_ADD_PAYMENT, a missing extra
     * opens the shipping-address fragment.
     */
    private Integer fragmentType = -1;

    /**
     * Not saved in the bundle, so it is false again after recreation; the tag lookup then prevents
     * building a second fragment.
     */
    private boolean running = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_loading, true);

        if (getIntent() != null && getIntent().hasExtra(EXTRA_FRAGMENT_TYPE)) {
            // The hasExtra check makes the default unused here, but -1 would be kept if the extra
            // were absent.
            fragmentType = getIntent().getIntExtra(EXTRA_FRAGMENT_TYPE, fragmentType);
        }
    }

    @Override
    public void onUserAuthenticated() {
        super.onUserAuthenticated();

        // prevent double load/crash
        if (!running) {
            running = true;

            if (getIntent() != null) {

                // see if we have a fragment to load
                BaseAuthenticatedFragment fragment = (BaseAuthenticatedFragment) getSupportFragmentManager().findFragmentByTag("checkout_add_new");

                if (fragment == null) {
                    // Example: fragmentType 1 or -1 leads to a new shipping address; fragmentType
                    // 2 leads to a new payment instrument.
                    if (fragmentType != TYPE_ADD_PAYMENT) {
                        // A blank address marked new, so the fragment opens in add mode rather
                        // than edit mode.
                        AmazonAddress addressNew = new AmazonAddress();
                        addressNew.setNew(true);

                        // launch add new fragment
                        fragment = AddUpdateShippingAddressFragment.getInstance(addressNew, false);
                    } else {
                        PaymentInstrument paymentInstrument = new PaymentInstrument();
                        paymentInstrument.setIsNew(true);
                        // The pending colour comes from preferences, keyed by the new instrument's
                        // id.
                        paymentInstrument.setPendingColor(BridabexPreferences.get().getCardColor(paymentInstrument.getId()));

                        // launch add new fragment
                        fragment = AddUpdatePaymentMethodFragment.newInstance(paymentInstrument, true, false);
                    }
                }

                // Uses the same tag that the lookup above searches for, so later calls find this
                // fragment.
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment_loading, fragment, "checkout_add_new").commit();
            }
            else
            {
                // something went wrong
                showErrorSnackbar("There was a problem authenticating");
            }
        }
    }

    @Override
    public void onUserAuthenticationInvalidated() {
        super.onUserAuthenticationInvalidated();
        // Only sets the result; this method does not finish the activity itself.
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled();
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The type must survive process death and rotation, because the decision is made later, in
        // onUserAuthenticated.
        outState.putInt(EXTRA_FRAGMENT_TYPE, fragmentType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate, so a saved value here overrides the one read from the
        // intent.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey(EXTRA_FRAGMENT_TYPE)) {
            fragmentType = savedInstanceState.getInt(EXTRA_FRAGMENT_TYPE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always cancels and closes, whatever fragment is showing.
        setResult(RESULT_CANCELED);
        finish();
    }

    // AddUpdateShippingAddressFragment.OnShippingAddressOptionSelectedListener

    @Override
    public void onShippingAddressUpdateCanceled(Address widgetAddress) {
        // Cancelling routes through onBackPressed so the cancel result is set in one place.
        onBackPressed();
    }

    @Override
    public void onShippingAddressSaved(Address widgetAddress) {

        // return the added address to the caller
        Intent intent = new Intent();
        // When the address is null the caller still gets RESULT_OK, but without a
        // "shipping_address" extra.
        if (widgetAddress != null) {
            intent.putExtra("shipping_address", widgetAddress);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    // AddUpdatePaymentMethodFragment.OnPaymentMethodOptionSelectedListener

    @Override
    public void onPaymentMethodUpdateCanceled(PaymentMethod paymentInstrument) {
        onBackPressed();
    }

    @Override
    public void onPaymentMethodSaved(PaymentMethod paymentInstrument) {
        // return the added payment method to the caller
        Intent intent = new Intent();
        // Same rule as for shipping: a null payment method yields RESULT_OK without the "payment"
        // extra.
        if (paymentInstrument != null) {
            intent.putExtra("payment", paymentInstrument);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAttachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag) {
        // Displays the fragment through its own show method, using this activity's fragment
        // manager and the given tag.
        shippingAddressFragment.show(getSupportFragmentManager(), tag);

    }

    @Override
    public void onDetachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag) {
        // Removed with a plain remove transaction.
        getSupportFragmentManager().beginTransaction().remove(shippingAddressFragment).commit();
    }
}
