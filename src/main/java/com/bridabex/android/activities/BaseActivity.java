/*
 * Serves as the shared base for the app's screens: it sets up dependency injection, the toolbar,
 * the options menu with its search box, error dialogs and snackbars, and lifecycle-bound RxJava
 * subscriptions. A subclass supplies its layout through one of the setContentView overloads, which
 * wrap it in a common base layout and install the toolbar as the action bar. While the screen is
 * visible, a nested EventBus handler is registered from onResume to onPause. That handler turns
 * app-wide events into a forced-upgrade dialog, snackbars, toasts, alerts and progress dismissal.
 * The search box sends typed text to the backend for autocomplete suggestions once it has at least
 * three characters, caches them in the suggestion database and refreshes the dropdown. Submitted
 * or clicked queries are tried in a fixed order against the gift card, easter egg, product and
 * filtered-search screens.
 */
package com.bridabex.android.activities;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.bridabex.amethyst.website.ExplicitSearch;
import com.bridabex.amethyst.website.SearchType;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.event.AlertDialogEvent;
import com.bridabex.android.event.BaseEventHandler;
import com.bridabex.android.event.DismissNetworkProgressDialogEvent;
import com.bridabex.android.event.IncompatibleAPIEvent;
import com.bridabex.android.factory.IntentFactory;
import com.bridabex.android.fragments.ForcedUpgradeDialogFragment;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.model.calypso.Matches;
import com.bridabex.android.providers.SuggestionDatabaseHelper;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.EventHandlerUtil;
import com.bridabex.android.util.NetworkProgressManager;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.GiftCardUtilKt;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.ToastUtil;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;
import com.bridabex.android.utils.ViewModelProviderFactoryCreatorKt;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subclasses inherit the menu, search and event handling, and hand their RxJava subscriptions to
 * addSubscription so that onStop cancels them.
 */
public abstract class BaseActivity extends AppCompatActivity implements MemSafeSubscriptions, FragmentHideListener {

