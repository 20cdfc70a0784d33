/*
 * Answers the platform account framework for this app's account type. It returns either an access
 * token or an Intent that opens the login UI. getAuthToken checks the requested token type and
 * peeks at the cached token. If the token is missing or the auth handler reports it expired, it
 * calls getRefreshTokenBundleFromRefreshToken. That method exchanges the stored refresh token
 * through the injected AuthService, then stores the new tokens and expiry values. Both success
 * paths end in buildAuthTokenBundle. mAuthService is filled by injection in the constructor, and
 * the refresh path depends on it.
 */
package com.bridabex.android.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.helpers.AuthPortalHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.MafiaAuthResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.service.mafia.AuthService;
import com.bridabex.android.utils.ZStringUtils;

import javax.inject.Inject;

/**
 * Simple Account Authenticator for handling authentication
 * with our Mafia accounts on Bridabex
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {
    private static final String TAG = AccountAuthenticator.class.getName();
    /**
     * Kept as passed in, for building Intents and reading string resources; the superclass
     * receives the application context instead.
     */
    private final Context mContext;

    @Inject
    AuthService mAuthService;

    public AccountAuthenticator(Context context) {
        super(context.getApplicationContext());
        mContext = context;
        // Sets mAuthService through the app's component; the refresh path calls it.
        BridabexApplication.compHolder().zAppComponent().inject( this );
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Log.v(TAG, "Launching AccountAuthActivity because of a call to addAccount");

        // The login activity class is chosen from the aui_enabled string resource.
        Intent intent = new Intent(mContext, AuthPortalHelper.getAuthenticationUI(mContext.getString(R.string.aui_enabled)));
        // A bundle holding KEY_INTENT tells AccountManager to start this activity. The response
        // extra lets the activity report back, and EXTRA_NEW_ACCOUNT marks the flow as adding an
        // account.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra(AccountExtras.EXTRA_NEW_ACCOUNT, true);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        Log.v(TAG, "confirmCredentials()");
        // null, nothing to do here
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        Log.v(TAG, "editProperties()");
        //nothing to do here
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        Log.v(TAG, "getAuthToken()");

        Bundle bundle;

        // If the caller requested an authToken type we don't support, then return an error
        if (!ZStringUtils.equalsIgnoreCase( authTokenType, AccountExtras.AUTH_TOKEN )) {
            bundle = new Bundle();
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return bundle;
        }

        // Call has requested an AuthToken of authTokenType;
        if (Looper.myLooper() == null) {
            // We're running in a background thread,
            // so we need to create a Looper so that we can create the dialog if necessary
            Looper.prepare();
        }

        AccountManager am = AccountManager.get(mContext);
        AuthenticationHandler authHandler = BridabexApplication.getAuthHandler();

        // A null account or blank name skips straight to the login Intent at the end.
        if (account != null && !TextUtils.isEmpty(account.name)) {

            // Call has supplied an account, so find out if we've already got an AuthToken.
            try {
                String authToken = am.peekAuthToken(account, AccountExtras.AUTH_TOKEN);

                Log.v(TAG, "PeekAuthToken returned " + (authToken != null ? "a token" : "null"));

                // If the refresh yields no bundle, control falls through to the login Intent
                // below.
                if (authToken == null || authHandler.isTokenExpired()) {
                    bundle = getRefreshTokenBundleFromRefreshToken(account, am);

                    if (bundle != null) {
                        return bundle;
                    }
                } else {
                    return buildAuthTokenBundle(account, authToken);
                }

            } catch (NetworkErrorException e) {
                Log.e(TAG, "Refreshed token network fail, cuz life!");
                // A failed refresh is returned as an error message rather than as a login prompt.
                bundle = new Bundle();
                bundle.putString(AccountManager.KEY_ERROR_MESSAGE, e.getMessage());
                return bundle;
            } catch (RuntimeException e) {
                // Any other runtime error marks authentication as failed on the handler and then
                // propagates to the caller.
                Log.e(TAG, "An error occurred while doing auth stuffs", e);
                BridabexApplication.getAuthHandler().authenticationFailed();
                throw e;
            }
        }

        // If we get here, then some error occurred (e.g. account null), lets ask for login.
        Intent intent = new Intent(mContext, AuthPortalHelper.getAuthenticationUI(mContext.getString(R.string.aui_enabled)));
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        Log.v(TAG, "No auth token, going to ask the user to log in.");
        return bundle;
    }

    // handles getting new AuthTokens with the refresh token.
    private Bundle getRefreshTokenBundleFromRefreshToken(Account account, AccountManager am) throws NetworkErrorException {
        Log.v(TAG, "Token is empty, going to try to use refresh token to get a fresh one.");

        // The refresh token is stored as account user data, not as a token type.
        String refreshToken = am.getUserData(account, AccountExtras.EXTRA_REFRESHTOKEN);

        if (refreshToken != null) {
            Log.v(TAG, "Got a refresh token");
        }

        if (!TextUtils.isEmpty(refreshToken)) {
            try {
                // Pairs the refresh token with the app's API key resource. The call blocks this
                // thread until the service emits, giving null if it completes empty.
                RefreshToken body = new RefreshToken(refreshToken, mContext.getString(R.string.patron_api_key));
                MafiaAuthResponse response = mAuthService.getRefreshToken(body).toBlocking().firstOrDefault(null);

                if (response != null) {
                    if (response.amazonCredentials != null) {
                        Log.v(TAG, "Got an auth token, returning.");
                        // The stored refresh token is overwritten with the one returned in the
                        // response.
                        am.setAuthToken(account, AccountExtras.AUTH_TOKEN, response.amazonCredentials.accessToken);
                        am.setUserData(account, AccountExtras.EXTRA_REFRESHTOKEN, response.amazonCredentials.refreshToken);
                        // Stores the time of this refresh and the token lifetime in milliseconds
                        // under two preference keys.
                        BridabexPreferences.get().putLong("shared_prefs_auth_expiry", System.currentTimeMillis());
                        BridabexPreferences.get().putLong("shared_prefs_auth_expiry_interval_mafia", response.amazonCredentials.accessTokenExpiresInMillis);

                        String authToken = response.amazonCredentials.accessToken;
                        if (authToken != null) {
                            return buildAuthTokenBundle(account, authToken);
                        } else {
                            Log.v(TAG, "No refresh token found");
                        }
                    } else {
                        // Caught just below and, like any failure in this block, rethrown as
                        // NetworkErrorException, which getAuthToken turns into an error bundle.
                        throw new NullPointerException("Amazon Credentials missing from the AuthService response." );
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error getting auth token with refresh token: " + e.getMessage());
                throw new NetworkErrorException(e);
            }
        } else {
            Log.v(TAG, "No refresh token found");
        }
        // Null means no usable token came back: no refresh token, an empty response, or a null
        // access token. The caller then asks the user to log in.
        return null;
    }

    /**
     * Builds the success bundle AccountManager expects: the account name, this app's account type
     * from resources, and the token.
     */
    private Bundle buildAuthTokenBundle(Account account, String authToken) {
        Bundle bundle = new Bundle();
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, mContext.getString(R.string.account_type));
        bundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        Log.v(TAG, "getAuthTokenLabel()");
        // we don't use labels, so this method can be implemented as a no-op
        return authTokenType;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Log.v(TAG, "hasFeatures()");
        // This call is used to query whether the Authenticator supports
        // specific features. We don't expect to get called, so we always
        // return false (no) for any queries.
        Bundle bundle = new Bundle();
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return bundle;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        Log.v(TAG, "updateCredentials()");
        // We don't implement this method, so a null result is given.
        return null;
    }
}
