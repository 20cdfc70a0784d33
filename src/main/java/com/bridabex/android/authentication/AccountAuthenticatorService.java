package com.bridabex.android.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the system binds to reach the app's account authenticator.
 */
public class AccountAuthenticatorService extends Service {

    private AccountAuthenticator mAuthenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        mAuthenticator = new AccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
