package com.bridabex.android.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.bridabex.android.helpers.PushNotificationHelper;

/**
 * Started on a token refresh: registers the device's current token with the push service.
 */
public class BridabexRegistrationIntentService extends IntentService {

    public BridabexRegistrationIntentService() {
        super(BridabexRegistrationIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new PushNotificationHelper(this).registerForPushNotifications();
    }
}
