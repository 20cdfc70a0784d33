/*
 * Declares account sign-in operations: login starts from an Activity, tokens are fetched blocking
 * or force-refreshed, and logout takes a weakly held context.
 */
package com.bridabex.android.bridabex_providers;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public interface AuthProvider {
    void doInitialLogin(Activity activity);
    boolean logout(WeakReference<Context> context, boolean clearData);
    void invalidatePeekedTokensAndHardRefresh();
    String getAccessTokenBlocking();
    Account getBridabexAccount();

}
