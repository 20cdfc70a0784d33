/*
 * Keeps the app's login state for one system account of its own type, held by the platform
 * AccountManager. Customer profile fields are stored as string user data on that account. Login
 * outcomes are announced as sticky EventBus events. A login starts in doInitialLogin and goes
 * through doLogin. doLogin either asks for a token on an existing account, answered in
 * OnAuthTokenAcquired, or starts the add-account flow, answered in OnLoginSuccessful, with OnError
 * taking handler messages. These callbacks report through the authentication* methods, which clear
 * the static IS_LOGGING_IN flag inherited from CoreAuthenticationHandler. Logout runs an Rx chain
 * on the io scheduler that ends the server session, then on the main thread removes the account
 * and clears local state.
 */
package com.bridabex.android.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.event.AccountSyncedEvent;
import com.bridabex.android.event.AuthenticationCanceledEvent;
import com.bridabex.android.event.AuthenticationFailedEvent;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.event.CustomerLoggedOutEvent;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.CustomerInfo;
import com.bridabex.android.model.Customerable;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.MParticleWrapper;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.utils.BuildConfigUtil;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.bridabex_providers.AuthProvider;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements two AuthProvider interfaces from different packages, so one instance can be handed to
 * code expecting either; all account access goes through the inherited manager field and
 * getBridabexAccount.
 */
public class AuthenticationHandler extends CoreAuthenticationHandler implements AuthProvider, com.bridabex.android.providers.AuthProvider {
    private static final String TAG = AuthenticationHandler.class.getName();
    /**
     * Used as the startActivityForResult request code in OnAuthTokenAcquired and returned by
     * getActivityRequestCode, so callers can match the result in onActivityResult.
     */
    public static final int AUTH_REQ_CODE = 1999;

    public AuthenticationHandler(Context context) {
        super(context);
    }

    /**
     * Writes profile fields only when both the customer and an account exist, but the broadcast
     * check ignores the account, so the event can go out with no account present; it is skipped
     * whenever a sticky AccountSyncedEvent is already held, and this post itself is not sticky.
     */
    public void refreshCustomerInfo(Customerable customerable, boolean broadcast) {
        Account account = getBridabexAccount();
        if (customerable != null && account != null) {
            manager.setUserData(account, "full-customer-name", customerable.getName());
            manager.setUserData(account, "customer-email", customerable.getEmail());
            // Stored as the string "true" or "false"; getUserVIPStatus parses it back with
            // Boolean.valueOf.
            manager.setUserData(account, "customer-vip-status", Boolean.toString(customerable.isVip()));
        }
        if (broadcast && customerable != null && EventBus.getDefault().getStickyEvent(AccountSyncedEvent.class) == null) {
            EventBus.getDefault().post(new AccountSyncedEvent(customerable.getName(), customerable.getEmail(), customerable.isVip()));
        }
    }

    /**
     * Convenience overload that always broadcasts.
     */
    public void refreshCustomerInfo(Customerable customerable) {
        refreshCustomerInfo(customerable, true);
    }

    /**
     * The event is sticky, so subscribers that register after login still receive it; logout
     * removes it again in onCompleted.
     */
    private void authenticationSuccessful() {
        IS_LOGGING_IN = false;
        Log.d(TAG, "authenticationSuccessful, posting AuthenticationSuccessfulEvent");
        EventBus.getDefault().postSticky(new AuthenticationSuccessfulEvent());
    }

    /**
     * Also sticky, but logout does not remove failure or cancel events, so they stay held until
     * replaced.
     */
    public void authenticationFailed() {
        IS_LOGGING_IN = false;
        EventBus.getDefault().postSticky(new AuthenticationFailedEvent());
    }

    public void authenticationCanceled() {
        IS_LOGGING_IN = false;
        EventBus.getDefault().postSticky(new AuthenticationCanceledEvent());
    }

    public String getUserName() {
        Account account = getBridabexAccount();
        if (account != null) {
            return manager.getUserData(account, "full-customer-name");
        }

        return null;
    }

    public String getUserEmail() {
        Account account = getBridabexAccount();
        if (account != null) {
            return manager.getUserData(account, "customer-email");
        }

        return null;
    }

    /**
     * Boolean.valueOf(null) is false, so a missing key and a missing account both read as not VIP.
     */
    public boolean getUserVIPStatus() {
        Account account = getBridabexAccount();
        if (account != null) {
            return Boolean.valueOf(manager.getUserData(account, "customer-vip-status"));
        }

        return false;
    }

