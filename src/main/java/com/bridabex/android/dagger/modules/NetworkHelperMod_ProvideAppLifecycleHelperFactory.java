/*
 * Builds AppLifecycleHelper. get() pulls the lifecycle listener and the Application from their
 * providers and calls NetworkHelperMod.provideAppLifecycleHelper, which creates the helper and
 * registers the listener on it. Resolving the listener provider may in turn build the event
 * manager and services that the listener depends on.
 */
package com.bridabex.android.dagger.modules;

import android.app.Application;

import com.bridabex.android.helpers.AppLifecycleHelper;
import com.bridabex.android.listeners.ZFCAppLifecycleListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideAppLifecycleHelperFactory implements Factory<AppLifecycleHelper> {
  private final NetworkHelperMod module;
  private final Provider<ZFCAppLifecycleListener> zfcActivityLifecycleListenerProvider;
  private final Provider<Application> applicationProvider;

  public NetworkHelperMod_ProvideAppLifecycleHelperFactory(NetworkHelperMod module,
      Provider<ZFCAppLifecycleListener> zfcActivityLifecycleListenerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.zfcActivityLifecycleListenerProvider = zfcActivityLifecycleListenerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppLifecycleHelper get() {
    // Every call builds a new helper and registers a listener on it again. Two get() calls without
    // a scoped wrapper therefore yield two helpers, which share one listener if that provider is
    // scoped.
    return Preconditions.checkNotNull(
        module.provideAppLifecycleHelper(
            zfcActivityLifecycleListenerProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppLifecycleHelper> create(NetworkHelperMod module,
      Provider<ZFCAppLifecycleListener> zfcActivityLifecycleListenerProvider,
      Provider<Application> applicationProvider) {
    return new NetworkHelperMod_ProvideAppLifecycleHelperFactory(module, zfcActivityLifecycleListenerProvider, applicationProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideAppLifecycleHelper(ZFCAppLifecycleListener, Application)}. */
  public static AppLifecycleHelper proxyProvideAppLifecycleHelper(NetworkHelperMod instance,
      ZFCAppLifecycleListener zfcAppLifecycleListener, Application zfcApp) {
    // Passes caller-supplied arguments straight through, with no null check.
    return instance.provideAppLifecycleHelper(zfcAppLifecycleListener, zfcApp);
  }
}
