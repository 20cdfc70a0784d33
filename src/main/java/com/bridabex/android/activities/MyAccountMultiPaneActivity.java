/*
 * Runs the account screen as a three-pane layout. The options list sits on the left, a list or
 * dashboard in the middle, and a detail editor or viewer on the right. Selection callbacks from
 * the fragments choose a middle fragment, or reveal the right pane and queue a detail fragment in
 * mPendingRightFragment. Detail fragments go on the back stack, so back presses, saves and cancels
 * close them with popBackStack before sliding the left pane back. ThreePaneLayout state callbacks
 * switch the middle list between expanded and collapsed and load the queued detail fragment.
 * mRightVisible records which side is shown and is kept across recreation.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.badoo.mobile.util.WeakHandler;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.event.LoyaltyEnrollmentEvent;
import com.bridabex.android.fragments.AccountOptionsListFragment;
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
import com.bridabex.android.views.ThreePaneLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MyAccountMultiPaneActivity extends BaseMyAccountActivity implements ThreePaneLayout.OnStateChangedListener{
    /**
     * Layout that slides between the left-pane view and the right-pane view; this activity is its
     * state listener.
     */
    private ThreePaneLayout mThreePaneLayout;
    /**
     * Handler on the main looper, used to load the queued detail fragment after a delay once the
     * left pane is hidden.
     */
    private WeakHandler mHandler;
    /**
     * Most recent detail fragment built by a selection callback; loaded directly if the right pane
     * was already showing, otherwise later from onLeftPaneHidden.
     */
    private Fragment mPendingRightFragment;
    private AccountOptionsListFragment mOptionsListFragment;
    /**
     * Bundle key under which mRightVisible is saved in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String STATE_RIGHT_VISIBLE = "rightVisible";
    /**
     * Tags given to the unsaved-changes dialog so onDiscardChanges can tell which editor the
     * answer belongs to.
     */
    private static final String UNSAVED_PAYMENT_METHOD_TAG = "unsavedPaymentMethod";
    private static final String UNSAVED_SHIPPING_ADDRESS_TAG = "unsavedShippingAddress";
    /**
     * Shadow over the middle pane: shown whenever the right pane is revealed, hidden in
     * onLeftPaneShown.
     */
    private View mMiddleShadow;
    /**
     * True while the right pane is showing; changed only by showRight and showLeft.
     */
    private boolean mRightVisible;

    public MyAccountMultiPaneActivity() {
        super(true, false);
        // Built on the main looper so the delayed fragment load runs on the UI thread.
        mHandler = new WeakHandler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, or Android
        // rejects the request.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        supportRequestWindowFeature(WindowCompat.FEATURE_ACTION_MODE_OVERLAY);
        super.onCreate(savedInstanceState);
        AggregatedTracker.logAppViewWithScreenName("My Account", this, getClass().getName());
        if (savedInstanceState != null) {
            // Restored here, before the layout exists; onPostCreate uses it to bring the middle
            // shadow back.
            mRightVisible = savedInstanceState.getBoolean(STATE_RIGHT_VISIBLE);
        }
        setContentView(R.layout.activity_my_account_large);
        mThreePaneLayout = (ThreePaneLayout)findViewById(R.id.root);
        mThreePaneLayout.setOnStateChangedListener(this);
        mMiddleShadow = findViewById(R.id.middle_shadow);
        // After recreation the fragment manager restores the options list itself, so a new one is
        // added only when none is found in the left pane.
        mOptionsListFragment = (AccountOptionsListFragment) getSupportFragmentManager().findFragmentById(R.id.left_pane);
        if (mOptionsListFragment == null) {
            mOptionsListFragment = new AccountOptionsListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.left_pane, mOptionsListFragment).commit();
        }
        // Restored fragments are new instances, so listeners set on them by setter calls are lost
        // and this activity must register itself again.
        ShippingAddressFragment fragment = (ShippingAddressFragment)getSupportFragmentManager().findFragmentByTag(ShippingAddressFragment.class.getName());
        if ( fragment != null ) {
            fragment.setOnShippingAddressSelectedListener(this);
        }

        MessagesFragment messagesFragment = (MessagesFragment)getSupportFragmentManager().findFragmentByTag(MessagesFragment.class.getName());
        if( messagesFragment != null ) {
            messagesFragment.setOnMessagesSelectedListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For Up navigation, a FavoriteFragment in the middle pane and then an OrderFragment in
        // the right pane get first chance to consume the event; if neither does, the base class
        // handles it.
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                Fragment middleFragment = getMiddleFragment();
                Fragment rightFragment = getRightFragment();
                if( middleFragment != null && middleFragment instanceof FavoriteFragment ) {
                    boolean handled = middleFragment.onOptionsItemSelected(item);
                    if( handled ) {
                        return true;
                    }
                }
                if( rightFragment != null && rightFragment instanceof OrderFragment ) {
                    boolean handled = rightFragment.onOptionsItemSelected(item);
                    if( handled ) {
                        return true;
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        // the launch intent is handled only once
        if(intentProcessed){
            return;
        }
        // Restores the middle shadow when the activity comes back with the right pane open.
        if (mRightVisible) {
            mMiddleShadow.setVisibility(View.VISIBLE);
        }
        // Extras are checked in a fixed order, and the first recognised key wins; for example, an
        // intent carrying both show-addresses and show-payments opens addresses.
        if( getIntent().getExtras() != null && getIntent().hasExtra("show-addresses")){

            AggregatedTracker.logEvent("My Addresses Launch From Settings","App Launch", MParticle.EventType.Navigation);
            mOptionsListFragment.shippingOptionClicked(null);
        } else if( getIntent().getExtras() != null && getIntent().hasExtra("show-promos")){

            AggregatedTracker.logEvent("My Messages Launch From Settings","App Launch", MParticle.EventType.Navigation);
            if (getIntent().hasExtra("show-promo-at-index")){
                // The promo index defaults to 0 if the extra is present but not an int; without
                // the extra, null is passed and no particular message is chosen.
                onMyMessagesSelected(getIntent().getIntExtra("show-promo-at-index", 0));
            }else{
                onMyMessagesSelected(null);
            }
        } else if ( getIntent().getExtras() != null && getIntent().hasExtra("show-payments")){

            AggregatedTracker.logEvent("Payment Types Launch From Settings", "App Launch", MParticle.EventType.Navigation);
            mOptionsListFragment.paymentOptionClicked(null);
        } else if ( getIntent().getExtras() != null && getIntent().hasExtra("show-loyalty-dashboard")){

            AggregatedTracker.logEvent("Loyalty dashboard launch from home", "Loyalty", MParticle.EventType.Navigation);
            onLoyaltySelected();
        } else if ( getIntent().getExtras() != null && getIntent().hasExtra("show-loyalty-signup")){

            AggregatedTracker.logEvent("Loyalty signup launch from home", "Loyalty", MParticle.EventType.Navigation);
            onLoyaltySignupSelected();
        } else if( getIntent().getExtras() != null && getIntent().hasExtra("orderId")) {
            AggregatedTracker.logEvent("Order Launch from notification","App Launch", MParticle.EventType.UserContent);
            onMyOrdersSelected();
            // A bare order holding only the id is enough, because onOrderSelected uses only
            // orderId.
            ZOrder order = new ZOrder();
            order.orderId = getIntent().getExtras().getString("orderId");
            onOrderSelected(order);
        } else if (getIntent().getDataString() != null) {
            // Matches a path like /account/order/123, either alone or after a host ending in the
            // named domain, and captures the digits; for that example group(1) is "123".
            Pattern pattern = Pattern.compile("^(?:.*zappos\\.com)?/account/order/(\\d*)$");
            Matcher matcher = pattern.matcher(getIntent().getDataString());
            // The favorites and order-history suffixes are tested before the order pattern, so a
            // data string ending in /account/favorites never reaches the matcher.
            if (getIntent().getDataString().endsWith("/account/favorites")) {

                AggregatedTracker.logEvent("Favorites Launch From Browser","App Launch", MParticle.EventType.Navigation);
                onMyFavoritesSelected();
            } else if (getIntent().getDataString().endsWith("/viewOrderHistory.do")) {

                AggregatedTracker.logEvent("Order Summary Launch From Browser","App Launch", MParticle.EventType.Navigation);
                onMyOrdersSelected();
            } else if (matcher.matches()) {
                onMyOrdersSelected();
                ZOrder order = new ZOrder();
                order.orderId = matcher.group(1);
                onOrderSelected(order);
            }
        } else {
            // With no recognised extra or data, a fresh start opens favorites by default, while a
            // restored state keeps whatever fragments the fragment manager brought back.
            if (savedInstanceState == null) {
                mOptionsListFragment.favOptionClicked(null);
            }
        }
        intentProcessed = true;
    }

    @Override
    public void onUserAuthenticated() {
        super.onUserAuthenticated();
        // Same lookup-or-add as in onCreate, run again once the user has signed in so the left
        // pane is populated.
        mOptionsListFragment = (AccountOptionsListFragment) getSupportFragmentManager().findFragmentById(R.id.left_pane);
        if (mOptionsListFragment == null) {
            mOptionsListFragment = new AccountOptionsListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.left_pane, mOptionsListFragment).commit();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity knows whether the right pane was open.
        outState.putBoolean(STATE_RIGHT_VISIBLE, mRightVisible);
    }

    @Override
    protected  void updateToolbar() {
        updateActionBar(R.string.title_my_account);
        updateActionBarSubTitle(null);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The account shortcut is hidden on this screen; the menu item may be absent, hence the
        // null check.
        boolean result =super.onPrepareOptionsMenu(menu);
        // Disable the my account icon on this screen since we're already on this screen.
        MenuItem myAccountItem = menu.findItem(R.id.menu_my_account);
        if( myAccountItem != null ) {
            myAccountItem.setVisible(false);
        }
        return result;
    }

    @Override
    protected int getFragmentLayoutTarget(Fragment fragment) {
        /* detail fragments go in the right pane container */
        if( fragment instanceof OrderFragment ||
                fragment instanceof AddUpdatePaymentMethodFragment ||
                fragment instanceof AddUpdateShippingAddressFragment ||
                fragment instanceof MessageFragment) {
            return R.id.right_pane;
        }
        return R.id.middle_pane;
    }

    @Override
    protected void loadFragment(Fragment fragment) {
        int targetLayout = getFragmentLayoutTarget(fragment);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // Only right-pane loads are put on the back stack, so popBackStack removes the current
        // detail fragment and leaves middle-pane replacements untouched.
        if ( targetLayout == R.id.right_pane ) {
            trans.addToBackStack(fragment.getClass().getName());
            trans.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out);
        }
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // such as from the delayed handler; a change made then may be lost if the activity is
        // recreated.
        trans.replace(targetLayout, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onMyFavoritesSelected() {
        Fragment middleFragment = getMiddleFragment();
        // A new fragment is loaded only when the middle pane holds a different type, so tapping
        // the same option again keeps the current list; the tap is logged either way.
        if ( middleFragment == null || !(middleFragment instanceof FavoriteFragment) ) {
            loadFragment(new FavoriteFragment());
        }
        AggregatedTracker.logEvent("Favorites Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyOrdersSelected() {
        // Goes through showMyOrdersFragment with no ymalIds, which applies the same reuse check
        // for OrderSummaryFragment.
        showMyOrdersFragment(null);
        AggregatedTracker.logEvent("My Orders Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyPaymentMethodsSelected() {
        Fragment middleFragment = getMiddleFragment();
        if ( middleFragment == null || !(middleFragment instanceof PaymentMethodFragment) ) {
            loadFragment(PaymentMethodFragment.newInstance(true, true, 0L));
        }
        AggregatedTracker.logEvent("Payment Methods Clicked", "My Account", MParticle.EventType.Navigation );
    }

    @Override
    public void onMyShippingAddressesSelected() {
        Fragment middleFragment = getMiddleFragment();
        if ( middleFragment == null || !(middleFragment instanceof ShippingAddressFragment) ) {
            ShippingAddressFragment fragment = ShippingAddressFragment.newInstance(true, true);
            // The listener is set before loading so that address taps reach
            // onShippingAddressSelected.
            fragment.setOnShippingAddressSelectedListener(this);
            loadFragment(fragment);
        }
        AggregatedTracker.logEvent("Shipping Addresses Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onMyMessagesSelected(Integer promoId){
        Fragment middleFragment = getMiddleFragment();
        if ( middleFragment == null || !(middleFragment instanceof MessagesFragment) ) {
            // promoId may be null; the builder is given it as it stands, as the index of the
            // message to display.
            MessagesFragment fragment = new MessagesFragment.MessageFragmentBuilder(true)
                    .updateWhenEditing(true)
                    .displayMessageAtIndex(promoId)
                    .build();
            fragment.setOnMessagesSelectedListener(this);
            loadFragment(fragment);
        }
        AggregatedTracker.logEvent("Messages Clicked", "My Account", MParticle.EventType.Navigation );
    }

    @Override
    public void onLoyaltySelected() {

        Fragment middleFragment = getMiddleFragment();
        if ( middleFragment == null || !(middleFragment instanceof LoyaltyFragment) ) {
            loadFragment(LoyaltyFragment.newInstance());
        }
        AggregatedTracker.logEvent("Loyalty Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onLoyaltySignupSelected() {
        Fragment middleFragment = getMiddleFragment();
        if( middleFragment == null || !(middleFragment instanceof LoyaltySignupFragment)) {
            loadFragment(LoyaltySignupFragment.newInstance(false));
        }
        AggregatedTracker.logEvent("Loyalty Sign Up Clicked", "My Account", MParticle.EventType.Navigation);
    }

    @Override
    public void onSignup(LoyaltySignupFragment fragment) {
        // Removes the signup fragment from its pane and posts a LoyaltyEnrollmentEvent on the
        // default EventBus for any subscribers.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        EventBus.getDefault().post(new LoyaltyEnrollmentEvent());
    }

    /**
     * ymalIds is passed through to OrderSummaryFragment; every caller shown here passes null.
     */
    private void showMyOrdersFragment(String ymalIds) {
        Fragment middleFragment = getMiddleFragment();
        if ( middleFragment == null || !(middleFragment instanceof OrderSummaryFragment) ) {
            loadFragment(OrderSummaryFragment.newInstance(true, true, ymalIds));
        }
        AggregatedTracker.logEvent("Load Orders", "My Account", MParticle.EventType.Navigation);
    }

    private Fragment getMiddleFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.middle_pane);
    }

    private Fragment getRightFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.right_pane);
    }

    @Override
    public void onOrderSelected(Order order) {
        // Called first so that shown tells whether the pane was hidden and has just been revealed,
        // which decides below how the new fragment gets loaded.
        boolean shown = showRight();

        final Fragment rightFragment = getRightFragment();
        if ( rightFragment != null ) {

            if ( rightFragment instanceof OrderFragment ) {
                OrderFragment orderFragment = (OrderFragment) rightFragment;
                // Any action mode the old order view has open is ended before that fragment is
                // popped off the back stack.
                orderFragment.finishActionMode();
            }

            getSupportFragmentManager().popBackStack();
        }

        // When the pane was just revealed, loading is left to onLeftPaneHidden, which posts
        // mPendingRightFragment; otherwise it replaces the right pane at once.
        mPendingRightFragment = OrderFragment.Companion.newInstance(order.orderId);
        dismissSearchView();
        if ( !shown ) {
            loadFragment(mPendingRightFragment);
        }
    }

    @Override
    public void onOrdersReloaded() {
        // When the order list reloads while an order is open, the detail is closed, the list
        // selection cleared, and the layout slides back to the left.
        if ( mRightVisible ) {
            Fragment fragment = getRightFragment();
            if ( fragment != null ) {
                if ( fragment instanceof OrderFragment ) {
                    Fragment middleFragment = getMiddleFragment();
                    if (middleFragment != null && middleFragment instanceof OrderSummaryFragment) {
                        ((OrderSummaryFragment) middleFragment).clearSelection();
                    }
                    getSupportFragmentManager().popBackStack();
                    showLeft();
                }
            }
        }
    }

    @Override
    public void onPaymentMethodSelected(final PaymentMethod paymentMethod) {
        boolean shown = showRight();

        Fragment fragment = getRightFragment();
        // isAdded guards against a fragment whose removal has been requested but not yet carried
        // out.
        if ( fragment != null && fragment.isAdded() ) {
            if ( fragment instanceof AddUpdatePaymentMethodFragment ) {
                AddUpdatePaymentMethodFragment addUpdatePaymentMethodFragment = (AddUpdatePaymentMethodFragment)fragment;
                // Reselecting the method already being edited changes nothing, and any unsaved
                // edits stay.
                if ( addUpdatePaymentMethodFragment.getOriginalPaymentMethod().getId() == paymentMethod.getId() ) {
                    return;
                } else if ( addUpdatePaymentMethodFragment.hasUnsavedChanges() ) {
                    Fragment middleFragment = getMiddleFragment();
                    if (middleFragment != null && middleFragment instanceof PaymentMethodFragment) {
                        ((PaymentMethodFragment) middleFragment).reloadPaymentMethods();
                    }
                }
                getSupportFragmentManager().popBackStack();
            }
        }

        // The card color stored in preferences for this method id is set on the method before the
        // editor is built from it.
        paymentMethod.setPendingColor(BridabexPreferences.get().getCardColor(paymentMethod.getId()));

        mPendingRightFragment = AddUpdatePaymentMethodFragment.newInstance(paymentMethod, false, false);

        if ( !shown ) {
            loadFragment(mPendingRightFragment);
        }
    }

    @Override
    public void onShippingAddressSelected( final Address address) {
        boolean shown = showRight();

        Fragment fragment = getRightFragment();
        if ( fragment != null && fragment.isAdded() ) {
            if ( fragment instanceof AddUpdateShippingAddressFragment ) {
                AddUpdateShippingAddressFragment addUpdateShippingAddressFragment = (AddUpdateShippingAddressFragment)fragment;
                // TextUtils.equals treats two null ids as equal, so reselecting an address with a
                // null id while one with a null id is open also returns early.
                if ( TextUtils.equals(addUpdateShippingAddressFragment.getOriginalShippingAddress().getAddressId(), address.getAddressId() ) ) {
                    return;
                } else if ( addUpdateShippingAddressFragment.hasUnsavedChanges() ) {
                    Fragment middleFragment = getMiddleFragment();
                    if (middleFragment != null && middleFragment instanceof ShippingAddressFragment) {
                        ((ShippingAddressFragment) middleFragment).reloadShippingAddresses();
                    }
                }
                getSupportFragmentManager().popBackStack();
            }
        }

        mPendingRightFragment = AddUpdateShippingAddressFragment.getInstance(address);
        if ( !shown ) {
            loadFragment(mPendingRightFragment);
        }
    }

    @Override
    public void onMessageSelected( final Message message) {
        boolean shown = showRight();

        Fragment fragment = getRightFragment();
        if ( fragment != null && fragment.isAdded() ){
            if (fragment instanceof MessageFragment) {
                // Messages are matched by subtitle: a message with the same subtitle as the open
                // one is treated as already shown.
                if (TextUtils.equals(((MessageFragment) fragment).getMessage().getSubTitle(), message.getSubTitle())) {
                    return;
                }
                getSupportFragmentManager().popBackStack();
            }
        }

        mPendingRightFragment = MessageFragment.getInstance(message);
        if ( !shown ) {
            loadFragment(mPendingRightFragment);
        }
    }

    /**
     * Returns true only on the hidden-to-visible change; calling it again while the pane is
     * already visible does nothing and returns false.
     */
    private boolean showRight() {
        if ( !mRightVisible ) {
            mThreePaneLayout.showRightPane();
            mRightVisible = true;
            mMiddleShadow.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Leaves the shadow as it is; it is hidden in onLeftPaneShown once the layout reports the left
     * pane is back.
     */
    private void showLeft() {
        if ( mRightVisible ) {
            mThreePaneLayout.showLeftPane();
            mRightVisible = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in this order: close the cart menu, then close the right pane,
        // and only when neither applies leave the screen.
        if ( isCartSlidingMenuShowing() ) {
            closeCartSlidingMenu();
        } else if ( mRightVisible ) {
            Fragment rightFragment = getRightFragment();
            if ( rightFragment != null ) {
                // An editor with unsaved changes shows a dialog instead of closing; the user's
                // choice comes back through onDiscardChanges with this tag.
                if ( rightFragment instanceof AddUpdatePaymentMethodFragment && ((AddUpdatePaymentMethodFragment)rightFragment).hasUnsavedChanges() ) {
                    UnsavedChangesDialogFragment.newInstance(UNSAVED_PAYMENT_METHOD_TAG)
                            .show(getSupportFragmentManager(), UnsavedChangesDialogFragment.class.getName());
                    return;
                } else if ( rightFragment instanceof AddUpdateShippingAddressFragment && ((AddUpdateShippingAddressFragment)rightFragment).hasUnsavedChanges() ) {
                    UnsavedChangesDialogFragment.newInstance(UNSAVED_SHIPPING_ADDRESS_TAG)
                            .show(getSupportFragmentManager(), UnsavedChangesDialogFragment.class.getName());
                    return;
                } else if ( rightFragment instanceof OrderFragment ) {
                    OrderFragment orderFragment = (OrderFragment)rightFragment;
                    // An active action mode in the detail view is ended first, and the pane stays
                    // open until the next back press.
                    if ( orderFragment.isActionModeActivated() ) {
                        orderFragment.finishActionMode();
                        return;
                    }
                } else if ( rightFragment instanceof FavoriteFragment ) {
                    FavoriteFragment favoriteFragment = (FavoriteFragment)rightFragment;
                    if ( favoriteFragment.isActionModeActivated() ) {
                        favoriteFragment.finishActionMode();
                        return;
                    }
                }

                getSupportFragmentManager().popBackStack();
            }
            // After the detail is popped, the layout slides back and the middle list drops its
            // highlighted row, so no item looks selected with no detail showing.
            showLeft();
            Fragment middleFragment = getMiddleFragment();
            if ( middleFragment != null ) {
                if ( middleFragment instanceof OrderSummaryFragment ) {
                    ((OrderSummaryFragment)middleFragment).clearSelection();
                } else if ( middleFragment instanceof PaymentMethodFragment ) {
                    ((PaymentMethodFragment)middleFragment).clearSelection();
                } else if ( middleFragment instanceof ShippingAddressFragment ) {
                    ((ShippingAddressFragment)middleFragment).clearSelection();
                } else if( middleFragment instanceof MessagesFragment ) {
                    ((MessagesFragment)middleFragment).clearSelection();
                }
            }
        } else {
            // The base handling runs first; then the options list's highlighted row is cleared.
            super.onBackPressed();
            mOptionsListFragment.clearSelection();
        }
    }

    @Override
    public void onLeftPaneHidden() {
        Fragment middleFragment = getMiddleFragment();
        // The middle list is told it is collapsed now that the left pane is off-screen.
        if ( middleFragment != null && middleFragment instanceof PaymentMethodFragment ) {
            ((PaymentMethodFragment)middleFragment).setExpanded(false);
        } else if ( middleFragment != null && middleFragment instanceof ShippingAddressFragment ) {
            ((ShippingAddressFragment)middleFragment).setExpanded(false);
        } else if( middleFragment != null && middleFragment instanceof MessagesFragment){
            ((MessagesFragment)middleFragment).setExpanded(false);
        }
        // Loads the detail fragment queued by a selection callback after a 350 ms delay on the
        // main-looper handler.
        if ( mPendingRightFragment != null ) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFragment(mPendingRightFragment);
                }
            }, 350);
        }
    }

    @Override
    public void onLeftPaneShown() {
        // The left pane is back in view, so the middle shadow is removed and the middle list goes
        // back to its expanded form.
        mMiddleShadow.setVisibility(View.GONE);
        Fragment middleFragment = getMiddleFragment();
        if ( middleFragment != null && middleFragment instanceof PaymentMethodFragment) {
            ((PaymentMethodFragment)middleFragment).setExpanded(true);
        } else if ( middleFragment != null && middleFragment instanceof ShippingAddressFragment ) {
            ((ShippingAddressFragment)middleFragment).setExpanded(true);
        }else if( middleFragment != null && middleFragment instanceof MessagesFragment){
            ((MessagesFragment)middleFragment).setExpanded(true);
        }
    }

    @Override
    public void onLeftPaneHideAnimationStart() {
        Fragment middleFragment = getMiddleFragment();
        // Tells the middle list its collapse is starting, before onLeftPaneHidden marks it
        // collapsed.
        if ( middleFragment != null && middleFragment instanceof PaymentMethodFragment) {
            ((PaymentMethodFragment)middleFragment).setCollapsing();
        } else if ( middleFragment != null && middleFragment instanceof ShippingAddressFragment ) {
            ((ShippingAddressFragment)middleFragment).setCollapsing();
        }else if( middleFragment != null && middleFragment instanceof MessagesFragment){
            ((MessagesFragment)middleFragment).setCollapsing();
        }
    }

    @Override
    public void onLeftPaneShowAnimationStart() {
        Fragment middleFragment = getMiddleFragment();
        // Tells the middle list its expansion is starting, before onLeftPaneShown marks it
        // expanded.
        if ( middleFragment != null && middleFragment instanceof PaymentMethodFragment) {
            ((PaymentMethodFragment)middleFragment).setExpanding();
        } else if ( middleFragment != null && middleFragment instanceof ShippingAddressFragment ) {
            ((ShippingAddressFragment)middleFragment).setExpanding();
        }else if( middleFragment != null && middleFragment instanceof MessagesFragment){
            ((MessagesFragment)middleFragment).setExpanding();
        }
    }

    @Override
    public void onPaymentMethodUpdateCanceled(PaymentMethod paymentMethod) {
        // Cancel and save take the same path: close the editor, slide back, refresh the list; the
        // argument is not used.
        detachAddUpdatePaymentMethodFragment();
    }

    @Override
    public void onPaymentMethodSaved(PaymentMethod paymentMethod) {
        detachAddUpdatePaymentMethodFragment();
    }

    @Override
    public void onAttachShippingAddressFragment(ShippingAddressFragment fragment,String tag) {
        // The fragment is shown as a dialog under the given tag through the activity's fragment
        // manager.
        fragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onDetachShippingAddressFragment(ShippingAddressFragment fragment,String tag) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private void detachAddUpdatePaymentMethodFragment() {
        Fragment fragment = getRightFragment();
        // Does nothing unless the right pane holds a payment editor, so a stray callback cannot
        // pop some other detail.
        if ( fragment != null && fragment instanceof AddUpdatePaymentMethodFragment) {
            getSupportFragmentManager().popBackStack();
            showLeft();
            Fragment middleFragment = getMiddleFragment();
            if ( middleFragment != null && middleFragment instanceof PaymentMethodFragment) {
                PaymentMethodFragment middleFrag = (PaymentMethodFragment)middleFragment;
                middleFrag.clearSelection();
                // The list is reloaded so a saved change shows up; after a cancel the reload shows
                // the stored data.
                middleFrag.reloadPaymentMethods();
            }
        }
    }

    @Override
    public void onDiscardChanges(String tag) {
        // Only the two known tags do anything; a dialog with any other tag is ignored.
        if( TextUtils.equals(UNSAVED_PAYMENT_METHOD_TAG, tag) ) {
            AggregatedTracker.logEvent("Cancel Add/Update Payment Method", "My Account", MParticle.EventType.Navigation);
            // Passes null, which is fine because the cancel path never reads its argument.
            onPaymentMethodUpdateCanceled(null);
        } else if( TextUtils.equals(UNSAVED_SHIPPING_ADDRESS_TAG, tag ) ) {
            AggregatedTracker.logEvent("Cancel Add/Update Shipping Address", "My Account", MParticle.EventType.Navigation);
            onShippingAddressUpdateCanceled(null);
        }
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
        Fragment fragment = getRightFragment();
        // Same steps as for payment methods: only an open address editor is popped, then the list
        // is cleared and reloaded.
        if ( fragment != null && fragment instanceof AddUpdateShippingAddressFragment) {
            getSupportFragmentManager().popBackStack();
            showLeft();
            Fragment middleFragment = getMiddleFragment();
            if ( middleFragment != null && middleFragment instanceof ShippingAddressFragment) {
                ShippingAddressFragment middleFrag = (ShippingAddressFragment)middleFragment;
                middleFrag.clearSelection();
                middleFrag.reloadShippingAddresses();
            }
        }
    }
}
