/*
 * Turns a Retrofit instance into a BridabexAskService through BridabexMiscMod. Callers build it
 * with create or the constructor, passing the module and a Retrofit provider, then call get() as
 * often as needed. The static proxy skips both the provider and the null check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.BridabexAskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a BridabexAskService from Retrofit. Nothing is stored, so each get() resolves Retrofit
 * and calls the module again.
 */
public final class BridabexMiscMod_ProvideBridabexAskServiceFactory
    implements Factory<BridabexAskService> {
  private final BridabexMiscMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public BridabexMiscMod_ProvideBridabexAskServiceFactory(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public BridabexAskService get() {
    // Retrofit is resolved before the module call. A null from the module becomes a
    // NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideBridabexAskService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BridabexAskService> create(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    return new BridabexMiscMod_ProvideBridabexAskServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideBridabexAskService(Retrofit)}. */
  public static BridabexAskService proxyProvideBridabexAskService(
      BridabexMiscMod instance, Retrofit restAdapter) {
    return instance.provideBridabexAskService(restAdapter);
  }
}
