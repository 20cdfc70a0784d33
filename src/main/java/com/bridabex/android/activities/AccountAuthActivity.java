/*
 * Hosts the login and registration screen for the app's account type and turns a successful
 * sign-in into an Android AccountManager account. onCreate prepares the web-view script settings,
 * then initialize builds a two-page pager whose fragments receive those settings as arguments, as
 * does the LWA fragment laid over it. Results arrive either through the AuthActionListener
 * callbacks or through onLoginResult, which may first fetch customer info to learn the account
 * name and then calls finishLogin. finishLogin stores the account, starts a sync or a customer
 * refresh, posts follow-up sign-ups, sets the authenticator result and finishes. Whether the LWA
 * screen is showing is never kept in a field; it is looked up in the FragmentManager by tag each
 * time.
 */
package com.bridabex.android.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.event.ManualLoginSuccessEvent;
import com.bridabex.android.fragments.AccountLoginFragment;
import com.bridabex.android.fragments.AccountRegisterFragment;
import com.bridabex.android.fragments.BaseFragment;
import com.bridabex.android.fragments.LwaFragment;
import com.bridabex.android.helpers.AuthPortalHelper;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.CustomerInfoResponse;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyEnrollmentSubmission;
import com.bridabex.android.mafiamodel.push.EmailRegistration;
import com.bridabex.android.model.Customerable;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.webviewJS.WebViewJavascript;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.PushRegistrationService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.Encryption;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.views.SlidingTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This Activity handles adding an account. It authenticates with the server
 * and adds the account to AccountManager.
 */
@Deprecated
public class AccountAuthActivity extends BaseAccountAuthenticatorActivity implements AuthPortalHelper.AuthActionListener {

    /**
     * Log tag, also used by the static LoginEventSubscriber, which cannot reach instance members.
     */
    private static final String TAG = AccountAuthActivity.class.getCanonicalName();

    /**
     * Saved-state key for whether the LWA fragment was on screen; initialize reads it back to show
     * that fragment again after recreation.
     */
    private static final String STATE_SHOWING_LWA = "is-showing-lwa";
    /**
     * Key used both in the saved instance state and in the arguments of every fragment this
     * activity creates, so the login, register and LWA screens all get the same script settings.
     */
    public static final String EXTRA_WEBVIEW_JS = "webview-javascript";
    /**
     * Intent extra carrying the raw password in a login result; finishLogin encrypts it before
     * storing it, and an empty value selects the customer-info path instead of the sync path.
     */
    public static final String EXTRA_USER_PASSWORD = "password";
    /**
     * When this boolean extra is true, initialize opens the pager on the register page (index 1)
     * instead of the login page.
     */
    public static final String EXTRA_SHOW_REGISTER_FIRST = "reg-first";

    /**
     * Pager pages by position: index 0 is the login fragment and index 1 the register fragment,
     * filled by setupFragments and later replaced by the adapter with whatever instance the
     * FragmentManager actually attaches.
     */
    private List<BaseFragment> mAuthFragments = new ArrayList<>(2);

    @Inject
    AkitaService akitaService;

    @Inject
    PushRegistrationService pushRegistrationService;

    @Inject
    MafiaSessionInfo mafiaSessionInfo;

    @Inject
    CustomerInfoService mCustomerInfoService;

    @Inject
    RecommendationsHelper recommendationsHelper;

    /**
     * Assigned in initialize; finishLogin writes the account through it, so a login result must
     * not be handled before initialize has run.
     */
    private AccountManager mAccountManager;

    @BindView(R.id.auth_content_pane)
    ViewPager mAuthContentPane;

    @BindView(R.id.gen_auth_progress)
    ProgressBar mProgressBar;

    private String mUsername;

    @BindView(R.id.root_container)
    FrameLayout mRootContainer;

    private Snackbar mProgressSnackbar;

    @BindView(R.id.auth_tabs)
    SlidingTabLayout mSlidingTabLayout;

