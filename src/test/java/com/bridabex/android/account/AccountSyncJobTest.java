package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.authentication.AccountExtras;
import com.bridabex.android.authentication.AccountSyncService;
import java.util.concurrent.CountDownLatch;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/**
 * The Android account's sync, as the system runs it after a password sign-in: it binds AccountSyncService and starts
 * a sync, and the adapter stores the customer's name from customerInfo on the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void syncStoresTheCustomersName() throws Exception {
        JobSupport.signIn();
        Account account = BridabexApplication.getAuthHandler().getBridabexAccount();
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        manager.setUserData(account, AccountExtras.EXTRA_FULLNAME, null);
        // A password sign-in leaves its (encrypted) password on the account; the sync runs only for such accounts.
        manager.setPassword(account, "stored-password");

        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(Robolectric.buildService(AccountSyncService.class)
                .create().get().onBind(new Intent("android.content.SyncAdapter")));
        // The system's sync manager is the caller.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        CountDownLatch finished = new CountDownLatch(1);
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, "com.bridabex.android.sixpmFlavor.provider", account, new Bundle());
        // The sync thread's AccountManager calls answer on the main looper, so it runs while the test settles.
        for (int i = 0; i < 10 && finished.getCount() > 0; i++) {
            JobSupport.settle();
        }
        JobSupport.settle();

        assertEquals("Pat Buyer", manager.getUserData(account, AccountExtras.EXTRA_FULLNAME));
    }
}
