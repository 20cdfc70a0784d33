/*
 * Contract for the app's sign-in layer. It supplies access tokens both blocking and as an
 * Observable, forces a hard token refresh, logs out and starts the initial login from an activity.
 * It also exposes the signed-in account, customer and directed ids, VIP status, name and email.
 */
package com.bridabex.android.providers;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import rx.Observable;

import java.lang.ref.WeakReference;

public interface AuthProvider {

    int getActivityRequestCode();

    boolean logout(WeakReference<Context> contextWeakReference, boolean clearEverything, boolean shouldRestartApp);

    public void invalidatePeekedTokensAndHardRefresh();

    String getAccessTokenBlocking();

    /**
     * This Observable comes from the rx package of RxJava 1, unlike the io.reactivex types used by
     * the other interfaces here.
     */
    Observable<String> getAccessTokenObservable();

    String getAmazonSessionId();

    void doInitialLogin(Activity activity);

    public String getCustomerHash();

    public Account getBridabexAccount();

    public void setUserCustomerId(String userCustomerId);

    public String getCustomerId();

    public void setUserDirectedId(String userDirectedId);

    public boolean getUserVIPStatus();

    public boolean isAccountAvailable();

    public String getUserDirectedId();

    public String getUserName();

    public String getUserEmail();


}
