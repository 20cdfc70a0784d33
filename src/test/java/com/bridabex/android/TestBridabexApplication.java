package com.bridabex.android;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import org.robolectric.shadows.ShadowApplication;

/**
 * The app as Android starts its process, for every Robolectric run (Robolectric creates Test + the manifest's
 * application class in its place): the process has the app's default process name, and the manifest's androidx.startup
 * provider starts WorkManager before Application.onCreate, which schedules work. Each application is a new process,
 * with no WorkManager, initializer or constraint trackers (network, battery) of an earlier one.
 */
public class TestBridabexApplication extends BridabexApplication {

    @Override
    public void onCreate() {
        ShadowApplication.setProcessName(getApplicationInfo().processName);
        try {
            JobSupport.freshProcess(WorkManagerImpl.class, "sDefaultInstance");
            JobSupport.freshProcess(WorkManagerImpl.class, "sDelegatedInstance");
            JobSupport.freshProcess(AppInitializer.class, "sInstance");
            JobSupport.freshProcess(Trackers.class, "sInstance");
            new InitializationProvider().attachInfo(this, getPackageManager().getProviderInfo(
                    new ComponentName(this, InitializationProvider.class), PackageManager.GET_META_DATA));
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