    static {
        // Runs once when the class is loaded, before any subclass creates its views, so vector
        // drawables can be used from resources across every screen that extends this class.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    static final String TAG = BaseActivity.class.getName();
    public static final String PRODUCT_CATEGORY_TABLE_ALIAS = "bridabex_search_pc_resolution";
    @Inject
    SearchService searchService;
    @Inject
    TitaniteService titaniteService;
    protected AlertDialog alertDialog;
    /**
     * Static, so the last query is shared by every BaseActivity instance; onSearchRequested puts
     * it back into the search box on whichever screen opens search next.
     */
    static String searchText;
    protected MenuItem mSearchItem;
    public Toolbar mToolbar;
    SearchView mSearchView;
    /**
     * Kept apart from unSubscriber so that each keystroke can cancel only the pending autocomplete
     * request and leave the screen's other subscriptions running.
     */
    UnSubscriber searchAutoComplete;
    /**
     * Incremented by showNetworkIndicator; nothing in this class reads it or decrements it.
     */
    private AtomicInteger networkCount = new AtomicInteger(0);
    /**
     * Holds the most recent dialog created by the IncompatibleAPIEvent handler, which builds a new
     * one each time that event arrives.
     */
    private ForcedUpgradeDialogFragment mForceUpdateDialog;
    private EventHandler mEventHandler;
    private UnSubscriber unSubscriber;
    /**
     * Both flags are read once from Firebase Remote Config in onCreate and are only consulted when
     * the options menu is built, so a changed remote value takes effect on screens created
     * afterwards.
     */
    private boolean customerServiceScreenEnabled = false;
    private boolean notificationHistoryEnabled = false;
    /**
     * Created lazily by getDefaultViewModelProviderFactory and then reused, so every view model
     * lookup on this activity and its fragments goes through one factory instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory;


    @TargetApi(14)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so searchService and titaniteService are already
        // set if framework callbacks during super.onCreate, such as fragment restoration, reach
        // code that uses them.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        // Android requires window features to be requested before any content is set, which is why
        // this comes ahead of super.onCreate and of every setContentView overload.
        super.supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);

        // The handler is created here but registered with EventBus only in onResume.
        mEventHandler = new EventHandler(this);
        customerServiceScreenEnabled = FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.customer_service_screen_enabled));
        notificationHistoryEnabled = FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.notification_history_enabled_v2));

    }

    /**
     * The view models that the app's ViewModelProviderFactoryCreator supports come from it, as in
     * activities.base.BaseActivity, so that this activity's fragments can share them; the others
     * from the activity's own default factory.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The null check makes the factory a one-time build; later calls return the cached
        // instance.
        if (viewModelProviderFactory == null) {
            ViewModelProviderFactoryCreator creator = BridabexApplication.compHolder().zAppComponent().viewModelProviderFactoryCreator();
            viewModelProviderFactory = ViewModelProviderFactoryCreatorKt.defaultFactory(creator, creator.create(this), super.getDefaultViewModelProviderFactory());
        }
        return viewModelProviderFactory;
    }

    @Override
    public void addSubscription(Subscription s) {
        if (unSubscriber == null) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(s);
    }

    final void addSubscriptionForSearchAutocomplete(Subscription s) {
        if (searchAutoComplete == null) {
            searchAutoComplete = new UnSubscriber();
        }
        searchAutoComplete.addSubscription(s);
    }

    @Override
    public void onBackPressed() {

        // If there are fragments on the stack, handle them
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Set the layout directly, optionally setting up the toolbar.
     */
    protected void setContentView(int layoutResId, boolean addToolbar) {
        // Skips the base layout, so the given layout itself must contain a view with id
        // extended_toolbar when addToolbar is true.
        super.setContentView(layoutResId);
        if (addToolbar) {
            setupToolbar();
        }
    }

    public void setContentView(int layoutResID) {
        // The base layout is inflated first, so the holder exists as the parent used to build
        // layout params for the inflated view; attachToRoot is false because the view is added by
        // hand below.
        ViewGroup contentHolder = setContentView();
        View view = LayoutInflater.from(this).inflate(layoutResID, contentHolder, false);
        ViewGroup container = findViewById(R.id.base_activity_content);
        // Index 0 puts the subclass view ahead of any children that the base layout already places
        // in the content container.
        container.addView(view, 0);
        setupToolbar();
    }

    /**
     * Add the view into the base activity content holder.
     */
    public void setContentView(View view) {
        View contentHolder = setContentView();
        ((ViewGroup) contentHolder).addView(view, 0);

    }

    /**
     * Inflate base activity layout with toolbar
     *
     * @return viewgroup of actual content holder
     */
    private ViewGroup setContentView() {
        // Replaces any earlier content with the base layout, which has both the toolbar and the
        // base_activity_content container that the public overloads fill.
        super.setContentView(R.layout.activity_base);

        // the base layout includes a toolbar
        setupToolbar();

        return findViewById(R.id.base_activity_content);
    }

    /**
     * add content view
     */
    protected void appCompatSetContentView(int layoutResID) {
        // These two methods bypass the base layout completely and set no toolbar, so a subclass
        // that uses them must set up its own action bar.
        super.setContentView(layoutResID);
    }

    /**
     * Add content view
     */
    protected void appCompatSetContentView(View view) {
        super.setContentView(view);
    }

    private void setupToolbar() {
        // Use the toolbar from the layout as the action bar
        mToolbar = findViewById(R.id.extended_toolbar);
        // Once the toolbar is the support action bar, updateActionBar and updateActionBarSubTitle
        // can change its title and subtitle, and the up button shows as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with the registration in onResume, so events are handled only
        // while the screen is in the foreground; sticky events posted in the meantime are
        // delivered again on the next registration.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }

        //Hides all snack bars still visible
        SnackBarUtil.SnackbarManager.getInstance().cancelSnackBars(this);

        Log.v(TAG, "onPause firing");
        // The dialog is dismissed and the reference cleared, so the next showErrorAlert after a
        // resume builds a fresh dialog instead of returning early.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        dismissSearchView();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cancels every subscription added through addSubscription and the autocomplete request,
        // so their callbacks cannot update the views of a stopped screen.
        super.onStop();
        if (this.unSubscriber != null) {
            this.unSubscriber.unsubscribe();
        }
        if (this.searchAutoComplete != null) {
            this.searchAutoComplete.unsubscribe();
        }

        //Hides all snack bars still visible
        SnackBarUtil.SnackbarManager.getInstance().cancelSnackBars(this);
    }

    @Override
    protected void onResume() {
        // The isRegistered check stops EventBus from throwing on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
        Log.v(TAG, "onResume firing");
        super.onResume();
    }

    public boolean hasBridabexAccount() {
        return getBridabexAccount() != null;
    }

    public Account getBridabexAccount() {
        return BridabexApplication.getAuthHandler().getBridabexAccount();
    }

    /**
     * Hides the fragment added under this tag; nothing happens when none is attached.
     */
    @Override
    public void hideFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            // commitAllowingStateLoss lets the hide go through even after the activity has saved
            // its state; the cost is that the hide can be lost if that state is restored.
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    public void hideNetworkIndicator() {
    }

    /**
     * Only counts calls; it shows no indicator.
     */
    public void showNetworkIndicator() {
        networkCount.incrementAndGet();
    }

    public void updateActionBar(String s) {
        ActionBar toolbar = getSupportActionBar();
        // The action bar is null until setupToolbar has run, so title and subtitle updates made
        // before the content view is set are dropped.
        if (toolbar != null) {
            toolbar.setTitle(s);
        }
    }

    public void updateActionBar(int resId) {
        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(resId);
        }
    }

