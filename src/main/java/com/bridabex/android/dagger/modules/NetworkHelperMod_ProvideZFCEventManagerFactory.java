/*
 * Builds ZFCEventManager from the Context binding via NetworkHelperMod.provideZFCEventManager.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.protobuf.ZFCEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideZFCEventManagerFactory implements Factory<ZFCEventManager> {
  private final NetworkHelperMod module;
  private final Provider<Context> appContextProvider;

  public NetworkHelperMod_ProvideZFCEventManagerFactory(NetworkHelperMod module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ZFCEventManager get() {
    // Fetches the Context and builds a new manager on each call. The lifecycle listener depends on
    // this type, so a null here fails with NullPointerException before the listener is built.
    return Preconditions.checkNotNull(
        module.provideZFCEventManager(
            appContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZFCEventManager> create(NetworkHelperMod module,
      Provider<Context> appContextProvider) {
    // Same as calling the constructor.
    return new NetworkHelperMod_ProvideZFCEventManagerFactory(module, appContextProvider);
  }
}