    public String getUserDirectedId() {
        Account account = getBridabexAccount();
        if (account != null) {
            return manager.getUserData(account, "directed-id");
        }

        return null;
    }

    /**
     * Unlike the String overload, this dereferences customerInfo, so it must be non-null whenever
     * an account exists.
     */
    public void setUserDirectedId(final CustomerInfo customerInfo) {
        Account account = getBridabexAccount();
        if (account != null) {
            manager.setUserData(account, "directed-id", customerInfo.getDirectedId());
        }
    }

    @Override
    public void setUserDirectedId(String userDirectedId) {
        // Goes through setUserData, so nothing is written when no account exists.
        setUserData("directed-id", userDirectedId);
    }

    @Override
    public void setUserCustomerId(String userCustomerId) {
        setUserData("customer-id", userCustomerId);
    }

    @Override
    public String getCustomerId() {
        return getUserData("customer-id");
    }

    @Override
    public String getCustomerHash() {
        return getUserData("customer-hash");
    }

    @Override
    public String getAmazonSessionId() {
        // Comes from preferences, not from the account, so it does not depend on an account being
        // present.
        return BridabexPreferences.get().getSessionInfo().getSessionId();
    }

    @Override
    public boolean isAccountAvailable() {
        return getBridabexAccount() != null;
    }

    @Override
    public int getActivityRequestCode() {
        return AUTH_REQ_CODE;
    }

    /**
     * clearEverything picks the chain that skips push unregistration; the app goes home after any
     * logout from an activity, so shouldRestartApp adds nothing.
     */
    @Override
    public boolean logout(WeakReference<Context> contextRef, boolean clearEverything, boolean shouldRestartApp) {
        return logout(contextRef, clearEverything);
    }

    /**
     * Shared writer for the overridden setters; silently drops the value without an account.
     */
    private void setUserData(String key, String value) {
        Account account = getBridabexAccount();
        if (account != null) {
            manager.setUserData(account, key, value);
        }
    }

    /**
     * Returns null both for a missing account and for a key never written.
     */
    private String getUserData(String key) {
        Account account = getBridabexAccount();
        return account != null ? manager.getUserData(account, key) : null;
    }

    public String getSystemAccountEmail() {
        Account account = getBridabexAccount();
        if (account != null) {
            // This is the Account's name field, whatever string the account was registered under.
            return account.name;
        }

        return null;
    }

    /**
     * True when the given account has a null or empty stored password, i.e. it was registered
     * without one; it queries an AccountManager for the passed context rather than the manager
     * field.
     */
    public boolean isAmazonAccount(final Context context, Account account) {
        final AccountManager accountManager = AccountManager.get(context);
        String password = accountManager.getPassword(account);
        return TextUtils.isEmpty(password);
    }

    @Override
    @SuppressLint("RxLeakedSubscription")
    public boolean logout(final WeakReference<Context> contextRef, boolean amazonLogout) {
        final Context context = contextRef.get();
        if (context == null) {
            return false;
        }
        // Logged before the account check, so it is recorded even when there is nothing to log
        // out.
        AggregatedTracker.logEvent("Logout", "Settings", MParticle.EventType.UserPreference);

        final String errorMsg = context.getString(R.string.message_logout_error);

        // Only accounts[0] is logged out, the same first-account rule getBridabexAccount applies.
        final Account[] accounts = manager.getAccountsByType(context.getResources().getString(R.string.account_type));

        final ProgressDialog logoutProgressDlg;

        // A ProgressDialog needs an activity window, so other contexts get null; every later
        // dismiss checks for null, and only the dialog branch navigates home.
        if (context instanceof Activity) {
            logoutProgressDlg = getLoggingOutProgressDialog(context);
            logoutProgressDlg.show();
        } else {
            logoutProgressDlg = null;
        }

        // With no account the chain never runs: the dialog is closed and the error snackbar is
        // posted with duration 0.
        if (accounts.length < 1) {
            // if there is no currently logged in account we should notify the user
            if (logoutProgressDlg != null) {
                logoutProgressDlg.dismiss();
            }
            EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(errorMsg).duration(0).build());
            return true;
        }

        // true picks the token-based chain that skips push unregistration; false unregisters push
        // first.
        Observable<Account> observable = amazonLogout ? buildFallbackLogoutObservable(accounts[0]) : buildLogoutObservable(context, accounts[0]);