    public void updateActionBarSubTitle(String s) {
        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setSubtitle(s);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_base_activity, menu);

        mSearchItem = menu.findItem(R.id.menu_search);
        // The action view can be null, and then all the search wiring below is skipped while the
        // menu items are still added and filtered.
        mSearchView = (SearchView) mSearchItem.getActionView();

        if (mSearchView != null) {

            // Change the appearance of the searchview in the toolbar
            styleSearchView(mSearchView);

            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            if (searchManager != null) {
                // Takes its searchable configuration from SearchActivity, so the suggestions
                // adapter and default search submissions follow that activity's declaration on
                // every screen.
                ComponentName cn = new ComponentName(getPackageName(), SearchActivity.class.getName());
                mSearchView.setSearchableInfo(searchManager.getSearchableInfo(cn));
            }

            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // The query is stored even when empty so that onSearchRequested restores
                    // exactly what was last submitted.
                    searchText = s;
                    if (!TextUtils.isEmpty(s)) {
                        dismissSearchView();
                    }
                    // Tracking and the website event are sent for every submission, before any
                    // screen is launched.
                    AggregatedTracker.logEvent("Query", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TERM, s), MParticle.EventType.Search);
                    titaniteService.addEvent(new WebsiteEvent.Builder().explicit_search(new ExplicitSearch.Builder().search_type(SearchType.TYPED).term(searchText).build()));
                    // Evaluation stops at the first launcher that returns true, in the order gift
                    // card, easter egg, product. When all three return false, the listener returns
                    // false, and SearchView performs its default search through the searchable
                    // configuration above.
                    return didLaunchGiftCardActivity(s)
                            || didLaunchEasterEggActivity(s)
                            || didLaunchProductActivity(s);
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    Log.v(TAG, "query changed: " + s);
                    // Cancels the request for the previous text so that a slow older response
                    // cannot overwrite suggestions for newer text.
                    if (searchAutoComplete != null) {
                        searchAutoComplete.unsubscribe();
                    }

