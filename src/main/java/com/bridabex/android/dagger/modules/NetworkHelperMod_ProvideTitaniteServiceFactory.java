/*
 * Builds TitaniteService. get() pulls the Gson binding and the Context from their providers and
 * calls NetworkHelperMod.provideTitaniteService, which returns a TitaniteServiceImpl. The
 * CartHelper factory takes a TitaniteService provider, so the Gson used here ends up behind the
 * cart helper.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideTitaniteServiceFactory implements Factory<TitaniteService> {
  private final NetworkHelperMod module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> appContextProvider;

  public NetworkHelperMod_ProvideTitaniteServiceFactory(NetworkHelperMod module,
      Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TitaniteService get() {
    // Each call creates a new TitaniteServiceImpl. A null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideTitaniteService(
            gsonProvider.get(),
            appContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TitaniteService> create(NetworkHelperMod module,
      Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    return new NetworkHelperMod_ProvideTitaniteServiceFactory(module, gsonProvider, appContextProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideTitaniteService(Gson, Context)}. */
  public static TitaniteService proxyProvideTitaniteService(NetworkHelperMod instance, Gson gson,
      Context appContext) {
    // Skips the null check.
    return instance.provideTitaniteService(gson, appContext);
  }
}
