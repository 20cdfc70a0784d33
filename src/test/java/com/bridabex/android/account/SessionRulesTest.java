/*
 * Calls AccountAuthenticator.getAuthToken directly, as AccountManager would, after signing in and
 * back-dating the token's fetch time. One test checks that a new token comes back and is stored in
 * AccountManager. The other swaps in a refresh token the server rejects, then checks for an error
 * bundle and a signed-out state. The server here is a per-test rule, so each test starts from
 * fresh server state.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.authentication.AccountAuthenticator;
import com.bridabex.android.authentication.AccountExtras;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.preferences.CorePreferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session rules, with the account authenticator asked for a token as AccountManager asks it: an expired token is
 * refreshed with the stored refresh token (auth/v4/refresh); a refresh the server refuses logs the customer out.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    /**
     * A per-test rule, not a class rule, so the logout in one test cannot affect the other.
     */
    @Rule
    public ExternalResource server = JobSupport.server();

    private Account signedInWithExpiredToken() throws Exception {
        JobSupport.signIn();
        // The token was last fetched two hours ago.
        BridabexPreferences.get().putLong(CorePreferences.AUTH_RETRIEVED_AT, System.currentTimeMillis() - 7_200_000L);
        return BridabexApplication.getAuthHandler().getBridabexAccount();
    }

    @Test
    public void expiredTokenIsRefreshed() throws Exception {
        Account account = signedInWithExpiredToken();
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        // peekAuthToken returns only the cached token and never asks the authenticator, so this is
        // the token from before the refresh.
        String old = manager.peekAuthToken(account, AccountExtras.AUTH_TOKEN);

        // With a null response the authenticator's result comes back synchronously in the returned
        // Bundle.
        Bundle result = new AccountAuthenticator(RuntimeEnvironment.getApplication()).getAuthToken(null, account, AccountExtras.AUTH_TOKEN, null);

        String fresh = result.getString(AccountManager.KEY_AUTHTOKEN);
        assertNotNull(fresh);
        assertNotEquals(old, fresh);
        // The refreshed token is also written back to AccountManager's cache, so the next peek
        // returns it.
        assertEquals(fresh, manager.peekAuthToken(account, AccountExtras.AUTH_TOKEN));
    }

    @Test
    public void refusedRefreshLogsOut() throws Exception {
        Account account = signedInWithExpiredToken();
        // Replacing the stored refresh token makes the server refuse the refresh request.
        AccountManager.get(RuntimeEnvironment.getApplication()).setUserData(account, AccountExtras.EXTRA_REFRESHTOKEN, "revoked");

        Bundle result = new AccountAuthenticator(RuntimeEnvironment.getApplication()).getAuthToken(null, account, AccountExtras.AUTH_TOKEN, null);
        // The settle lets the logout work triggered by the refused refresh run before the account
        // is checked.
        JobSupport.settle();

        // The failure is reported in the result bundle under KEY_ERROR_MESSAGE, not thrown.
        assertTrue(result.containsKey(AccountManager.KEY_ERROR_MESSAGE));
        assertNull(BridabexApplication.getAuthHandler().getBridabexAccount());
    }
}
