package com.bridabex.android.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the system binds to run the account sync adapter. One adapter serves every bind.
 */
public class AccountSyncService extends Service {

    private static final Object sSyncAdapterLock = new Object();
    private static AccountSyncAdapter sSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter = new AccountSyncAdapter(getApplication(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
