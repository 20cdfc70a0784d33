/*
 * Abstract base for account screens that defines intent extra keys and always passes true as the
 * middle flag of BaseCartActivity's constructor.
 */
package com.bridabex.android.activities;

@Deprecated
public abstract class BaseAccountActivity extends BaseCartActivity {
    /**
     * Extra keys; AccountForwardingActivity sets the address and payment ones to Boolean true.
     */
    public static final String EXTRA_SHOW_ADDRESS = "show-addresses";
    public static final String EXTRA_SHOW_PAYMENT = "show-payments";
    public static final String EXTRA_SHOW_LOYALTY_DASHBOARD = "show-loyalty-dashboard";
    public static final String EXTRA_SHOW_LOYALTY_SIGNUP = "show-loyalty-signup";
    public static final String EXTRA_SHOW_MESSAGES = "show-promos";
    public static final String EXTRA_SHOW_MESSAGE = "show-promo-at-index";

    /**
     * Defaults both remaining flags to false.
     */
    protected BaseAccountActivity() {
        this(false, false);
    }

	protected BaseAccountActivity(boolean enableCrashlytics, boolean enableAm) {
		super(enableCrashlytics, true, enableAm);
	}
}
