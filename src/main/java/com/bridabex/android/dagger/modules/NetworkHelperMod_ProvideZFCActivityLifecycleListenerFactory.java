/*
 * Builds ZFCAppLifecycleListener. get() resolves the event manager, the customer-info service, the
 * HTTP service and the Application in the module method's parameter order, then calls
 * NetworkHelperMod.provideZFCActivityLifecycleListener. That method swaps the first two arguments
 * when building the listener. It also reads a URI string resource from the Application, so the
 * Application must have that resource.
 */
package com.bridabex.android.dagger.modules;

import android.app.Application;

import com.bridabex.android.listeners.ZFCAppLifecycleListener;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.patron.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideZFCActivityLifecycleListenerFactory implements Factory<ZFCAppLifecycleListener> {
  private final NetworkHelperMod module;
  /**
   * Matches the module method's first parameter, but the listener constructor takes it second.
   */
  private final Provider<ZFCEventManager> eventManagerProvider;
  private final Provider<CustomerInfoService> customerInfoServiceProvider;
  private final Provider<HttpService> httpServiceProvider;
  private final Provider<Application> applicationProvider;

  public NetworkHelperMod_ProvideZFCActivityLifecycleListenerFactory(NetworkHelperMod module,
      Provider<ZFCEventManager> eventManagerProvider,
      Provider<CustomerInfoService> customerInfoServiceProvider,
      Provider<HttpService> httpServiceProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
    this.customerInfoServiceProvider = customerInfoServiceProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZFCAppLifecycleListener get() {
    // All four providers are asked on every call, and a new listener is built each time. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideZFCActivityLifecycleListener(
            eventManagerProvider.get(),
            customerInfoServiceProvider.get(),
            httpServiceProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<ZFCAppLifecycleListener> create(NetworkHelperMod module,
      Provider<ZFCEventManager> eventManagerProvider,
      Provider<CustomerInfoService> customerInfoServiceProvider,
      Provider<HttpService> httpServiceProvider,
      Provider<Application> applicationProvider) {
    return new NetworkHelperMod_ProvideZFCActivityLifecycleListenerFactory(module, eventManagerProvider, customerInfoServiceProvider, httpServiceProvider, applicationProvider);
  }
}