                    // Text shorter than three characters sends no request: typing "ab" leaves the
                    // current suggestions as they are, and "abc" starts a lookup.
                    if (s.length() >= 3) {
                        addSubscriptionForSearchAutocomplete(searchService
                                .searchAutocompleteSuggestions(s)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(v -> {
                                    // An empty match list leaves both the database and the
                                    // dropdown unchanged.
                                    if (!v.getMatches().isEmpty()) {
                                        SuggestionDatabaseHelper suggestionDatabaseHelper = new SuggestionDatabaseHelper(getApplicationContext());
                                        // previously added trending product category results may have to be invalidated by api now
                                        suggestionDatabaseHelper.deleteTrendingSuggestions(s);
                                        for (int i = 0; i < v.getMatches().size(); i++) {
                                            Matches match = v.getMatches().get(i);
                                            String pc = "";
                                            if (match.getCategories().size() > 0) {
                                                // only the first category is kept
                                                pc = match.getCategories().get(0);
                                            }
                                            // The loop index is stored as the third value, in
                                            // string form, which keeps the API's order; for
                                            // example the first match gets "0" and the third gets
                                            // "2".
                                            suggestionDatabaseHelper.addSuggestion(match.getSuggestion(), pc, String.valueOf(i));
                                        }

                                        // refresh the view adapter cursor with the latest data for this query
                                        mSearchView.getSuggestionsAdapter()
                                                .changeCursor(suggestionDatabaseHelper.getCursorForSearch(s));
                                    }
                                }, e -> Log.e(TAG, "Unable to retrieve trending product category suggestions", e)));
                    }

