package com.bridabex.android.cart;

import com.bridabex.android.JobSupport;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sets values on the stand-in server's Remote Config and has the app's Remote Config fetch and activate them, as the
 * app's start does where Play services are present (Robolectric's device has none).
 */
final class RemoteConfigFlags {

    private RemoteConfigFlags() {
    }

    /** Native checkout on or off; Titanite's uploads off (their WorkManager is not started on this host). */
    static void nativeCheckout(boolean enabled) throws Exception {
        activate("{\"native_checkout_enabled_v5\":" + enabled + ",\"titanite_enabled\":false}");
    }

    /** The given Remote Config values (a JSON object) set on the server, fetched and activated. */
    static void activate(String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + JobSupport.PORT + "/remoteconfig/flags")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
        Task<Boolean> activated = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        for (int i = 0; i < 100 && !activated.isComplete(); i++) Thread.sleep(50);
    }
}