    /**
     * Script settings for the web-based screens: restored from saved state on recreation,
     * otherwise filled with defaults, and copied into each fragment's arguments.
     */
    private WebViewJavascript webViewJS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; every service the login flow uses later comes from here.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        setContentView(R.layout.activity_authentication, false);
        ButterKnife.bind(this);

        // On recreation the saved script settings are restored and initialize gets the bundle so
        // it can show the LWA screen again; on a fresh start webViewJS is still null, so the
        // default-settings path runs.
        if (savedInstanceState != null) {
            webViewJS = (WebViewJavascript) savedInstanceState.getSerializable(EXTRA_WEBVIEW_JS);
            showHide(mAuthContentPane, mProgressBar);
            initialize(savedInstanceState);
        } else if (webViewJS == null) {
            getWebViewJavascript(null);
        } else {
            showHide(mAuthContentPane, mProgressBar);
            initialize(null);
        }

    }


    /**
     * Sets webViewJS to defaults before calling initialize, because setupFragments copies the
     * current value into the fragment arguments; it then swaps the progress bar for the pager. The
     * parameter is only passed on to initialize.
     */
    private void getWebViewJavascript(Bundle savedInstanceState) {
        Log.d(TAG, "getWebViewJavascript");
        webViewJS = WebViewJavascript.defaultValues();
        initialize(savedInstanceState);
        showHide(mAuthContentPane, mProgressBar);
    }

    /**
     * Builds the pager, tabs and AccountManager handle. intialState is null on a fresh start and
     * the saved bundle on recreation, where a true STATE_SHOWING_LWA shows the LWA fragment again.
     */
    private void initialize(Bundle intialState) {
        Log.d(TAG, "initializing");
        // Optional username from the caller; setupFragments passes it to both pages only when it
        // is non-empty.
        mUsername = getIntent().getStringExtra("username-param");
        setupFragments();
        mAuthContentPane.setAdapter(new AuthFragmentAdapter(getSupportFragmentManager()));

        mSlidingTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.white));
        mSlidingTabLayout.setTitleColor(ContextCompat.getColor(this, R.color.white));
        mSlidingTabLayout.setViewPager(mAuthContentPane);

        if (getIntent().hasExtra(EXTRA_SHOW_REGISTER_FIRST) && getIntent().getBooleanExtra(EXTRA_SHOW_REGISTER_FIRST, false)) {
            mAuthContentPane.setCurrentItem(1);
        }

        mAccountManager = AccountManager.get(this);

        if (intialState != null) {
            if (intialState.getBoolean(STATE_SHOWING_LWA, false)) {
                showLwaLogin();
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Passes false to the inherited toggle each time the menu is prepared, before the default
        // handling runs.
        toggleMenuItemVisibility(menu, false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // isLwaLogin is worked out from the fragment stack, so it is saved here as a plain boolean
        // for initialize to read back.
        outState.putSerializable(EXTRA_WEBVIEW_JS, webViewJS);
        outState.putBoolean(STATE_SHOWING_LWA, isLwaLogin());
    }

    @Override
    public void amazonLoginRequest(String username) {
        // LWA login request, remove any previous Bridabex accounts matching the username
        runOnUiThread(this::showLoginProgress);
        // runOnUiThread lets this callback be called from any thread while snackbar work stays on
        // the UI thread; the account removal that follows is asynchronous and is not awaited.
        blowAwayAccountIfExist(username);
    }

    @Override
    public void amazonLoginSuccessful(final String accountName, final String password, final String authToken, final String refreshToken, final int expiryInterval) {
        // Starts from reset user preferences, then builds an Intent with the same extras a portal
        // login result carries, so onLoginResult handles both sources the same way.
        BridabexPreferences.get().resetUserPreferences();
        final Intent intent = new Intent();
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, getString(R.string.account_type));
        intent.putExtra(EXTRA_USER_PASSWORD, password);

        Bundle mafiaBundle = new Bundle();
        mafiaBundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        intent.putExtra("mafiaBundle", mafiaBundle);
        intent.putExtra("refreshToken", refreshToken);

        // Stores a timestamp one minute (60000 ms) before now, together with the interval passed
        // in by the caller, widened from int to long.
        BridabexPreferences.get().putLong("shared_prefs_auth_expiry", System.currentTimeMillis() - 60000L);
        BridabexPreferences.get().putLong("shared_prefs_auth_expiry_interval_mafia", expiryInterval);

        // A non-null accountName here lets onLoginResult skip the customer-info lookup and go
        // straight to finishLogin.
        onLoginResult(intent);
        runOnUiThread(this::hideProgress);
    }

    @Override
    public void loginCancelled() {
        onLoginCancelled();
    }

    /**
     * Removes every account of the app's type whose name matches lwaUserName ignoring case, so
     * "User" matches "USER"; a null or empty name is rejected before any lookup. Removal is
     * asynchronous and its callback only logs the outcome.
     */
    private void blowAwayAccountIfExist(String lwaUserName) {
        if (TextUtils.isEmpty(lwaUserName)) {
            Log.e(TAG, "Can't remove account without valid username");
            return;
        }

        AccountManager am = AccountManager.get(this);
        Account[] accs = am.getAccountsByType(getResources().getString(R.string.account_type));
        for (Account acc : accs) {
            if (acc.name.equalsIgnoreCase(lwaUserName)) {
                // With a null handler, AccountManager runs the callback on the main thread.
                AccountManager.get(this).removeAccount(acc,
                        future -> {
                            try {
                                Boolean result = future.getResult();
                                Log.v(TAG, "Removed matching account from device before allowing user to login, result was " + result);
                            } catch (OperationCanceledException e) {
                                Log.e(TAG, "Failed to remove account, operation cancelled", e);
                            } catch (IOException | AuthenticatorException e) {
                                Log.e(TAG, "Failed to remove account", e);
                            }
                        }, null);
            }
        }
    }

    /**
     * Switches to the LWA screen: logs the login page view, shows the LWA fragment and hides the
     * keyboard. If the auth handler reports the stored account as an LWA account, that account is
     * removed so the new sign-in starts without it.
     */
    @Override
    public void lwaLogin() {

        // Log login event
        AggregatedTracker.logEvent("Login", "Login", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, "LWA"), MParticle.EventType.Other);
        BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(new EventLog("Authentication*Pageview*/login"));

        showLwaLogin();
        dismissKeyboard();

        // clean up amazon accounts on bridabex
        AuthenticationHandler handler = BridabexApplication.getAuthHandler();
        Account account = getBridabexAccount();
        if (account != null && handler.isAmazonAccount(this, account)) {

            // handler object is used as a callback that the removeAccount method can handle success and failures
            Handler removeAccountHandler = new Handler(message -> {
                Log.e(TAG, "Failed to remove LWA Bridabex account from the device: " + message.toString());
                return true;
            });

            // Both branches make the same removal call with the same handler; they differ only in
            // the form of the callback and in how the Boolean result is checked.
            if (AndroidApiVersionUtils.atLeastLollipopMR1()) {
                handler.removeAccount(this, account,
                        future -> {
                            try {
                                if (future.getResult() != null) {
                                    Log.v(TAG, getString(R.string.remove_account_error_msg_lwa_login_flow));
                                }
                            } catch (OperationCanceledException e) {
                                Log.e(TAG, getString(R.string.remove_account_error_msg_canceled), e);
                            } catch (IOException e) {
                                Log.e(TAG, getString(R.string.remove_account_error_msg_disk), e);
                            } catch (AuthenticatorException e) {
                                Log.e(TAG, getString(R.string.remove_account_error_msg_exist), e);
                            }
                        }, removeAccountHandler);
            } else {
                handler.removeAccount(this, account, new AccountManagerCallback<Boolean>() {
                    @Override
                    public void run(AccountManagerFuture<Boolean> future) {
                        try {
                            boolean result = future.getResult();
                            if (result) {
                                Log.v(TAG, getString(R.string.remove_account_error_msg_lwa_login_flow));
                            }
                        } catch (OperationCanceledException e) {
                            Log.e(TAG, getString(R.string.remove_account_error_msg_canceled), e);
                        } catch (IOException e) {
                            Log.e(TAG, getString(R.string.remove_account_error_msg_disk), e);
                        } catch (AuthenticatorException e) {
                            Log.e(TAG, getString(R.string.remove_account_error_msg_exist), e);
                        }
                    }
                }, removeAccountHandler);
            }
        }
    }

    private void dismissKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootContainer.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any snackbars the manager holds for this activity whenever the activity is
        // paused.
        SnackBarUtil.SnackbarManager.getInstance().cancelSnackBars(this);
    }

    /**
     * Creates the two pager pages. Both share one arguments Bundle, so they get identical username
     * and script settings; a null or empty username is left out.
     */
    private void setupFragments() {
        Log.d(TAG, "setupFragments");
        AccountLoginFragment loginFragment = new AccountLoginFragment();

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(mUsername)) {
            bundle.putString("username", mUsername);
        }

        if (webViewJS != null) {
            Log.d(TAG, "setting webViewJS into fragment arguments");
            bundle.putSerializable(EXTRA_WEBVIEW_JS, webViewJS);
        }

        loginFragment.setArguments(bundle);
        // The order of adding fixes the page index: login is 0 and register is 1, matching
        // getPageTitle and the register-first extra.
        mAuthFragments.add(loginFragment);

        AccountRegisterFragment registerFragment = new AccountRegisterFragment();
        registerFragment.setArguments(bundle);
        mAuthFragments.add(registerFragment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checks each touch against the decor view's hit rectangle. A touch outside it counts as a
        // cancelled login, but the event is still dispatched normally afterwards.
        final Rect dialogBounds = new Rect();
        getWindow().getDecorView().getHitRect(dialogBounds);
        if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
            // Tapped outside the window, treat it as a cancelled login
            onLoginCancelled();
        }
        return super.dispatchTouchEvent(event);
    }

    private void onAuthenticationFailed(String message) {
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                message, Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT);
    }

    private void showTryAgainSnackbar() {
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                getString(R.string.message_login_try_again), Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT);
    }

    /**
     * Starting a login only clears pending snackbars; no progress indicator is shown here.
     */
    private void showLoginProgress() {
        SnackBarUtil.SnackbarManager.getInstance().cancelSnackBars(this);
    }

    @Override
    public void showRegisterProgress() {
        SnackBarUtil.SnackbarManager.getInstance().cancelSnackBars(this);
    }

    @Override
    public void hideProgress() {
        // Clearing the reference makes repeated calls harmless; both the login-result path and the
        // cancel path call this.
        if (mProgressSnackbar != null) {
            mProgressSnackbar.dismiss();
            mProgressSnackbar = null;
        }
    }

    /**
     * Back first closes the LWA overlay if one is showing, returning to the tabs without
     * cancelling. Only when no overlay is showing does back take its default action and report a
     * cancelled login. The tabs are made visible in both cases because showLwaLogin hid them.
     */
    @Override
    public void onBackPressed() {
        if (isLwaLogin()) {
            LwaFragment isShowingLwaFrag = (LwaFragment) getSupportFragmentManager().findFragmentByTag(LwaFragment.TAG);
            if (isShowingLwaFrag != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(isShowingLwaFrag);
                ft.commit();
            }
        } else {
            super.onBackPressed();
            onLoginCancelled();
        }
        mSlidingTabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The LWA screen counts as showing exactly when a fragment tagged LwaFragment.TAG is in the
     * FragmentManager.
     */
    private boolean isLwaLogin() {
        LwaFragment isShowingLwaFrag = (LwaFragment) getSupportFragmentManager().findFragmentByTag(LwaFragment.TAG);
        return isShowingLwaFrag != null;
    }

    private void failBridabexLogin() {
        Log.e(TAG, "onUserAuthenticated: failed to authenticate");
        onAuthenticationFailed(getString(R.string.message_login_failed));
        BridabexApplication.getAuthHandler().authenticationFailed();
    }


    /**
     * Recovery when the customer-info lookup fails: pops the back stack, shows the LWA fragment
     * again if it is no longer present, and asks the user to try again.
     */
    private void failedLWALogin() {
        getSupportFragmentManager().popBackStack();
        showLwaLogin();
        showTryAgainSnackbar();
    }

    /**
     * Log Cancel authentication state
     */
    public void onLoginCancelled() {
        // Hides progress and reports cancellation to the shared auth handler. Back, an outside
        // touch and the listener callback all reach this, so it can run more than once.
        Log.i(TAG, "onAuthenticationCancel()");
        hideProgress();
        BridabexApplication.getAuthHandler().authenticationCanceled();
    }

    /**
     * Handle authentication callback from Authentication Portal
     *
     * @param responseIntent callback response from AP
     */
    public void onLoginResult(final Intent responseIntent) {
        // The account name comes from KEY_ACCOUNT_NAME and the token from KEY_AUTHTOKEN inside the
        // mafiaBundle extra; either can be null.
        String accountName = responseIntent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        final String accountPassword = responseIntent.getStringExtra(EXTRA_USER_PASSWORD);
        String token = null;
        Bundle mafiaBundle = responseIntent.getBundleExtra("mafiaBundle");
        if (mafiaBundle != null) {
            token = mafiaBundle.getString(AccountManager.KEY_AUTHTOKEN);
        }

        // Progress is hidden here only for non-LWA logins; when the listener's success callback is
        // the caller, it calls hideProgress itself after this returns.
        if (!isLwaLogin() ) {
            runOnUiThread(this::hideProgress);
        }

        // The seed is derived from the name as received, before any lookup, and is passed
        // unchanged to finishLogin.
        final String seed = Encryption.provideSeed(accountName);
        final String finalToken = token;

        // A null name means the result carried only a token. The customer info is then fetched
        // with that token on an I/O thread, and its email becomes the account name. If the lookup
        // fails, failedLWALogin runs and the user is back on the LWA screen with a try-again
        // snackbar.
        if (accountName == null) {
            Log.d(TAG, "AP enabled, fetching customer info from mafia");
            addSubscription(mCustomerInfoService.getCustomerInfo(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CustomerInfoResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "An error occurred while trying to grab the account name from mafia.", e);
                            failedLWALogin();
                        }

                        @Override
                        public void onNext(CustomerInfoResponse response) {
                            finishLogin(responseIntent,
                                    response.customerInfo.email,
                                    accountPassword,
                                    finalToken,
                                    seed,
                                    response.customerInfo);
                        }
                    }));
        } else {
            finishLogin(responseIntent,
                    accountName,
                    accountPassword,
                    token,
                    seed,
                    null);
        }
    }

    /**
     * Stores the account and completes the activity. The password is encrypted with the seed and
     * the application IV only when non-empty, so null or "" is stored as is. With the
     * new-credentials extra the account is created along with its token and refresh token;
     * otherwise only the password of the account with that name is replaced.
     */
    @SuppressLint("RxLeakedSubscription")
    private void finishLogin(final Intent responseIntent, final String accountName, final String accountPassword,
                             final String token, String seed, Customerable customerInfo) {
        final Account account = new Account(accountName, getResources().getString(R.string.account_type));
        final String encryptedPassword = !TextUtils.isEmpty(accountPassword) ? Encryption.encrypt(seed, accountPassword, BridabexApplication.IV) : accountPassword;

        if (getIntent().getBooleanExtra("new-credentials", false)) {

            mAccountManager.addAccountExplicitly(account, encryptedPassword, null);
            mAccountManager.setAuthToken(account, "com.bridabex.android.mafia.authtoken", token);
            mAccountManager.setUserData(account, "refreshToken", responseIntent.getStringExtra("refreshToken"));

        } else {
            mAccountManager.setPassword(account, encryptedPassword);
        }

        // An empty password marks a token-only sign-in. In that case the customer info is
        // refreshed instead of starting a sync, reusing the object onLoginResult already fetched
        // when one is given.
        if (TextUtils.isEmpty(accountPassword)) {
            if (customerInfo == null) {
                Log.d(TAG, "AP enabled, fetching customer info from mafia");
                addSubscription(mCustomerInfoService.getCustomerInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(customerInfoResponse -> BridabexApplication.getAuthHandler().refreshCustomerInfo(customerInfoResponse.customerInfo),
                                e -> Log.e(TAG, "cannot retrieve LWA customer information from mafia", e)));
            } else {
                BridabexApplication.getAuthHandler().refreshCustomerInfo(customerInfo);
            }
        } else {
            // kick off expedited sync
            final Bundle params = new Bundle();
            // The manual flag asks the sync framework to run this request even if sync settings
            // would hold it back, and the expedited flag puts it ahead of queued syncs.
            params.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
            params.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            ContentResolver.requestSync(account, "com.bridabex.android.sixpmFlavor.provider", params);
            ContentResolver.setSyncAutomatically(account, "com.bridabex.android.sixpmFlavor.provider", true);
        }

        recommendationsHelper.ingestClearClickstream(BridabexRestClientConfig.SESSION_ID, null);

        // Prefetching cart data on login
        BridabexApplication.getCartHelper().getCart();

        // The authenticator result and the activity result both come from the response Intent, so
        // the caller receives the same extras this activity read.
        setAccountAuthenticatorResult(responseIntent.getExtras());
        setResult(RESULT_OK, responseIntent);
        // Posted as a sticky event, so a subscriber that registers after this activity has
        // finished still receives it.
        EventBus.getDefault().postSticky(new ManualLoginSuccessEvent());

        // Runs before finish() because it reads the LWA overlay and the current pager page to
        // decide which login event to log.
        subscribeToEmailAndLoyalty();
        new PushNotificationHelper(this).registerForPushNotifications();
        finish();
    }

    /**
     * Starts work that outlives the activity: one login-event log, plus email and loyalty
     * sign-ups, each only if its sticky request event is present. Results are observed on I/O
     * threads, so nothing here touches views.
     */
    @SuppressLint("RxLeakedSubscription")
    private void subscribeToEmailAndLoyalty() {
        mCustomerInfoService
                .getCustomerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new LoginEventSubscriber(isLwaLogin(), mAuthContentPane.getCurrentItem() == 0));

        // Handle any callbacks for email/loyalty signups
        if (EventBus.getDefault().getStickyEvent(AuthenticationSuccessfulEvent.SubscribeToEmail.class) != null) {
            // The sticky event is removed before the request is made, so a later login does not
            // repeat the email sign-up unless the event is posted again.
            EventBus.getDefault().removeStickyEvent(AuthenticationSuccessfulEvent.SubscribeToEmail.class);
            pushRegistrationService.registerForEmail(new EmailRegistration())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(pushResponse -> AggregatedTracker.logEvent("Email Subscribed", "Register", MParticle.EventType.UserPreference), e -> {
                        Log.d(TAG, "Unable to subscribe the user for email");
                        AggregatedTracker.logEvent("Email Subscribe Error", "Register", MParticle.EventType.UserPreference);
                    });
        }

        if (EventBus.getDefault().getStickyEvent(AuthenticationSuccessfulEvent.SubscribeToRewards.class) != null) {
            // Same consume-then-act pattern for loyalty enrollment, using the API key from the
            // string resources.
            EventBus.getDefault().removeStickyEvent(AuthenticationSuccessfulEvent.SubscribeToRewards.class);
            akitaService.enrollInLoyaltyProgram(new LoyaltyEnrollmentSubmission(getString(R.string.akita_api_key)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(loyaltyEnrollmentResponse -> AggregatedTracker.logEvent("Sign up", "Loyalty", MParticle.EventType.UserPreference),
                            e -> Log.e(TAG, "Failed to enroll in loyalty profile", e));
        }
    }

    /**
     * Shows a network error alert whose callback reports cancellation and closes the activity.
     */
    public void onNetworkError() {
        SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                getString(R.string.message_general_network_error), null, null, () -> {
            BridabexApplication.getAuthHandler().authenticationCanceled();
            AccountAuthActivity.this.finish();
        }, 0, SnackBarUtil.SnackbarManager.Style.ALERT);
    }

    /**
     * Adds the LWA fragment over auth_root only when none is present, which also avoids adding a
     * second one when the FragmentManager has already restored one. commitAllowingStateLoss lets
     * this run even after state has been saved. The tabs stay hidden until back shows them again.
     */
    private void showLwaLogin() {
        if (!isLwaLogin()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            LwaFragment lwaFragment = new LwaFragment();
            Bundle bundle = new Bundle();
            if (webViewJS != null) {
                bundle.putSerializable(EXTRA_WEBVIEW_JS, webViewJS);
            }
            lwaFragment.setArguments(bundle);
            ft.add(R.id.auth_root, lwaFragment, LwaFragment.TAG);
            ft.commitAllowingStateLoss();

            mSlidingTabLayout.setVisibility(View.GONE);
        }
    }

    // Fades out the "hide" view, then fades in the "show" view
    private void showHide(final View show, final View hide) {
        // The swap waits for the fade-out to end; show starts fully transparent so it fades in
        // from 0 to 1 instead of appearing at once.
        hide.animate().alpha(0.0F).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                show.setAlpha(0.0F);
                show.setVisibility(View.VISIBLE);
                hide.setVisibility(View.GONE);
                show.animate().alpha(1.0F).start();
            }
        }).start();
    }

    private class AuthFragmentAdapter extends FragmentPagerAdapter {

        AuthFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mAuthFragments.get(position);
        }

        @Override
        public int getCount() {
            return mAuthFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String loginTitle = getResources().getString(R.string.title_log_in);
            String registrationTitle = getResources().getString(R.string.title_registration);

            // Titles follow the page order set in setupFragments; any other position gets a
            // literal placeholder string.
            if (position == 0) {
                return loginTitle;
            } else if (position == 1) {
                return registrationTitle;
            } else {
                return "null";
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return a fragment it already holds, such as one restored
            // after recreation, instead of calling getItem. Storing it keeps mAuthFragments
            // pointing at the attached instance, and the size check avoids calling set() past the
            // end of the list.
            BaseFragment frag = (BaseFragment) super.instantiateItem(container, position);
            if (mAuthFragments.size() > position) {
                mAuthFragments.set(position, frag);
            }
            return frag;
        }
    }

    /**
     * Logs one login analytics event when customer info arrives, using flags captured before the
     * activity finished. A login counts when the LWA overlay was showing or the login page (index
     * 0) was current; with wasLwa false and wasAuth false, as for a sign-up from the register
     * page, nothing is logged.
     */
    private static class LoginEventSubscriber extends Subscriber<CustomerInfoResponse> {

        LoginEventSubscriber(boolean wasLwa, boolean wasAuth) {
            this.isLwaLogin = wasLwa;
            this.isLogin = wasAuth;
        }

        private final boolean isLwaLogin;
        private final boolean isLogin;

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "cannot retrieve customer information", e);
        }

        @Override
        public void onNext(CustomerInfoResponse response) {
            // Log login event
            if (isLwaLogin || isLogin) {
                // When both flags are true, the LWA label is used.
                AggregatedTracker.logLoginEvent(response.customerInfo.customerId, isLwaLogin ? "Login with Amazon" : "Standard Auth");
            }
        }
    }
}
