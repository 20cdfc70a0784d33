/*
 * Account screen that shows one fragment at a time in R.id.fragment_content and routes between the
 * options list, orders, favorites, payment methods, shipping addresses, messages and loyalty
 * screens. Many fragment callbacks land here and open the next screen through loadFragment, which
 * puts it on the back stack under its class name, the tag the findFragmentByTag lookups rely on.
 * onPostCreate routes the launch intent once, from an extra or a deep-link URL, and
 * onBackStackChanged refreshes the toolbar after every push or pop. Back presses close the cart
 * menu first, then ask before dropping unsaved payment or address edits, or end an action mode,
 * before leaving a screen. Finished or cancelled edits pop the edit screen and post a sticky
 * reload event.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.event.LoyaltyEnrollmentEvent;
import com.bridabex.android.event.ReloadPaymentMethodsEvent;
import com.bridabex.android.event.ReloadShippingAddressesEvent;
import com.bridabex.android.fragments.AccountOptionsListFragment;
import com.bridabex.android.fragments.ActionBarFragment;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import com.bridabex.android.fragments.FavoriteFragment;
import com.bridabex.android.fragments.LoyaltyFragment;
import com.bridabex.android.fragments.LoyaltySignupFragment;
import com.bridabex.android.fragments.MessageFragment;
import com.bridabex.android.fragments.MessagesFragment;
import com.bridabex.android.fragments.OrderFragment;
import com.bridabex.android.fragments.OrderSummaryFragment;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.fragments.UnsavedChangesDialogFragment;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.model.ZOrder;
import com.bridabex.android.model.messages.Message;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.UIUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MyAccountActivity extends BaseMyAccountActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * Tags given to UnsavedChangesDialogFragment; onDiscardChanges compares the tag it receives
     * with these to know which edit to cancel.
     */
    private static final String UNSAVED_PAYMENT_METHOD_TAG = "unsavedPaymentMethod";
    private static final String UNSAVED_SHIPPING_ADDRESS_TAG = "unsavedShippingAddress";

    /**
     * The platform's medium animation duration, read in onCreate and passed as the load delay to
     * the favorites, payment, address and messages fragments.
     */
    private long mLoadDelay;

    public MyAccountActivity() {
        super(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features have to be requested before the content view is installed, which is why
        // these come before super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        super.onCreate(savedInstanceState);

        mLoadDelay = getResources().getInteger(android.R.integer.config_mediumAnimTime);

        setContentView(R.layout.activity_my_account);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // After a recreation the fragment manager restores the last screen into fragment_content,
        // so the options list is added only on a fresh start. It is committed without
        // addToBackStack, so popping every pushed screen returns to it and one more back leaves
        // the activity.
        if (getCurrentFragment() == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new AccountOptionsListFragment()).commit();
        }

        AggregatedTracker.logAppViewWithScreenName("My Account", this, this.getClass().getName());

        // A shipping address or messages fragment restored after recreation is found by its
        // class-name tag, the tag loadFragment gives, and is handed this activity as its listener
        // again, as the select methods do for new ones.
        ShippingAddressFragment shippingAddressFragment = ((ShippingAddressFragment) getSupportFragmentManager().findFragmentByTag(ShippingAddressFragment.class.getName()));
        if (shippingAddressFragment != null) {
            shippingAddressFragment.setOnShippingAddressSelectedListener(this);
        }

        MessagesFragment messagesFragment = ((MessagesFragment) getSupportFragmentManager().findFragmentByTag(MessagesFragment.class.getName()));
        if (messagesFragment != null) {
            messagesFragment.setOnMessagesSelectedListener(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // intentProcessed is set at the end of this method even when no branch matched, so a later
        // pass through here does not open the screens a second time.
        if (intentProcessed) {
            // Intent already handled
            return;
        }

        // The extras are checked in this fixed order and only the first present one acts; with
        // both show-addresses and show-payments, the addresses screen opens.
        if (getIntent().getExtras() != null && getIntent().hasExtra("show-addresses")) {
            AggregatedTracker.logEvent("My Addresses Launch From Settings", "App Launch", MParticle.EventType.UserContent);
            onMyShippingAddressesSelected();
        } else if (getIntent().getExtras() != null && getIntent().hasExtra("show-promos")) {
            AggregatedTracker.logEvent("Messages Launch From Settings", "App Launch", MParticle.EventType.UserContent);
            if (getIntent().hasExtra("show-promo-at-index")) {
                // The 0 default applies only if the extra is not an int; without the extra at all,
                // null is passed instead.
                int index = getIntent().getIntExtra("show-promo-at-index", 0);
                onMyMessagesSelected(index);
            } else {
                onMyMessagesSelected(null);
            }
        } else if (getIntent().getExtras() != null && getIntent().hasExtra("show-payments")) {
            AggregatedTracker.logEvent("Payment Types Launch From Settings", "App Launch", MParticle.EventType.UserContent);
            onMyPaymentMethodsSelected();
        } else if (getIntent().getExtras() != null && getIntent().hasExtra("show-loyalty-dashboard")) {
            AggregatedTracker.logEvent("Loyalty dashboard launch from home", "Loyalty", MParticle.EventType.Navigation);
            onLoyaltySelected();
        } else if (getIntent().getExtras() != null && getIntent().hasExtra("show-loyalty-signup")) {
            AggregatedTracker.logEvent("Loyalty signup launch from home", "Loyalty", MParticle.EventType.Navigation);
            onLoyaltySignupSelected();
        } else if (getIntent().getDataString() != null) {
            // Matches order deep links such as .../account/order/<orderId> or .../orders/<orderId>
            Pattern pattern = Pattern.compile("^(?:.*zappos\\.com/)(?:(?:account/order/)|(?:orders/))(.*)$");
            // The app's own secure base URL (a setting) is accepted as a host, beside the site's.
            pattern = Pattern.compile(pattern.pattern().replace("^(?:", "^(?:" + Pattern.quote(getString(R.string.base_secure_url)) + "|"));
            // After the replace the pattern reads ^(?:<quoted base URL>|.*<site host>/) then
            // account/order/ or orders/, so the base URL must be followed directly by one of those
            // paths. Group 1 takes the rest of the string: a URL ending in orders/12345 gives
            // 12345, and orders/12345?x=1 gives 12345?x=1.
            Matcher matcher = pattern.matcher(getIntent().getDataString());

            // The suffix checks run before the order pattern, so a URL ending in orders/msgs opens
            // the messages screen rather than an order with id msgs.
            if (getIntent().getDataString().endsWith(("/account/favorites"))) {
                AggregatedTracker.logEvent("Favorites Launch From Deep link", "App Launch", MParticle.EventType.UserContent);
                onMyFavoritesSelected();
            } else if (getIntent().getDataString().endsWith("/viewOrderHistory.do")) {
                AggregatedTracker.logEvent("Order Summary Launch From Deep link", "App Launch", MParticle.EventType.UserContent);
                onMyOrdersSelected();
            } else if (getIntent().getDataString().endsWith(("/msgs"))) {
                AggregatedTracker.logEvent("Messages Launch", "App Launch", MParticle.EventType.UserContent);
                onMyMessagesSelected(null);
            } else if (matcher.matches()) {
                AggregatedTracker.logEvent("Order Launch From Deep link", "App Launch", MParticle.EventType.UserContent);
                // The order summary is pushed before the order, so back from the deep-linked order
                // lands on the summary rather than the options list; the ZOrder needs only its id
                // because onOrderSelected uses nothing else.
                onMyOrdersSelected();
                ZOrder order = new ZOrder();
                order.orderId = matcher.group(1);
                onOrderSelected(order);
            }
        }

        intentProcessed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Invalidating on each resume makes onPrepareOptionsMenu run again, so the account item is
        // removed and the cart item kept off the bar whenever the screen returns.
        invalidateOptionsMenu();
    }

    @Override
    public void onUserAuthenticated() {
        super.onUserAuthenticated();
        Fragment fragment = getCurrentFragment();
        // An empty container gets the options list through loadFragment, so unlike the one added
        // in onCreate it sits on the back stack; if the list is already on top, its loyalty item
        // is revealed instead.
        if (fragment == null) {
            loadFragment(new AccountOptionsListFragment());
        } else if (fragment instanceof AccountOptionsListFragment) {
            ((AccountOptionsListFragment)fragment).showLoyaltyListItem();
        }

    }

    @Override
    protected void updateToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        updateToolbarWithCurrentFragment();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);

        //remove profile menu item as we are already here
        menu.removeItem(R.id.menu_my_account);
        //keep the cart item out of the action bar
        MenuItem cartItem = menu.findItem(R.id.menu_cart);
        if (cartItem != null) {
            cartItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
        }

        return result;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home acts like back here: an open cart menu is closed first; otherwise, with screens
            // on the back stack, a visible favorites or order fragment may take the press, then an
            // unsaved payment edit asks through the dialog, else one screen is popped. With an
            // empty back stack the press goes to the base class.
            if (isCartSlidingMenuShowing()) {
                hideCartSlidingMenu();
                return true;
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                Fragment favFrag = getSupportFragmentManager().findFragmentByTag(FavoriteFragment.class.getName());
                Fragment orderFrag = getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName());
                // && binds tighter than ||, so this is (favorites visible and handled) or (order
                // visible and handled); the order fragment is asked only if favorites did not take
                // the press.
                if (favFrag != null && favFrag.isVisible() && favFrag.onOptionsItemSelected(item)
                        || orderFrag != null && orderFrag.isVisible() && orderFrag.onOptionsItemSelected(item)) {
                    return true;
                }

                if (getCurrentFragment() instanceof AddUpdatePaymentMethodFragment && ((AddUpdatePaymentMethodFragment) getCurrentFragment()).hasUnsavedChanges()) {
                    UnsavedChangesDialogFragment.newInstance(UNSAVED_PAYMENT_METHOD_TAG).show(getSupportFragmentManager(), UnsavedChangesDialogFragment.class.getName());
                } else {
                    getSupportFragmentManager().popBackStack();
                }

                // The keyboard is closed whether a screen was popped or the dialog shown, and true
                // stops the base class from handling home as well.
                UIUtils.closeKeyboard(this);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Items in the cart (quantities summed), the count the cart badge shows.
     */
    public int getBadgeCount() {
        return BridabexApplication.getCartHelper().getActualSize();
    }

    @Override
    public void onOrderSelected(Order order) {
        // Only the order's id reaches the new screen; its other fields are not used.
        loadFragment(OrderFragment.Companion.newInstance(order.orderId));
        AggregatedTracker.logEvent("Load Order", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyFavoritesSelected() {
        loadFragment(FavoriteFragment.newInstance(mLoadDelay));
        AggregatedTracker.logEvent("Favorites Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyOrdersSelected() {
        loadFragment(OrderSummaryFragment.newInstance(false,false));
        AggregatedTracker.logEvent("Orders Summary Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyPaymentMethodsSelected() {
        loadFragment(PaymentMethodFragment.newInstance(false,false,mLoadDelay));
        AggregatedTracker.logEvent("Payments Methods Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyShippingAddressesSelected() {
        // Setting this activity as listener sends address taps to onShippingAddressSelected, which
        // opens the edit screen.
        ShippingAddressFragment shippingAddressFragment = ShippingAddressFragment.newInstance(false, false, mLoadDelay);
        shippingAddressFragment.setOnShippingAddressSelectedListener(this);
        loadFragment(shippingAddressFragment);
        AggregatedTracker.logEvent("Shipping Addresses Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyMessagesSelected(Integer index) {
        // A null index is passed straight to the builder; the listener sends message taps to
        // onMessageSelected.
        MessagesFragment messagesFragment = new MessagesFragment.MessageFragmentBuilder(false)
                .updateWhenEditing(false)
                .withLoadDelay(mLoadDelay)
                .displayMessageAtIndex(index)
                .build();
        messagesFragment.setOnMessagesSelectedListener(this);
        loadFragment(messagesFragment);
        AggregatedTracker.logEvent("Messages Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onLoyaltySelected() {
        Fragment fragment = getCurrentFragment();
        // The push is skipped when the dashboard is already on top, so repeated taps or a launch
        // extra do not stack copies; the event is logged either way.
        if (fragment == null || !(fragment instanceof LoyaltyFragment)) {
            loadFragment(LoyaltyFragment.newInstance());
        }
        AggregatedTracker.logEvent("Loyalty Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onOrdersReloaded() {
    }

    @Override
    public void onLoyaltySignupSelected() {
        Fragment fragment = getCurrentFragment();
        // Same guard as the dashboard: a signup screen already on top is not pushed again.
        if (fragment == null || !(fragment instanceof LoyaltySignupFragment)) {
            loadFragment(LoyaltySignupFragment.newInstance(false));
        }
        AggregatedTracker.logEvent("Loyalty Sign Up Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    protected void loadFragment(Fragment fragment) {
        // Each screen goes on the back stack and into the container under its class name. The four
        // fades cover enter, exit, pop-enter and pop-exit. commitAllowingStateLoss lets this run
        // from callbacks after state has been saved without throwing, but such a transaction may
        // be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getName())
                .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out)
                .replace(getFragmentLayoutTarget(fragment), fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    private Fragment getCurrentFragment() {
        // Returns whatever fragment is in the container, restored ones included; commits run
        // asynchronously, so a fragment just committed may not be returned until its transaction
        // executes.
        return getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    private void updateToolbarWithCurrentFragment() {
        // A fragment implementing ActionBarFragment sets up the action bar itself; any other
        // fragment, or none, gets the default My Account title.
        if (getCurrentFragment() != null && getCurrentFragment() instanceof ActionBarFragment) {
            ((ActionBarFragment) getCurrentFragment()).updateActionBar(getSupportActionBar());
        } else {
            updateActionBar(getString(R.string.title_my_account));
        }
    }

    @Override
    public void onBackStackChanged() {
        // Runs after every push and pop, so the toolbar follows whichever screen is now on top.
        updateToolbar();
    }


    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        // Start from the card's saved color as its pending color.
        paymentMethod.setPendingColor(BridabexPreferences.get().getCardColor(paymentMethod.getId()));

        // Saving and cancelling this edit both end in detachAddUpdatePaymentMethodFragment.
        AddUpdatePaymentMethodFragment addUpdatePaymentMethodFragment = AddUpdatePaymentMethodFragment.newInstance(paymentMethod, false, false);
        loadFragment(addUpdatePaymentMethodFragment);
    }

    @Override
    public void onPaymentMethodUpdateCanceled(PaymentMethod paymentMethod) {
        // The argument is not used, which lets onDiscardChanges pass null.
        detachAddUpdatePaymentMethodFragment();
    }

    @Override
    public void onPaymentMethodSaved(PaymentMethod paymentMethod) {
        detachAddUpdatePaymentMethodFragment();
    }

    @Override
    public void onSignup(LoyaltySignupFragment loyaltySignupFragment) {
        // The signup screen is popped first, then a LoyaltyEnrollmentEvent is posted without
        // sticky, so only subscribers registered at that moment receive it.
        getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(new LoyaltyEnrollmentEvent());
    }

    @Override
    public void onAttachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag) {
        shippingAddressFragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onDetachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag) {
        // Unlike loadFragment, this uses a plain commit, which throws if the activity's state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().remove(shippingAddressFragment).commit();
    }

    private void detachAddUpdatePaymentMethodFragment() {
        Fragment currentFragment = getCurrentFragment();
        // Pops only when the edit screen is on top, so a late cancel cannot pop the list below it.
        // EventBus keeps the sticky event and delivers it to subscribers that register later with
        // sticky enabled, so a screen that resumes after the pop still receives it.
        if (currentFragment != null && currentFragment instanceof AddUpdatePaymentMethodFragment) {
            getSupportFragmentManager().popBackStack();
        }
        // Reload payment methods after add, update, or cancel.
        EventBus.getDefault().postSticky(new ReloadPaymentMethodsEvent());
    }

    @Override
    public void onShippingAddressSelected(Address address) {
        loadFragment(AddUpdateShippingAddressFragment.getInstance(address));
    }

    @Override
    public void onShippingAddressUpdateCanceled(Address address) {
        detachAddUpdateShippingAddressFragment();
    }

    @Override
    public void onShippingAddressSaved(Address address) {
        detachAddUpdateShippingAddressFragment();
    }

    private void detachAddUpdateShippingAddressFragment() {
        Fragment currentFragment = getCurrentFragment();
        // Same steps as for payment methods: pop only an address edit screen that is on top, then
        // post the sticky address reload event.
        if (currentFragment != null && currentFragment instanceof AddUpdateShippingAddressFragment) {
            getSupportFragmentManager().popBackStack();
        }
        // Reload shipping addresses after add, update, or cancel.
        EventBus.getDefault().postSticky(new ReloadShippingAddressesEvent());
    }

    @Override
    public void onMessageSelected(Message message) {
        loadFragment(MessageFragment.getInstance(message));
    }

    @Override
    public void onBackPressed() {
        // Checks go in this order: cart menu, unsaved payment edit, unsaved address edit, order
        // action mode, favorites action mode. The two edit cases log an abandonment and show the
        // dialog, leaving the screen in place; only when no case applies does super.onBackPressed
        // leave the screen.
        if (isCartSlidingMenuShowing()) {
            closeCartSlidingMenu();
        } else {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof AddUpdatePaymentMethodFragment && ((AddUpdatePaymentMethodFragment) currentFragment).hasUnsavedChanges()) {
                AggregatedTracker.logEvent("Abandoned Add/Edit Payment Method", "Add or Edit Payment Method", MParticle.EventType.Navigation);
                UnsavedChangesDialogFragment.newInstance(UNSAVED_PAYMENT_METHOD_TAG).show(getSupportFragmentManager(), UnsavedChangesDialogFragment.class.getName());
            } else if (currentFragment instanceof AddUpdateShippingAddressFragment && ((AddUpdateShippingAddressFragment) currentFragment).hasUnsavedChanges()) {
                AggregatedTracker.logEvent("Abandoned Add/Edit Shipping Address", "Add or Edit Shipping Address", MParticle.EventType.Navigation);
                UnsavedChangesDialogFragment.newInstance(UNSAVED_SHIPPING_ADDRESS_TAG).show(getSupportFragmentManager(), UnsavedChangesDialogFragment.class.getName());
            } else if (currentFragment instanceof OrderFragment && ((OrderFragment) currentFragment).isActionModeActivated()) {
                    ((OrderFragment) currentFragment).finishActionMode();
            } else if (currentFragment instanceof FavoriteFragment && ((FavoriteFragment) currentFragment).isActionModeActivated()) {
                ((FavoriteFragment) currentFragment).finishActionMode();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDiscardChanges(String tag) {
        // TextUtils.equals tolerates null, so a null or unknown tag does nothing. The cancel
        // handlers ignore their argument, so null is enough; each pops the edit screen if it is on
        // top and posts the reload event.
        if (TextUtils.equals(UNSAVED_PAYMENT_METHOD_TAG, tag)) {
            AggregatedTracker.logEvent("Cancel Add/Update Payment Method", "Account", MParticle.EventType.UserContent);
            onPaymentMethodUpdateCanceled(null);
        } else if (TextUtils.equals(UNSAVED_SHIPPING_ADDRESS_TAG, tag)) {
            AggregatedTracker.logEvent("Cancel Add/Update Shipping Address", "Account", MParticle.EventType.UserContent);
            onShippingAddressUpdateCanceled(null);
        }
    }

    @Override
    protected int getFragmentLayoutTarget(Fragment fragment) {
        // Every fragment goes into the same container, the one getCurrentFragment reads.
        return R.id.fragment_content;
    }

}
