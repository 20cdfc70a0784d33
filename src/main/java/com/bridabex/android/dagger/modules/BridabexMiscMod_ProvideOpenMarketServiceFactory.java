/*
 * Produces an OpenMarketService by resolving Retrofit from its provider and passing it to
 * BridabexMiscMod on each get(), rejecting a null result. create returns the same object as the
 * constructor, typed only as Factory.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.OpenMarketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BridabexMiscMod_ProvideOpenMarketServiceFactory
    implements Factory<OpenMarketService> {
  private final BridabexMiscMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public BridabexMiscMod_ProvideOpenMarketServiceFactory(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpenMarketService get() {
    // Retrofit is resolved first, so if its provider throws, the module is never called.
    return Preconditions.checkNotNull(
        module.provideOpenMarketService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenMarketService> create(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    return new BridabexMiscMod_ProvideOpenMarketServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideOpenMarketService(Retrofit)}. */
  public static OpenMarketService proxyProvideOpenMarketService(
      BridabexMiscMod instance, Retrofit restAdapter) {
    // Makes the same module call as get(), but with no provider lookup and no null check.
    return instance.provideOpenMarketService(restAdapter);
  }
}
