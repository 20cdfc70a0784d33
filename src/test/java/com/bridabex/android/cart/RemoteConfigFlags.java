package com.bridabex.android.cart;

import com.bridabex.android.JobSupport;

/**
 * Sets values on the stand-in server's Remote Config and has the app's Remote Config fetch and activate them, as the
 * app's start does where Play services are present (Robolectric's device has none).
 */
final class RemoteConfigFlags {

    private RemoteConfigFlags() {
    }

    /** Native checkout on or off; Titanite's uploads off (their WorkManager is not started on this host). */
    static void nativeCheckout(boolean enabled) throws Exception {
        JobSupport.remoteConfig("{\"native_checkout_enabled_v5\":" + enabled + ",\"titanite_enabled\":false}");
    }
}
