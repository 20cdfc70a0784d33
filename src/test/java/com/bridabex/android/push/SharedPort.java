package com.bridabex.android.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.startup.InitializationProvider;

import com.bridabex.android.JobSupport;
import com.bridabex.stubserver.StubServer;

import java.net.BindException;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The stand-in server on JobSupport's port, waiting while another test run on this machine holds that port. */
final class SharedPort extends ExternalResource {

    StubServer server;

    @Override
    protected void before() throws Throwable {
        for (int attempt = 0; ; attempt++) {
            try {
                server = new StubServer(JobSupport.PORT).start();
                return;
            } catch (BindException e) {
                if (attempt == 600) throw e;
                Thread.sleep(200);
            }
        }
    }

    /**
     * What Android does and Robolectric does not, for WorkManager to run work: the app runs in its default process,
     * androidx.startup's provider from the manifest is created at start, and the active network is validated.
     */
    static void hostStartsWorkManager() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bridabex.android.sixpmFlavor.androidx-startup");
    }

    @Override
    protected void after() {
        server.stop();
    }
}