        // Network work runs on io; results are delivered on the main thread because they touch the
        // dialog and start an activity. onNext fires before onCompleted, so account removal is
        // requested before local cleanup.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Account>() {
                    @Override
                    public void onCompleted() {
                        // Local state is cleared only after the server side succeeded; onError
                        // keeps it all.
                        BridabexApplication.compHolder().zAppComponent().favoritesStore().clear();
                        BridabexPreferences.get().resetUserPreferences();

                        // Removing these sticky events stops late subscribers from seeing the
                        // previous user's login, sync or cart state.
                        EventBus.getDefault().removeStickyEvent(AccountSyncedEvent.class);
                        EventBus.getDefault().removeStickyEvent(AuthenticationSuccessfulEvent.class);
                        EventBus.getDefault().removeStickyEvent(CartUpdatedEvent.class);
                        EventBus.getDefault().removeStickyEvent(CartUpdatingEvent.class);


                        MParticleWrapper.call(m -> { MParticle.getInstance().Identity().logout(); });

                        // Sticky, so screens created after logout still learn of it.
                        EventBus.getDefault().postSticky(new CustomerLoggedOutEvent());

                        if (logoutProgressDlg != null) {
                            // dismiss throws IllegalArgumentException when the dialog's window is
                            // already detached, for example after the activity went away; catching
                            // it lets navigation and push registration still run.
                            try {
                                logoutProgressDlg.dismiss();
                            } catch (IllegalArgumentException ex) {
                                Log.w(TAG, "Failed to dismiss logging out progress dialog. Perhaps its already been dismissed?", ex);
                            }
                            // The context is read from the weak reference again at completion
                            // time, not captured when logout began.
                            BridabexAppUtils.startActivityAfterCleanup(contextRef.get(), HomeActivity.class);
                        }

                        // Runs after both chain variants, whether or not push was unregistered
                        // earlier.
                        PushNotificationHelper pushNotificationHelper = new PushNotificationHelper(contextRef.get());
                        pushNotificationHelper.registerForPushNotifications();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the token, push or service calls arrive before any account
                        // is emitted, so the system account and stored user data remain in place.
                        Log.e(TAG, "Unable to invalidate tokens", e);

                        try {
                            if (logoutProgressDlg != null) {
                                logoutProgressDlg.dismiss();
                            }
                        } catch (IllegalArgumentException ex) {
                            Log.e(TAG, "Unable to dismiss logout progress dialog", ex);
                        }

                        EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(errorMsg).duration(0).build());
                    }

                    @Override
                    public void onNext(Account account) {
                        // Removal is asynchronous; its outcome is only logged by
                        // checkResultForLogout and does not affect the cleanup in onCompleted.
                        removeSystemAccount(manager, account, context);
                        Log.i(TAG, "User has been successfully logged out");
                    }
                });

        return true;
    }

    private Observable<Account> buildFallbackLogoutObservable(Account account) {
        // getAccessTokenObservable wraps an already computed value, so the possibly blocking token
        // lookup runs when this chain is built, on the caller's thread, not on io. A non-null
        // token emits the account at once; only a null token calls the logout service first.
        return BridabexApplication.getAuthHandler().getAccessTokenObservable().flatMap(s -> s != null ? Observable.just(account) : BridabexApplication.compHolder().zAppComponent().authService().logout().map(logoutResponse -> account));
    }

    /**
     * A non-null unregistration response leads to the logout service call before the account is
     * emitted; a null response emits the account without calling the service.
     */
    private Observable<Account> buildLogoutObservable(Context context, Account account) {
        PushNotificationHelper pushNotificationHelper = new PushNotificationHelper(context);
        return pushNotificationHelper.unregisterFromPushObservable()
                .flatMap(pushDeviceUnregistrationResponse -> {
                    if (pushDeviceUnregistrationResponse != null) {
                        Log.d(TAG, "Successfully unregistered from push notifications");
                        return BridabexApplication.compHolder().zAppComponent().authService().logout().map(logoutResponse -> account);
                    } else {
                        return Observable.just(account);
                    }
                });
    }

    /**
     * Not cancelable by back press or outside touch, so it stays up until logout dismisses it in
     * the no-account path, onCompleted or onError.
     */
    private ProgressDialog getLoggingOutProgressDialog(Context context) {
        final ProgressDialog logoutProgressDlg = new ProgressDialog(context);
        logoutProgressDlg.setMessage(context.getResources().getString(R.string.message_logging_out));
        logoutProgressDlg.setCancelable(false);
        logoutProgressDlg.setCanceledOnTouchOutside(false);
        return logoutProgressDlg;
    }

    @TargetApi(22)
    private void removeSystemAccount(AccountManager accountManager, Account account, Context context) {
        // The Activity overload of removeAccount is only used from API 22 on and when an Activity is available
        Handler errorHandler = new Handler((msg) -> {
            Log.e(TAG, "Failed to remove Bridabex account from the device: " + msg.toString());
            return false;
        });

        if (AndroidApiVersionUtils.atLeastLollipopMR1() && context instanceof Activity) {
            accountManager.removeAccount(account,
                    (Activity) context,
                    future -> checkResultForLogout(future),
                    errorHandler);
        } else {
            accountManager.removeAccount(account,
                    future -> checkResultForLogout(future),
                    errorHandler);
        }
    }

    /**
     * The callback only runs once the operation is done, so getResult does not wait here; the
     * result value is ignored, and failures are only logged without any event.
     */
    private void checkResultForLogout(AccountManagerFuture future) {
        try {
            future.getResult();
        } catch (OperationCanceledException e) {
            Log.e(TAG, "Failed to remove account, operation was cancelled by user action ", e);
        } catch (IOException e) {
            Log.e(TAG, "Failed to remove account from disk", e);
        } catch (AuthenticatorException e) {
            Log.e(TAG, "Failed to remove account, does it exist on the device? ", e);
        }
    }

    /**
     * Does nothing for a null account; on API 22 and up it always uses the Activity overload, even
     * if activity is null, and the caller supplies both callback and handler.
     */
    public void removeAccount(Activity activity, Account account, AccountManagerCallback logoutManagerCallback, Handler handler) {
        if (account != null) {
            if (AndroidApiVersionUtils.atLeastLollipopMR1()) {
                manager.removeAccount(account, activity, logoutManagerCallback, handler);
            } else {
                manager.removeAccount(account, logoutManagerCallback, handler);
            }
        }
    }

    @Override
    public void doInitialLogin(final Activity activity) {
        // IS_LOGGING_IN is static and shared by all handler instances, so a second call while any
        // login flow is open does nothing.
        Log.v(TAG, "Doing initial login from: " + activity.getClass());
        if (!IS_LOGGING_IN) {
            Log.v(TAG, "Doing login and not currently in a login flow, showing login activity");
            doLogin(activity, new OnAuthTokenAcquired(activity), new OnError());
        }
    }

    private void doLogin(final Activity activity, AccountManagerCallback<Bundle> onAuthTokenAcquired, Handler.Callback callback) {
        // Set before branching and cleared only by authenticationSuccessful, authenticationFailed
        // and authenticationCanceled.
        IS_LOGGING_IN = true;
        Account account = getBridabexAccount();

        if (account != null) {
            Log.v(TAG, "Found account, going to the API to get a fresh access token without bothering the user.");
            // Stamped only on the token path; OnAuthTokenAcquired measures its load time from this
            // value.
            mLoginRequestedTime = System.currentTimeMillis();
            // A Handler needs a Looper on the current thread, so one is prepared when doLogin is
            // called from a thread without one.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            // Passing the activity lets AccountManager start the authenticator's login screen
            // itself when user input is needed.
            manager.getAuthToken(
                    account,
                    "com.bridabex.android.mafia.authtoken",
                    null,
                    activity,
                    onAuthTokenAcquired,
                    new Handler(callback));
        } else {
            Log.v(TAG, "Launching AccountAuthActivity because of a call to doLogin where we did not have an account");
            // With no account, the add-account flow for the configured type runs with no token
            // type, features or options; its result goes to OnLoginSuccessful.
            manager.addAccount(
                    BuildConfigUtil.ACCOUNT_TYPE,
                    null,
                    null,
                    null,
                    activity,
                    new OnLoginSuccessful(activity),
                    new Handler(callback));
        }
    }

    @Override
    public void invalidatePeekedTokensAndHardRefresh() {
        // peekAuthToken reads only the cached token. Only when one exists is it invalidated and a
        // new one fetched through refreshAccessToken, which blocks on its future, so call this off
        // the main thread.
        String peekedToken = manager.peekAuthToken(getBridabexAccount(), "com.bridabex.android.mafia.authtoken");

        if (!TextUtils.isEmpty(peekedToken)) {
            manager.invalidateAuthToken(BuildConfigUtil.ACCOUNT_TYPE, peekedToken);
            refreshAccessToken();
        }
    }

    /**
     * The result bundle holds either an intent that needs user input or the token itself. If
     * getResult throws, the error is logged and a failure or cancel event is sent.
     */
    private class OnAuthTokenAcquired implements AccountManagerCallback<Bundle> {

        /**
         * Weak, so a pending callback does not keep a finished activity alive.
         */
        private WeakReference<Activity> activityRef;

        private OnAuthTokenAcquired(final Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            // Stays null when getResult throws, so after an error event the bundle branch is
            // skipped and only the timing step runs.
            Bundle bnd = null;

            try {
                bnd = future.getResult();
            } catch (OperationCanceledException e) {
                Log.e(TAG, "Failed to load auth token, operation cancelled", e);
                authenticationCanceled();
            } catch (IOException e) {
                Log.e(TAG, "Failed to connect to Bridabex to get auth token", e);
                authenticationFailed();
            } catch (AuthenticatorException e) {
                Log.e(TAG, "Failed to authenticate with Bridabex", e);
                authenticationFailed();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Failed to convert error to exception", e);
                authenticationFailed();
            }

            if (bnd != null) {

                // "intent" is the value of AccountManager.KEY_INTENT, present when the
                // authenticator needs user input.
                Intent intent = (Intent) bnd.get("intent");

                // If the activity has been collected the intent is ignored; the bundle then
                // carries no token, so the else branch posts a failure.
                if (intent != null && activityRef.get() != null) {
                    //Launch the auth activity to get the auth token
                    activityRef.get().startActivityForResult(intent, AUTH_REQ_CODE);

                } else {
                    String authtoken = bnd.getString(AccountManager.KEY_AUTHTOKEN);
                    if (!TextUtils.isEmpty(authtoken)) {
                        //Yay, got us a token.
                        authenticationSuccessful();
                    } else {
                        authenticationFailed();
                    }
                }

            }

            // Runs for every outcome, failures included. Requested at 1000 ms and called back at
            // 4500 ms gives 3500, which is logged; values of zero or less, or of 600000 (ten
            // minutes) or more, are dropped. An unset stamp of 0 gives the full epoch time and is
            // dropped.
            final long loadTime = System.currentTimeMillis() - mLoginRequestedTime;

            if (loadTime > 0 && loadTime < 600000L) {
                AggregatedTracker.logEvent("Screen Load", "Login", null, null, MParticle.EventType.Other, loadTime);
            }
        }
    }

    // callback for the add-account flow; a password in the result means the login succeeded
    private class OnLoginSuccessful implements AccountManagerCallback<Bundle> {
        private final WeakReference<Activity> activityRef;

        public OnLoginSuccessful(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {
                Bundle bundle = future.getResult();

                // Without a password key no event is posted, and IS_LOGGING_IN keeps the value
                // doLogin set.
                if (bundle.containsKey(AccountManager.KEY_PASSWORD)) {
                    authenticationSuccessful();
                }
            } catch (OperationCanceledException e) {
                Log.e(TAG, "Failed to load auth token, operation cancelled", e);
                authenticationCanceled();
            } catch (IOException e) {
                Log.e(TAG, "Failed to connect to Bridabex to get auth token", e);
                authenticationFailed();
            } catch (AuthenticatorException e) {
                Log.e(TAG, "Failed to authenticate with Bridabex", e);
                authenticationFailed();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Failed to convert error to exception", e);
                authenticationFailed();
            }
        }
    }

    /**
     * doLogin wraps this in a Handler, so it handles messages sent to that Handler. It logs the
     * three AccountManager keys from the message data, any of which may be null, then posts a
     * failure.
     */
    private class OnError implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            Bundle bundle = message.getData();

            String accountAuthenticatorResponse = bundle.getString(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
            String accountManagerResponse = bundle.getString(AccountManager.KEY_ACCOUNT_MANAGER_RESPONSE);
            String errorMessage = bundle.getString(AccountManager.KEY_ERROR_MESSAGE);

            Log.e(TAG, "Login error! " + accountAuthenticatorResponse + ", manager said " + accountManagerResponse + ", error was " + errorMessage);

            authenticationFailed();

            // false leaves the message unmarked as handled, so the Handler's own handleMessage
            // also runs.
            return false;
        }
    }

    public boolean isAUILogin() {
        try {
            // AccountManager.getUserData rejects a null account with IllegalArgumentException, so
            // with no account the catch turns that into false.
            return !TextUtils.isEmpty(manager.getUserData(getBridabexAccount(), "aui"));
        } catch (Exception e) {
            return false;
        }
    }
}
