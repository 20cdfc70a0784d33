package com.bridabex.android.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bridabex.android.event.AuthenticationInvalidatedEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.preferences.CorePreferences;
import com.bridabex.android.utils.BuildConfigUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * This class manages authentication for the system account that the bridabex app registers when it is run.
 * <p>
 * The auth token is kept in the account manager; this class reads it from there and refreshes it when it has expired.
 */
public class CoreAuthenticationHandler {
    private static final String TAG = CoreAuthenticationHandler.class.getName();

    private String accountType;
    protected AccountManager manager;
    /**
     * Held while an expired token is refreshed, so other holders wait through the whole blocking
     * authenticator call.
     */
    static final Object ACCESS_TOKEN_LOCK = new Object(); // CAREFUL WITH YOUR DEADLOCKS!!
    /**
     * Static, so the login state is shared by every handler instance.
     */
    static boolean IS_LOGGING_IN = false;
    long mLoginRequestedTime;


    public CoreAuthenticationHandler(Context context) {
        manager = AccountManager.get(context);
        accountType = BuildConfigUtil.ACCOUNT_TYPE;
    }

    private void authenticationInvalidated() {
        IS_LOGGING_IN = false;
        EventBus.getDefault().post(new AuthenticationInvalidatedEvent());
    }

    public Account getBridabexAccount() {
        //Only the first registered account of our type is used
        Account[] accounts = manager.getAccountsByType(accountType);
        if (accounts.length > 0) {
            return accounts[0];
        }
        return null;
    }

    /**
     * Get the access token from the accounts table or null if not currently logged in.
     * This may return a refreshed token.
     *
     * @return the access token, or null
     */
    public String getAccessTokenBlocking() {
        return getAccessTokenWithoutLogin();
    }

    /**
     * The argument is evaluated before the Observable is built, so the token is read, and possibly
     * refreshed, on the calling thread when this method runs.
     */
    public Observable<String> getAccessTokenObservable() {
        return Observable.just(getAccessTokenWithoutLogin());
    }

    /**
     * Returns null without starting a login when there is no account or no cached token. An
     * expired token is invalidated and refreshed under the lock, so concurrent callers get the
     * fresh token instead of the stale one.
     */
    public String getAccessTokenWithoutLogin() {
        synchronized (ACCESS_TOKEN_LOCK) {
            final Account account = getBridabexAccount();
            if (account != null) {
                final String authToken = manager.peekAuthToken(account, "com.bridabex.android.mafia.authtoken");
                if (!TextUtils.isEmpty(authToken)) {
                    if (isTokenExpired()) {
                        return refreshAccessToken();
                    } else {
                        return authToken;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Expiry is purely time-based. An expired result also resets the login state through
     * authenticationInvalidated.
     */
    boolean isTokenExpired() {
        final Account account = getBridabexAccount();
        boolean hourHasPassed = invalidateIfExpired(manager.peekAuthToken(account, "com.bridabex.android.mafia.authtoken"), "shared_prefs_auth_expiry_interval_mafia");

        if (hourHasPassed) {
            authenticationInvalidated();
        }
        return hourHasPassed;
    }

    /**
     * Marks a preused token as invalid if its allowed interval has elapsed
     *
     * @param token     - a preexisting token that we may invalidate if it has been around for too long
     * @param pref_name - cache name
     * @return true if the token has been around for too long, false if we should continue to use it
     */
    private boolean invalidateIfExpired(String token, String pref_name) {
        // The default is 3540000 ms, or 59 minutes. A token last refreshed 3600000 ms (60 minutes)
        // ago counts as expired.
        final long expirationIntervalMillis = CorePreferences.get().getSharedPreferences().getLong(pref_name, 3540000L);
        final long timeSinceRetrieval = CorePreferences.get().getTimeSinceTokenRefreshed(pref_name);

        if (timeSinceRetrieval >= expirationIntervalMillis) {

            Log.v(TAG, "Token is expired, going to set it to null and remove from caches.");

            final String nowStr = String.format("Now: %s, timeSinceRetrieval: %s, allowed interval: %s", System.currentTimeMillis(), timeSinceRetrieval, expirationIntervalMillis);
            Log.v(TAG, nowStr);

            // A null token skips invalidation but is still reported as expired.
            if (token != null) {
                Log.v(TAG, "Invalidating auth token, it is expired");
                // invalidate the auth token in the account manager
                manager.invalidateAuthToken(accountType, token);
            }

            return true;
        }
        return false;
    }

    /**
     * Blocks until the authenticator answers and returns null on any failure. With no activity
     * passed, a result that needs user input has no KEY_AUTHTOKEN, so null is returned.
     */
    String refreshAccessToken() {

        Account account = getBridabexAccount();

        if (account != null) {
            Log.v(TAG, "Found account, going to the API to get a fresh access token without bothering the user.");

            try {
                // blocks until the authenticator returns the token
                AccountManagerFuture<Bundle> future = manager.getAuthToken(
                        getBridabexAccount(), "com.bridabex.android.mafia.authtoken", null, null, null, null);
                Bundle tokenBundle = future.getResult();

                return tokenBundle.getString(AccountManager.KEY_AUTHTOKEN);
            } catch (OperationCanceledException e) {
                Log.e(TAG, "Failed to load auth token, operation cancelled", e);
            } catch (IOException e) {
                Log.e(TAG, "Failed to connect to Bridabex to get auth token", e);
            } catch (AuthenticatorException e) {
                Log.e(TAG, "Failed to authenticate with Bridabex", e);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Failed to convert error to exception", e);
            }

        }

        return null;
    }
}
