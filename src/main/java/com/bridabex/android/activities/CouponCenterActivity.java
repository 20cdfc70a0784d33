/*
 * Builds the coupon center screen. It merges the customer's vouchers and discounts with those
 * already on the cached cart into an available list and an applied set, passes both to the coupon
 * center fragment, and sends coupon codes typed by the user to the cart helper. The lists live in
 * fields shared by onUserAuthenticated, onSaveInstanceState and the calculate/bind pair, and they
 * are rebuilt when a coupon is added or removed or the customer is refreshed. The store-credit
 * flag and the checkout shipping address and method come from the intent on first launch and from
 * the saved bundle after that. Cart and coupon events arrive over EventBus through an inner
 * handler, which is registered only between onResume and onPause.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.badoo.mobile.util.WeakHandler;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.daos.PromotionMetaData;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.event.CouponAddedEvent;
import com.bridabex.android.event.CouponErrorEvent;
import com.bridabex.android.event.CouponRemovedEvent;
import com.bridabex.android.event.CustomerRefreshedEvent;
import com.bridabex.android.fragments.AddPromotionDialogFragment;
import com.bridabex.android.fragments.CouponCenterFragment;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.listeners.OnAddPromotionListener;
import com.bridabex.android.listeners.OnEmployeeCouponLongClickListener;
import com.bridabex.android.model.CouponRequest;
import com.bridabex.android.model.Promotion;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.snackbar.SnackbarManager;
import com.bridabex.android.util.CouponUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CouponCenterActivity extends BaseAuthenticatedActivity
        implements OnAddPromotionListener {

    /**
     * These are intent extra keys, and onSaveInstanceState reuses them as bundle keys so that
     * onCreate can restore the same values.
     */
    public static final String EXTRA_HIDE_STORE_CREDIT = "hideStoreCredit";
    public static final String EXTRA_CHECKOUT_SHIPPING_ADDRESS = "checkoutShippingAddress";
    public static final String EXTRA_CHECKOUT_SHIPPING_METHOD = "checkoutShippingMethod";

    /**
     * Bundle keys for the computed available list and applied set; these values are saved and
     * restored but never read from the intent.
     */
    private static final String STATE_AVAILABLE = "available";
    private static final String STATE_APPLIED = "applied";

    /**
     * Main-looper handler used to delay wiring the employee coupon action view until after the
     * menu has been inflated.
     */
    private WeakHandler             mHandler = new WeakHandler(Looper.getMainLooper());

    @Inject
    PromotionMetaData               mPromoData;

    private CouponCenterFragment    mCouponCenterFragment;
    /**
     * Available promotions in sorted order; this stays null until the lists are first computed or
     * restored.
     */
    private ArrayList<Promotion>    mAvailable;
    /**
     * Applied promotions; membership in this set depends on Promotion's equals and hashCode.
     */
    private HashSet<Promotion>      mApplied;
    private boolean                 mHideStoreCredit;
    private ZAddress                mCheckoutShippingAddress;
    private ShippingType            mCheckoutShippingMethod;
    private EventHandler            mEventHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs first so that mPromoData is already set when the base onCreate and the
        // rest of this method run.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        super.onCreate(savedInstanceState);

        // A saved bundle takes priority over the intent, so a recreated screen keeps its lists
        // without recalculating them and keeps the shipping values it was started with.
        if (savedInstanceState != null) {
            mAvailable = (ArrayList<Promotion>) savedInstanceState.getSerializable(STATE_AVAILABLE);
            mApplied = (HashSet<Promotion>) savedInstanceState.getSerializable(STATE_APPLIED);
            mHideStoreCredit = savedInstanceState.getBoolean(EXTRA_HIDE_STORE_CREDIT);
            mCheckoutShippingAddress = (ZAddress) savedInstanceState.getSerializable(
                    EXTRA_CHECKOUT_SHIPPING_ADDRESS);
            mCheckoutShippingMethod = (ShippingType) savedInstanceState.getSerializable(
                    EXTRA_CHECKOUT_SHIPPING_METHOD);
        } else {
            mHideStoreCredit = getIntent().getBooleanExtra(EXTRA_HIDE_STORE_CREDIT, false);
            mCheckoutShippingAddress = (ZAddress) getIntent().getSerializableExtra(
                    EXTRA_CHECKOUT_SHIPPING_ADDRESS);
            mCheckoutShippingMethod = (ShippingType) getIntent().getSerializableExtra(
                    EXTRA_CHECKOUT_SHIPPING_METHOD);
        }

        setContentView(R.layout.activity_coupon_center);

        setupActionBar();

        mEventHandler = new EventHandler();

        // The fragment is declared in the layout set above, so this lookup has to come after
        // setContentView.
        mCouponCenterFragment = (CouponCenterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_coupon_center);
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.coupon_center_title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_employee_coupon, menu);

        // The listener is attached only when the employee coupon action applies, and the post
        // delays the view lookup until after this method returns.
        if (shouldShowApplyEmployeeCoupon()) {
            // Attach the long-click listener to the action view on the main thread once the
            // menu has been laid out.
            mHandler.post(new Runnable() {
                @Override public void run() {
                    // If the action view is not present yet, the posted task does nothing.
                    final View v = findViewById(R.id.action_employee_coupon);
                    if (null != v) {
                        v.setOnLongClickListener(
                                new OnEmployeeCouponLongClickListener(CouponCenterActivity.this));
                    }
                }
            });
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item;
        item = menu.findItem(R.id.action_employee_coupon);
        if (item != null) {
            // This is re-evaluated on every invalidateOptionsMenu, so the item disappears once the
            // applied set contains an employee coupon.
            item.setVisible(shouldShowApplyEmployeeCoupon());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private boolean shouldShowApplyEmployeeCoupon() {
        // True only for a non-empty email that ends with the literal domain suffix, and only while
        // CouponUtils finds no employee coupon in the applied set.
        String email = getUserEmail();
        return StringUtils.isNotEmpty(email) && StringUtils.endsWith(email, "@employer.example") &&
                !CouponUtils.containsEmployeeCoupon(mApplied);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_employee_coupon:
                // After requesting the employee coupon, the item is still passed on to the base
                // implementation.
                BridabexApplication.getZCartHelper().addEmployeeCoupon();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUserAuthenticated() {
        // Without restored lists, coupons are computed only when both the customer and a cached
        // cart are loaded. Otherwise nothing is bound here, and a later customer or coupon event
        // starts the calculation.
        if (null == mAvailable || null == mApplied) {
            if (null != mPromoData.getCustomer() && BridabexApplication.getZCartHelper().hasCachedCart()) {
                calculateAndBindCoupons();
            }
        } else {
            // Restored lists are bound as they are, without rereading the cart.
            bindCoupons();
        }
    }

    @Override
    protected void onResume() {
        // Register for EventBus events
        EventBus.getDefault().register(mEventHandler);

        // Fetch the cart if it isn't cached yet
        if (BridabexPreferences.get().isMafiaEnabled()) {
            // The preference flag decides which cart helper is checked; a fetch starts only when
            // that helper has nothing cached.
            if (!BridabexApplication.getCartHelper().hasCachedCart()) {
                BridabexApplication.getCartHelper().getCart();
            }
        } else {
            if (!BridabexApplication.getZCartHelper().hasCachedCart()) {
                getAccessToken();
                BridabexApplication.getZCartHelper().getCart(null, null, true);
            }
        }

        // Refreshes the employee coupon item, because the user or the applied set may have changed
        // while the screen was paused.
        invalidateOptionsMenu();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Un-Register the EventBus listener
        EventBus.getDefault().unregister(mEventHandler);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists can still be null at this point. onCreate then restores them as null, and
        // onUserAuthenticated recalculates them.
        outState.putSerializable(STATE_AVAILABLE, mAvailable);
        outState.putSerializable(STATE_APPLIED, mApplied);
        outState.putBoolean(EXTRA_HIDE_STORE_CREDIT, mHideStoreCredit);
        outState.putSerializable(EXTRA_CHECKOUT_SHIPPING_ADDRESS, mCheckoutShippingAddress);
        outState.putSerializable(EXTRA_CHECKOUT_SHIPPING_METHOD, mCheckoutShippingMethod);
    }

    /**
     * Recalculates the lists, pushes them to the fragment, and refreshes the menu so the employee
     * coupon item matches the new applied set.
     */
    private void calculateAndBindCoupons() {
        calculateCoupons();
        bindCoupons();
        invalidateOptionsMenu();
    }

    private void calculateCoupons() {

        // Don't bother calculating if we don't have the data needed
        if (null == mPromoData.getCustomer()) return;

        // Example with store credit hidden: customer vouchers [A (store credit), B] and discounts
        // [D] give available [B, D]. Cart vouchers [A, C] then give applied {C}, and C is
        // appended, so available is [B, D, C] before sorting.
        mAvailable = new ArrayList<>();
        ArrayList<Promotion> availableVouchers = mPromoData.getCustomer().vouchers;
        ArrayList<Promotion> availableDiscounts = mPromoData.getCustomer().discounts;
        if (null != availableVouchers) {
            for (Promotion voucher : availableVouchers) {
                if (voucher.isStoreCredit() && mHideStoreCredit) continue;
                mAvailable.add(voucher);
            }
        }
        if (null != availableDiscounts) {
            for (Promotion discount : availableDiscounts) {
                mAvailable.add(discount);
            }
        }

        mApplied = new HashSet<>();
        if (BridabexApplication.getZCartHelper().hasCachedCart()) {
            ArrayList<Promotion> appliedVouchers = BridabexApplication.getZCartHelper().getCachedCart().vouchers;
            ArrayList<Promotion> appliedDiscounts = BridabexApplication.getZCartHelper().getCachedCart().discounts;
            if (null != appliedVouchers) {
                for (Promotion voucher : appliedVouchers) {
                    // Store-credit vouchers are left out of both collections only when the hide
                    // flag is set; discounts are never filtered this way.
                    if (!voucher.isStoreCredit() || !mHideStoreCredit) {
                        mApplied.add(voucher);
                    }
                    // Applied vouchers missing from the available list are added to it
                    if (!mAvailable.contains(voucher) && (!voucher.isStoreCredit() || !mHideStoreCredit)) {
                        mAvailable.add(voucher);
                    }
                }
            }
            if (null != appliedDiscounts) {
                for (Promotion discount : appliedDiscounts) {
                    mApplied.add(discount);
                    // contains uses equals, so a discount that is both offered and already applied
                    // appears only once in the available list.
                    if (!mAvailable.contains(discount)) {
                        mAvailable.add(discount);
                    }
                }
            }
        }

        // Sorting runs last so that entries appended from the cart take their place in the order
        // CouponUtils defines.
        CouponUtils.sort(mAvailable);
    }

    private void bindCoupons() {
        // The shipping values are passed through unchanged from the intent or the saved bundle.
        mCouponCenterFragment.bindCoupons(
                mAvailable, mApplied, mCheckoutShippingAddress, mCheckoutShippingMethod);
    }

    @Override
    public void onAddPromotion(String promotionCode) {
        // A null or empty code never reaches the cart helper; the user sees an alert snackbar
        // instead.
        if (StringUtils.isNotEmpty(promotionCode)) {
            // The request carries the token, the user's email and the checkout shipping values
            // this screen was started with.
            CouponRequest requestObject = new CouponRequest(getAccessTokenWithoutLogin(),
                    promotionCode, getUserEmail(),
                    mCheckoutShippingAddress, mCheckoutShippingMethod);
            BridabexApplication.getZCartHelper().addCoupon(requestObject);
        } else {
            SnackbarManager.showSnackbar(this,
                    findViewById(android.R.id.content),
                    getString(R.string.message_coupon_code_empty),
                    -1,
                    SnackbarManager.Style.ALERT);
        }
    }

    @Override
    public void hideFragment(String tag) {
        super.hideFragment(tag);
    }

    /**
     * Event Handler for events sent over the EventBus
     */
    private class EventHandler {

        /**
         * The MAIN thread mode delivers events on the main thread, so the view lookup and snackbar
         * here run on the UI thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CouponErrorEvent event) {
            int strResource;
            // Maps the result to a message; any result not listed here gets the bad-code text.
            switch (event.getResult()) {
                case INVALID:
                    strResource = R.string.message_bad_coupon_code;
                    break;
                case PERCENT_OFF_ALREADY_EXISTS:
                    strResource = R.string.message_percent_off_coupon_exists;
                    break;
                case NO_CREDIT_AVAILABLE: {
                    // A code of five 9s followed by any digits, such as 999991234, gets the gift
                    // card message. Any other code, such as 12345, falls through to the
                    // already-in-cart message.
                    if (null != event.getCouponCode() && event.getCouponCode().matches("^9{5}\\d*$")) {
                        strResource = R.string.message_gift_cart_no_credit;
                        break;
                    }
                }
                case ALREADY_IN_CART:
                    strResource = R.string.message_already_in_cart;
                    break;
                case GENERAL_ERROR:
                    strResource = R.string.message_bad_coupon_code;
                    break;
                default:
                    strResource = R.string.message_bad_coupon_code;
            }

            SnackbarManager.showSnackbar(CouponCenterActivity.this,
                    findViewById(android.R.id.content),
                    getString(strResource),
                    -1,
                    SnackbarManager.Style.ALERT);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatedEvent event) {
            // CartUpdatingEvent and CartUpdatedEvent show and hide the network indicator as a
            // pair.
            hideNetworkIndicator();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatingEvent event) {
            showNetworkIndicator();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CouponAddedEvent event) {
            // Both coupon events rebuild the lists from the current customer and cached cart.
            calculateAndBindCoupons();
            invalidateOptionsMenu();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CouponRemovedEvent event) {
            calculateAndBindCoupons();
            invalidateOptionsMenu();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CustomerRefreshedEvent event) {
            // A refreshed customer can change the vouchers and discounts on offer, and the menu
            // refresh already happens inside calculateAndBindCoupons.
            calculateAndBindCoupons();
        }
    }
}
