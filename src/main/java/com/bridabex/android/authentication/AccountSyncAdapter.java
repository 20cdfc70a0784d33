/*
 * Runs an account sync in several steps. Accounts with no stored password are skipped. Otherwise
 * it blocks while it fetches two auth tokens from the AccountManager, then uses the mafia token to
 * request customer info on a new thread, and passes the result to the application's auth handler
 * on the main thread. Token errors are logged and added to the sync result's IO-exception count,
 * and they don't stop the sync. A null mafia token only logs an error. The Retrofit subscription
 * is kept in a field so that finalize can unsubscribe it.
 */
package com.bridabex.android.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Application;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;
import android.text.TextUtils;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.CustomerInfoResponse;
import com.bridabex.android.retrofit.CustomerInfoService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Syncs customer info for an account using the mafia auth token; the bridabex token is fetched but
 * not used by the request.
 */
public class AccountSyncAdapter extends AbstractThreadedSyncAdapter {
    private final static String TAG = AccountSyncAdapter.class.getName();

    private final AccountManager mAccountManager;

    /**
     * Filled by the injection call at the end of the constructor, so it is null until that call
     * returns.
     */
    @Inject
    CustomerInfoService mCustomerInfoService;

    /**
     * Set by each updateCustomer call that has a non-null token, and finalize unsubscribes
     * whichever subscription is held last.
     */
    private Subscription mCustomerInfoSubscription;

    public AccountSyncAdapter(Application application, boolean autoInitialize) {
        super(application.getApplicationContext(), autoInitialize);
        mAccountManager = AccountManager.get(application.getApplicationContext());

        // Injects mCustomerInfoService through the application component. Without this,
        // updateCustomer would dereference a null service.
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public void onPerformSync(Account account, Bundle bundle, String s, ContentProviderClient contentProviderClient, SyncResult syncResult) {
        String mafiaAuthToken = null;
        String bridabexAuthToken = null;
        Log.v(TAG, "Beginning account data sync");

        try {
            // A null or empty password ends the sync before any token request is made, and
            // syncResult is left untouched.
            if(TextUtils.isEmpty(mAccountManager.getPassword(account))) {
                Log.d(TAG, "no password present, abandoning sync");
                return;
            }

            // Blocks the sync thread until the authenticator answers. The true flag asks the
            // account manager to notify the user when fresh credentials are needed, rather than
            // only failing.
            mafiaAuthToken = mAccountManager.blockingGetAuthToken(account, "com.bridabex.android.mafia.authtoken", true);

            // An exception from either call is logged and counted in the sync result, and the sync
            // goes on. If this call throws, the mafia token from the call above is still used.
            bridabexAuthToken = mAccountManager.blockingGetAuthToken(account, "com.bridabex.android.authtoken", true);
        } catch (OperationCanceledException e) {
            Log.e(TAG, "Auth Token request was cancelled for some reason", e);
            syncResult.stats.numIoExceptions++;
        } catch (IOException e) {
            Log.e(TAG, "Could not communicate with Bridabex to get an auth token", e);
            syncResult.stats.numIoExceptions++;
        } catch (AuthenticatorException e) {
            Log.e(TAG, "The account authenticator did not respond", e);
            syncResult.stats.numIoExceptions++;
        }

        final String finalMafiaAuthToken = mafiaAuthToken;

        final String finalBridabexAuthToken = bridabexAuthToken;
        // Reached even after a caught exception. If the mafia token is null, the call only logs.
        updateCustomer(finalMafiaAuthToken, finalBridabexAuthToken, account);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Null when no request was ever started, for example after a sync that found no password
        // or no token.
        if(mCustomerInfoSubscription != null) {
            mCustomerInfoSubscription.unsubscribe();
        }
    }

    private void updateCustomer(String finalMafiaAuthToken, String finalBridabexAuthToken, final Account account) {
        if(finalMafiaAuthToken != null) {
            Log.d(TAG, "AP enabled, fetching customer info from mafia");
            // The request runs on a fresh thread and the callbacks run on the main thread, so
            // refreshCustomerInfo is called there. onPerformSync does not wait for the response.
            mCustomerInfoSubscription = mCustomerInfoService.getCustomerInfo(finalMafiaAuthToken)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CustomerInfoResponse>() {
                        @Override
                        public void onCompleted() { }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged here, and syncResult is not updated from this
                            // callback.
                            Log.e(TAG, "An error occurred while trying to sync customer data", e);
                        }

                        @Override
                        public void onNext(CustomerInfoResponse customerInfoResponse) {
                            // A response that has no customer info is logged and not passed on.
                            if (customerInfoResponse.customerInfo != null) {
                                BridabexApplication.getAuthHandler().refreshCustomerInfo(customerInfoResponse.customerInfo);
                            } else {
                                Log.d(TAG, "customer returned from MAFIA is NULL");

                            }
                        }
                    });
        } else {
            Log.e(TAG, "Failed to get an auth token to use for syncing customer data");
        }
    }
}
