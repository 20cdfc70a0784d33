/*
 * Hosts the home screen: a navigation drawer, a content frame whose fragment gets swapped, and an
 * action bar with saved searches and a cart. onCreate may first detour through a splash screen.
 * After that it wires the drawer and routes the launch intent: logout links go to the browser and
 * cart links open the cart panel. It also refreshes brand search suggestions when they are older
 * than two days. The saved-search action provider is captured when the menu is built and calls
 * back into the listener methods here, which then refresh the menu. An event handler, registered
 * only between onResume and onPause, redraws the toolbar and menu after an account sync.
 */
package com.bridabex.android.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.ActionProvider;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.event.AccountSyncedEvent;
import com.bridabex.android.event.BaseEventHandler;
import com.bridabex.android.fragments.BagFragment;
import com.bridabex.android.fragments.DeleteSavedSearchDialogFragment;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.helpers.FlavorActivityHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.SavedSearch;
import com.bridabex.android.model.SearchFacetValue;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.providers.SavedSearchActionProvider;
import com.bridabex.android.providers.SuggestionDatabaseHelper;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.PlayServicesUtilKt;
import com.bridabex.android.util.SavedSearches;
import com.bridabex.android.utils.DeepLinkUtil;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.views.CartActionView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends BaseCartActivity implements NavigationView.OnNavigationItemSelectedListener,
        DeleteSavedSearchDialogFragment.OnDeleteSavedSearchListener,
        SavedSearchActionProvider.Listener, SavedSearchActionProvider.SearchDeleteListener {
    /**
     * Used as the log tag and returned by getTag.
     */
    public static final String TAG = HomeActivity.class.getName();
    public static final String EXTRA_LAUNCH_FROM_WIDGET = "launchFromWidget";
    public static final String EXTRA_SHOW_CART = "show-cart";
    public static final String SHORTCUT_CART_ACTION = "com.bridabex.android.SHORTCUT_CART";
    public static final String SHORTCUT_SEARCH_ACTION = "com.bridabex.android.SHORTCUT_SEARCH";
    /**
     * Static, so it survives activity recreation for the life of the process; nothing here resets
     * it, so the splash shows at most once per process.
     */
    private static boolean isSplashed = false;
    /**
     * Read from resources in each onCreate that gets past the splash check; until then it stays 0.
     */
    public static int SPAN_LOWER_BOUNDS;
    public static int SPAN_UPPER_BOUNDS = 15;
    /**
     * How many cards a home section asks the search for: as many as the widest row shows.
     */
    public static final int CARD_LIMIT = 15;

    /**
     * Filled by the injection in onCreate, which runs only after the splash check; brandService
     * feeds setupButtonsAndSuggestions.
     */
    @Inject
    SearchService patronSearchService;
    @Inject
    CCBrandService brandService;

    /**
     * Set in onCreate; back handling and navigation close its START drawer.
     */
    DrawerLayout drawerLayout;

    /**
     * Captured in onCreateOptionsMenu; null until the menu is built, or when the menu item's
     * provider is of another type.
     */
    private SavedSearchActionProvider mSavedSearchActionProvider;
    /**
     * Created before the splash check, so it exists even on the splash detour and onResume and
     * onPause always have a handler to register.
     */
    private EventHandler mEventHandler;

    /**
     * Catches account synced events to update UI components.
     */
    private static final class EventHandler extends BaseEventHandler {

        protected EventHandler(HomeActivity activity) {
            super(activity);
        }

        @SuppressWarnings("unused")
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(AccountSyncedEvent ev) {
            HomeActivity activity = (HomeActivity) getActivityRef();
            // getActivityRef can yield null, in which case the event is dropped.
            if (activity == null) {
                return;
            }
            // Rebuilding the menu re-runs onPrepareOptionsMenu, and updateToolbar resets the title
            // and icon, so both reflect the synced account.
            activity.invalidateOptionsMenu();
            activity.updateToolbar();
        }
    }

    public HomeActivity() {
        super(true, true);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    private static final String CART_PATTERN = "cart";
    private static final String ACTION_ACCOUNT = "account";
    private static final String LOGOUT = "logout";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventHandler = new EventHandler(this);

        // The splash runs only when the remote config flag is on and it hasn't run yet in this
        // process; the early return skips injection and layout, which happen after the recreate
        // that follows the splash result.
        if (!isSplashed && FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.show_splash_screen))) {
            isSplashed = true;
            startActivityForResult(new Intent(this, SplashActivity.class),1);
            return;
        }

        // Injection must come before setupButtonsAndSuggestions, which uses brandService.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        setContentView(R.layout.activity_home);

        PlayServicesUtilKt.tryUpdatePlayServices(this);

        // The drawer layout id is taken from another module's R class.
        drawerLayout = findViewById(com.bridabex.android.bridabex_pdp.R.id.cart_drawer);
        // The toggle ties the drawer to the toolbar's navigation icon; syncState makes the icon
        // match the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, getToolbar(), R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        FlavorActivityHelper.setupNavigationView(this);
        FlavorActivityHelper.setupDrawerIndicator(toggle);

        SPAN_LOWER_BOUNDS = getResources().getInteger(R.integer.home_card_lower_bounds);

        // Any launch that carries data is logged as a browser launch. Data strings containing
        // "tl-" are also passed to Dortevia.
        if (getIntent().getDataString() != null) {
            String dataAsString = getIntent().getDataString();
            if (dataAsString.contains("tl-")) {
                Dortevia.deviceLink(dataAsString);
            }
            AggregatedTracker.logEvent("Home Launch From Browser", "App Launch", MParticle.EventType.Navigation);
        }

        Uri data = getIntent().getData();

        // A link with no path whose query merely contains logout (for example a query of
        // action=logout, or next=logoutpage) is not handled in the app: it is recorded, opened in
        // the browser, and this activity finishes before any other routing.
        if (data != null
                && data.getPathSegments() != null
                && data.getPathSegments().size() == 0
                && !TextUtils.isEmpty(data.getQuery())
                && data.getQuery().contains(LOGOUT)) {

            DeepLinkUtil.recordURLAndSendUserToBrowser(getIntent(), this, (url) -> TrackerHelper.logDeepLinkPageView(url));

            finish();
            return;
        }

        // The cart opens when the last path segment is exactly cart, e.g. a path ending in /cart,
        // or when EXTRA_SHOW_CART is true; a false extra never cancels a cart path.
        boolean showCart = data != null && TextUtils.equals(CART_PATTERN, data.getLastPathSegment());
        if (getIntent().hasExtra(EXTRA_SHOW_CART)) {
            if (getIntent().getBooleanExtra(EXTRA_SHOW_CART, false)) {
                showCart = true;
            }
        }

        // Zero when suggestions were never loaded, so the refresh always runs then; 172800000 ms
        // is 48 h x 3600 s x 1000 ms.
        long brandsTime = BridabexPreferences.get().getSharedPreferences().getLong("brand_name_suggestions_last_loaded", 0L);
        if (System.currentTimeMillis() - 172800000L > brandsTime) { // 48 hr old search results.
            setupButtonsAndSuggestions();
        }
        if (showCart) {
            showCartSlidingMenu();
        }

        if (getIntent().getBooleanExtra(EXTRA_LAUNCH_FROM_WIDGET, false)) {
            Log.d(TAG, "Launch from widget");
            AggregatedTracker.logEvent("Home Launch From Logo Button Click", "App Launch", MParticle.EventType.Navigation);
        }

        if (getIntent() != null && SHORTCUT_CART_ACTION.equals(getIntent().getAction())) {
            AggregatedTracker.logEvent("Cart shortcut tapped", "Shortcuts", MParticle.EventType.Navigation);
            showCartSlidingMenu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any splash result (request 1) recreates. On recreate, isSplashed is
        // already true, so setup runs.
        if (requestCode == 1) {
            recreate();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Only the home and bag entries swap a fragment and close the drawer. Departments closes
        // the drawer and returns early. The other entries start an activity and leave the drawer
        // as it is.
        boolean closeNavDrawer = false;
        Class fragmentToOpen = null;

        if (id == R.id.nav_home) {
            fragmentToOpen = HomeFragment.class;
            closeNavDrawer = true;
        } else if (id == R.id.nav_departments) {
            startActivity(new Intent(this, DepartmentsActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        } else if (id == R.id.nav_bag) {
            fragmentToOpen = BagFragment.class;
            closeNavDrawer = true;
        } else if (id == R.id.nav_myaccount) {
            Class activityToOpen = BaseMyAccountActivity.getAccountActivityForScreenSize(getApplicationContext());
            startActivity(new Intent(this, activityToOpen));
        } else if (id == R.id.nav_favorites) {
            startActivity(new Intent(this, FavoritesActivity.class));
        } else if (id == R.id.nav_customer_service) {
            startActivity(new Intent(this, CustomerServiceActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.nav_information) {
            startActivity(new Intent(this, SettingsActivity.class));
        }

        // Null for activity entries, which loadRequestedFragment ignores.
        loadRequestedFragment(fragmentToOpen);

        if (closeNavDrawer) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.home_activity_content);
    }

    /**
     * Replaces the content frame with a new instance of the class, tagged with its simple name;
     * does nothing for null or when that class is already shown, so re-tapping Home keeps the
     * current fragment and its state.
     */
    public void loadRequestedFragment(Class fragmentToOpen) {
        if (fragmentToOpen != null) {

            Fragment currentFragment = getCurrentFragment();

            if (currentFragment != null
                    && TextUtils.equals(currentFragment.getClass().getName(), fragmentToOpen.getName())) {
                return;
            }

            try {
                // Reflection needs a public no-argument constructor; any failure is logged at
                // verbose level and the current fragment stays.
                Fragment fragment = (Fragment) fragmentToOpen.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.home_activity_content, fragment, fragmentToOpen.getSimpleName()).commit();
            } catch (Exception e) {
                Log.v(TAG, "Exception occurred while trying to replace fragment: " + e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does normal back handling
        // run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called on every onResume; sets a one-record NDEF push message, an absolute URI with empty
     * type and id, only when the device has an NFC adapter and DeviceUtils reports NFC support.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void setupAndroidBeam() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Check if available.
        if (nfcAdapter != null) {
            // Create a record with URL to launch app.
            NdefRecord launchRecord = new NdefRecord(NdefRecord.TNF_ABSOLUTE_URI,
                    "http://www.bridabex.com/nfc".getBytes(Charset.forName("US-ASCII")), new byte[0], new byte[0]);

            if (DeviceUtils.isSupportingNFC(this)) {
                nfcAdapter.setNdefPushMessage(new NdefMessage(new NdefRecord[]{launchRecord}), this);
            }
        }
    }

    @Override
    protected void updateToolbar() {
        // Clears and hides the title and subtitle and disables the up arrow; the flavor helper's
        // icon is applied only when it is non-null, otherwise the current icon stays.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayShowTitleEnabled(false);

        // Set new title and subtitle
        actionBar.setSubtitle((CharSequence) null);
        actionBar.setTitle((CharSequence) null);
        actionBar.setDisplayShowHomeEnabled(true);

        Drawable icon = FlavorActivityHelper.updateActionBar(this);
        if (icon != null) {
            actionBar.setIcon(icon);
        }

        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onDeleteAllClicked() {
        // Only shows a confirmation dialog; the delete happens in onConfirmDeleteAll.
        DeleteSavedSearchDialogFragment.newInstance("")
                .show(getSupportFragmentManager(), DeleteSavedSearchDialogFragment.class.getName());
    }

    @Override
    public void onConfirmDeleteAll(@javax.annotation.Nullable String tag) {
        mSavedSearchActionProvider.deleteAllSavedSearches();
    }

    @Override
    public void onCancelDeleteAll(@Nullable String tag) {
        // Nothing to do when the dialog is dismissed
    }

    @Override
    public void onSaveSearch() {
        // Not handled
    }

    @Override
    public void onSavedSearchSelected(SavedSearch savedSearch) {
        startActivity(new Intent(this, SearchActivity.class)
                .putExtra("savedSearch", savedSearch));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_activity, menu);
        // Only a SavedSearchActionProvider is wired up; saving is turned off, so only selection
        // and deletion reach this activity.
        ActionProvider provider = MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_saved_searches));
        if (provider != null && provider instanceof SavedSearchActionProvider) {
            mSavedSearchActionProvider = (SavedSearchActionProvider) provider;
            mSavedSearchActionProvider.setListener(this);
            mSavedSearchActionProvider.setmSearchDeleteListener(this);
            mSavedSearchActionProvider.setSaveDisabled();
        }

        boolean returnValue = super.onCreateOptionsMenu(menu);

        // The action is cleared after use because onResume invalidates the menu, which rebuilds
        // it; without clearing, each rebuild would reopen search and log the tap again.
        if (getIntent() != null && SHORTCUT_SEARCH_ACTION.equals(getIntent().getAction())) {
            AggregatedTracker.logEvent("Search shortcut tapped", "Shortcuts", MParticle.EventType.Navigation);
            getIntent().setAction(null);
            onSearchRequested();
        }

        return returnValue;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean val = super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.menu_saved_searches);
        if (item != null) {
            try {
                // The saved-search item is enabled only with at least one saved search; a read
                // failure disables it.
                item.setEnabled(SavedSearches.getSavedSearches(this).size() > 0);
            } catch (Exception e) {
                Log.e(TAG, "An error occurred while retrieving saved searches.", e);
                item.setEnabled(false);
            }
        }

        MenuItem cartItem = menu.findItem(R.id.menu_cart);
        if (mSavedSearchActionProvider != null) {
            // The saved-search popup anchors to the cart's action view unless it already sits on a
            // CartActionView, so repeated prepares leave a set anchor alone.
            if ((mSavedSearchActionProvider.getPopupAnchorView() == null
                    || !(mSavedSearchActionProvider.getPopupAnchorView() instanceof CartActionView))
                    && cartItem != null) {

                mSavedSearchActionProvider.setPopupAnchor(cartItem.getActionView());
            }
        }
        return val;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check is needed because EventBus rejects a second register of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
        setupAndroidBeam();
        // Makes the menu be rebuilt and prepared again, so the saved-search item's enabled state
        // is rechecked on each return to this screen.
        invalidateOptionsMenu();

        FlavorActivityHelper.setUserDetailsOnNavView(this);
    }

    /**
     * Static, so it can be called without an activity; the new params are FrameLayout ones,
     * vertically centered with wrap-content size, so the TextView is expected to sit in a
     * FrameLayout.
     */
    public static void setBagBadgeCount(TextView countTxt) {
        FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL);

        countTxt.setLayoutParams(lparams);
        countTxt.setText("5");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, this handler misses account-sync events.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
    }

    private void setupButtonsAndSuggestions() {
        Log.d(TAG, "Updating brand names...");

        // Fetches on the IO scheduler and handles the result on the main thread; the subscription
        // is handed to addSubscription.
        addSubscription(
                brandService.getBrandList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (result) -> {
                                    // A null or empty list changes nothing, so the timestamp is
                                    // not advanced and the next onCreate tries again; errors are
                                    // only logged, with the same effect. Three facet values, for
                                    // example, yield three suggestion strings.
                                    if (result != null && !result.isEmpty()) {
                                        List<String> suggestions = new ArrayList<>(result.size());
                                        for (SearchFacetValue value : result) {
                                            suggestions.add(value.value);
                                        }

                                        new SuggestionDatabaseHelper(HomeActivity.this).populateSuggestions(suggestions);
                                        BridabexPreferences.get().putLong("brand_name_suggestions_last_loaded", System.currentTimeMillis());
                                    }
                                },

                                (exception) -> {
                                    Log.e(TAG, "An error occurred while trying to load brands", exception);
                                }));
    }

    @Override
    public void onDeleteAll() {
        // On success the list is empty, so the popup closes and the menu is rebuilt to disable the
        // item; on failure an alert snackbar is shown instead.
        if (SavedSearches.deleteAll(this)) {
            maybeHideSavedSearchesPopup();
            invalidateOptionsMenu();
        } else {
            SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content), getString(R.string.message_delete_all_saved_searches_unsuccessful), 0, SnackBarUtil.SnackbarManager.Style.ALERT);
        }
    }

    @Override
    public void onDelete(SavedSearch item) {
        // The menu is refreshed only once the last saved search is gone, which is when the item
        // must be disabled.
        SavedSearches.delete(this, item);
        if (maybeHideSavedSearchesPopup()) {
            invalidateOptionsMenu();
        }
    }

    /**
     * Returns true when no saved searches remain and hides the popup in that case; a read failure
     * counts as empty.
     */
    private boolean maybeHideSavedSearchesPopup() {
        boolean itemDeleted = true;
        try {
            itemDeleted = SavedSearches.getSavedSearches(this).isEmpty();
        } catch (Exception e) {
            // Unable to retrieve savedSearches, mark item as deleted
        }
        if (itemDeleted && mSavedSearchActionProvider != null) {
            mSavedSearchActionProvider.hidePopup();
        }
        return itemDeleted;
    }

    /**
     * Shows the Shop the Look panel that the home outfit widgets add their ShopTheLookFragment to.
     * outfitFavorited is the opened outfit's favorite state; the fragment draws its own heart.
     */
    public void showShopTheLook(boolean outfitFavorited) {
        // Nothing happens when the current layout has no such panel.
        android.view.View panel = findViewById(R.id.frag_shop_the_look);
        if (panel != null) {
            panel.setVisibility(android.view.View.VISIBLE);
        }
    }
}