                    // Returning false lets SearchView go on with its own default handling of the
                    // text change.
                    return false;
                }
            });

            mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
                @Override
                public boolean onSuggestionSelect(int position) {
                    return false;
                }

                @Override
                public boolean onSuggestionClick(int position) {
                    // The cursor rows are the ones written by the autocomplete code above, with
                    // the suggestion text in the first text column and the category in the second.
                    if (mSearchView.getSuggestionsAdapter() != null) {
                        Cursor cursor = mSearchView.getSuggestionsAdapter().getCursor();
                        if (cursor != null && cursor.moveToPosition(position)) {
                            String value1 = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                            String value2 = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2));
                            if (value2 != null) {
                                // Removes every " in " from the second line; for example " in
                                // Kitchen" becomes "Kitchen", which then serves as the filter
                                // value.
                                value2 = value2.replace(" in ", "");
                            }
                            // Set before the launchers run, because didLaunchSearchActivity puts
                            // searchText, not value1, into its intent.
                            searchText = value1;
                            // A suggestion that has a category opens the filtered search first.
                            // Otherwise it goes through the same launchers as a typed submission,
                            // and when none of them fires, false lets SearchView handle the click
                            // itself.
                            if (didLaunchSearchActivity(value1, value2)
                                    || didLaunchGiftCardActivity(value1)
                                    || didLaunchEasterEggActivity(value1)
                                    || didLaunchProductActivity(value1)) {
                                dismissSearchView();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });

            // Only on non-tablet devices does expanding the search box hide the other menu items.
            if (!DeviceUtils.isTablet(getApplicationContext())) {
                mSearchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        //Hide all used menu options to emulate a true menu Item context switch
                        for (int i = 0; i < menu.size(); i++) {
                            MenuItem menuItem = menu.getItem(i);
                            if (menuItem != item && menuItem.isVisible()) {
                                // The item's numeric shortcut is used to store whether it was
                                // visible, so that collapse can restore exactly the items hidden
                                // here.
                                menuItem.setNumericShortcut(UIUtils.getVisibilityCharacter(menuItem.isVisible()));
                                menuItem.setVisible(false);
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        //Return all used menu options to their initial state
                        for (int i = 0; i < menu.size(); i++) {
                            MenuItem menuItem = menu.getItem(i);

                            if (menuItem != item) {
                                // Restores each other item from the character saved on expand; the
                                // search item itself keeps its own visibility.
                                menuItem.setVisible(UIUtils.getVisibilityFromCharacter(menuItem.getNumericShortcut()));
                            }
                            // Every item, including the search item, gets its shortcut reset to
                            // this fixed marker character after its visibility has been read.
                            menuItem.setNumericShortcut('\u221e');
                        }
                        return true;
                    }
                });
            }
        }

        // Items that would lead to the current screen are removed, as are remotely disabled
        // features; these removals run whether or not the search view exists.
        if (this instanceof HomeActivity) {
            menu.removeItem(R.id.menu_go_home);
        }

        if (this instanceof MyAccountActivity) {
            menu.removeItem(R.id.menu_my_account);
        }

        if (!customerServiceScreenEnabled) {
            menu.removeItem(R.id.menu_customer_service);
        }

        if (!notificationHistoryEnabled) {
            menu.removeItem(R.id.menu_notification_history);
        }

        return true;
    }

    /**
     * launches SearchActivity with ONLY the search string (searchText) and search filter (stored in value2)
     * will not bring up a Product Detail Page from Value1
     */
    private boolean didLaunchSearchActivity(String value1, String value2) {
        // Both lines of the suggestion are needed; a suggestion without a category is left for the
        // other launchers.
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
            return false;
        }

        Dortevia.logEvent("Trending product category clicked");
        AggregatedTracker.logEvent("Trending PC Clicked", "Home", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, value1 + " " + value2), MParticle.EventType.Navigation);
        // The filter is built with the literal key "zc2" and the cleaned category as its only
        // value.
        SearchFilter searchFilter = new SearchFilter("zc2", Collections.singletonList(value2));
        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra(SearchManager.QUERY, searchText);
        intent.putExtra("searchFilter", searchFilter);
        startActivity(intent);
        return true;
    }

    private void styleSearchView(SearchView searchView) {
        // This local variable is the search view's text field and hides the field of the same name
        // that holds autocomplete subscriptions.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        if (searchAutoComplete != null) {
            // Both hint and text use the same color.
            int activePrimaryTextColor = ContextCompat.getColor(this, R.color.abc_primary_text_material_dark);
            searchAutoComplete.setHintTextColor(activePrimaryTextColor);
            searchAutoComplete.setTextColor(activePrimaryTextColor);
        }
    }

    protected void toggleMenuItemVisibility(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
        }
    }

    final boolean didLaunchGiftCardActivity(String s) {
        // Whether the text counts as a gift card request is decided entirely by
        // isAccessingGiftCards.
        if (GiftCardUtilKt.isAccessingGiftCards(s)) {
            startActivity(new Intent(this, GiftCardActivity.class));
            return true;
        }
        return false;
    }

    final boolean didLaunchEasterEggActivity(String s) {
        // Returns the helper's own result, which is true only when it started an activity for this
        // text.
        return BridabexApplication.compHolder().zAppComponent().getEasterEggHelper().launchActivityFor(s, this);
    }

    final boolean didLaunchProductActivity(String s) {
        // Surrounding spaces are trimmed, and the trimmed text, in its original case, is what goes
        // into the product summary.
        s = s.trim();
        // Needs exactly ten characters starting with "B00" in any case: "b001234567" passes and is
        // sent as typed, while "B00123" fails the length check and returns false.
        if (s.length() != 10 || !s.toUpperCase().startsWith("B00")) {
            return false;
        }

        Intent intent = new Intent(this, ProductActivity.class);
        ProductSummary st = new ProductSummary();
        // Only this field of the summary is set before the summary is passed to ProductActivity
        // under the "product-summary" key.
        st.realmSet$asin(s);
        intent.putExtra("product-summary", st);
        startActivity(intent);
        return true;
    }

    /**
     * Dismiss GlobalSearchView if present for all screens
     */
    public void dismissSearchView() {
        // mSearchItem is assigned together with mSearchView in onCreateOptionsMenu, so checking
        // the view alone is enough to make the item safe to use here.
        if (mSearchView != null && mSearchItem.isActionViewExpanded()) {
            mSearchItem.collapseActionView();
            // A null query with submit set to false clears the box without firing
            // onQueryTextSubmit.
            mSearchView.setQuery(null, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each handled item logs its tracking event and returns true; an id not listed here goes
        // to the superclass.
        switch (id) {
            case R.id.menu_settings:
                AggregatedTracker.logEvent("Settings and Info", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Navigation);
                settingsButtonClicked();
                return true;

            case R.id.menu_go_home:
                startActivityAfterCleanup();
                AggregatedTracker.logEvent("Go Home", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Navigation);
                return true;

            case R.id.menu_my_lists:
                startActivity(new Intent(this, MyListsActivity.class));
                AggregatedTracker.logEvent("My Lists", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Transaction);
                return true;

            case R.id.menu_my_account:
                AggregatedTracker.logEvent("My Account", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Navigation);
                myAccountButtonClicked();
                return true;

            case android.R.id.home:
                AggregatedTracker.logEvent("Home", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Navigation);
                // Closes this screen, running any shared-element exit transition, rather than
                // going to a parent activity.
                ActivityCompat.finishAfterTransition(this);
                return true;

            case R.id.menu_search:
                AggregatedTracker.logEvent("Search", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Navigation);
                // Opens the toolbar search box and refills it with the last query instead of
                // starting the system search dialog.
                onSearchRequested();
                return true;

            case R.id.menu_customer_service: {
                AggregatedTracker.logEvent("Customer Service", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Navigation);
                IntentFactory.startCustomerService(this);
                return true;
            }

            case R.id.menu_notification_history: {
                AggregatedTracker.logEvent("Notification Messages", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, getLocalClassName()), MParticle.EventType.Navigation);
                startActivity(new Intent(this, PushHistoryActivity.class));
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    protected void startActivityAfterCleanup() {
        // Uses the package's own launch intent; when there is none, nothing happens and this
        // screen stays open.
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        if (intent != null) {
            // CLEAR_TOP removes the activities above the launcher activity if it is already in the
            // task, and the following finish also closes this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void settingsButtonClicked() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    private void myAccountButtonClicked() {
        // The account screen class is picked by BaseMyAccountActivity based on the device's screen
        // size.
        Class<?> myAccountActivityClass = BaseMyAccountActivity.getAccountActivityForScreenSize(getApplicationContext());
        Intent myAccountIntent = new Intent(this, myAccountActivityClass);
        startActivity(myAccountIntent);
    }

    public void showErrorAlert(String message) {
        showErrorAlert(message, false);
    }

    public void showErrorSnackbar(String message) {
        // The snackbar is attached to the window's root content view and is given a duration
        // argument of 0.
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                message, 0,
                SnackBarUtil.SnackbarManager.Style.ALERT);
    }

    public void showErrorAlert(final String message, final boolean finishParentOnDismiss) {
        // Only one error dialog is shown at a time; while one is visible, further messages are
        // dropped rather than queued.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle).setTitle("Oh no!").setMessage(message);

        builder.setNeutralButton("Okay", null);

        try {
            alertDialog = builder.create();
            if (finishParentOnDismiss) {
                // With this flag set, closing the dialog in any way, whether by the button, back,
                // or a dismiss from onPause, also finishes the activity.
                alertDialog.setOnDismissListener(dialog -> finish());
            }

            alertDialog.show();
        }
        catch (Exception e) {
            Log.e(TAG, "Unable to show dialog. An error occurred while attempting to show it.", e);
        }
    }

    @Override
    public boolean onSearchRequested() {
        // Before the options menu exists mSearchItem is null and nothing happens; the false return
        // tells the framework that no system search was started here.
        if (mSearchItem != null) {
            mSearchItem.expandActionView();
            mSearchView.setQuery(searchText, false);
        }
        return false;
    }

    public String getTag() {
        return TAG;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Static, so it keeps no implicit link to an activity; each handler gets the activity from the
     * base handler and returns if it is gone. All handlers run on the main thread and also receive
     * the latest sticky event of their type when registered in onResume.
     */
    private static final class EventHandler extends BaseEventHandler {

        public EventHandler(BaseActivity activity) {
            super(activity);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(IncompatibleAPIEvent event) {

            BaseActivity activity = (BaseActivity) getActivityRef();
            if (activity == null) {
                return;
            }

            // A new dialog object is created every time the event arrives, but it is shown only if
            // no fragment with the class-name tag is attached, so re-delivery of the sticky event
            // does not stack dialogs.
            activity.mForceUpdateDialog = new ForcedUpgradeDialogFragment();

            if (activity.getSupportFragmentManager().findFragmentByTag(ForcedUpgradeDialogFragment.class
                    .getName()) == null) {
                activity.mForceUpdateDialog.show(activity.getSupportFragmentManager(), ForcedUpgradeDialogFragment.class.getName());
            }

        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(SnackBarUtil.SnackbarEvent snackbarEvent) {
            /***Prevent Java NullPointerException*/
            BaseActivity activity = (BaseActivity) getActivityRef();

            /***Prevent IllegalStateException on Activity State Loss*/
            if (activity == null || activity.isFinishing()) {
                return;
            }

            EventHandlerUtil eventHandlerUtil = new EventHandlerUtil();
            eventHandlerUtil.handleSnackBarEvent(activity, snackbarEvent);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(ToastUtil.ToastEvent toastEvent) {
            /***Prevent Java NullPointerException*/
            BaseActivity activity = (BaseActivity) getActivityRef();

            /***Prevent IllegalStateException on Activity State Loss*/
            if (activity == null || activity.isFinishing()) {
                return;
            }

            EventHandlerUtil eventHandlerUtil = new EventHandlerUtil();
            eventHandlerUtil.handleToastEvent(activity, toastEvent);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(AlertDialogEvent alertDialogEvent) {
            BaseActivity activity = (BaseActivity) getActivityRef();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Resource ids win over any plain strings already in the event, and they are resolved
            // with this activity's resources.
            if (alertDialogEvent.messageResId != null) {
                alertDialogEvent.message = activity.getString(alertDialogEvent.messageResId);
            }

            if (alertDialogEvent.positiveButtonMessageResId != null) {
                alertDialogEvent.positiveButtonMessage = activity.getString(alertDialogEvent.positiveButtonMessageResId);
            }

            Log.e(TAG, alertDialogEvent.message);

            // The FINISH default replaces any positive-button action the event carried with one
            // that closes this activity.
            if (alertDialogEvent.defaultAction == AlertDialogEvent.Actions.FINISH) {
                alertDialogEvent.positiveButtonAction = (dialog, which) -> activity.finish();
            }

            new AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle_NonTitled).setMessage(alertDialogEvent.message)
                    .setPositiveButton(alertDialogEvent.positiveButtonMessage, alertDialogEvent.positiveButtonAction)
                    .setCancelable(alertDialogEvent.isCancelable)
                    .show();

            // Removing the sticky event after showing stops the same alert from appearing again
            // the next time a screen registers in onResume.
            EventBus.getDefault().removeStickyEvent(alertDialogEvent);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(DismissNetworkProgressDialogEvent dismissNetworkProgressDialogEvent) {
            BaseActivity activity = (BaseActivity) getActivityRef();

            if (activity == null) {
                return;
            }

            // How the dismissal is carried out is left to NetworkProgressManager; this handler
            // only supplies the current activity.
            NetworkProgressManager.handleDismissNetworkProgressDialogEvent(activity, dismissNetworkProgressDialogEvent);
        }

    }
}
