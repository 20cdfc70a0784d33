package com.bridabex.android.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

import androidx.startup.InitializationProvider;

import com.bridabex.android.JobSupport;
import com.bridabex.stubserver.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The stand-in server on JobSupport's port, in a fresh process of the app. */
public final class SharedPort extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        JobSupport.freshProcess();
        server = new StubServer(JobSupport.PORT).start();
    }

    /**
     * What Android does and Robolectric does not, for WorkManager to run work: the app runs in its default process,
     * androidx.startup's provider from the manifest is created at start, the active network is validated and the battery full.
     */
    public static void hostStartsWorkManager() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL));
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bridabex.android.sixpmFlavor.androidx-startup");
    }

    @Override
    protected void after() {
        server.stop();
    }
}
