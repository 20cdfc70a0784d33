package com.bridabex.android.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.bridabex.android.preferences.BridabexPreferences;

public class BridabexInstanceIDListenerService extends InstanceIDListenerService {
    private static final String TAG = BridabexInstanceIDListenerService.class.getName();

    /**
     * A token change hands registration of the new token to BridabexRegistrationIntentService,
     * started as a separate service.
     */
    @Override
    public void onTokenRefresh() {
        // whatever the situation, disable notifications until the token is registered
        BridabexPreferences.get().disableNotifications();

        Intent intent = new Intent(this, BridabexRegistrationIntentService.class);
        startService(intent);
    }
}
