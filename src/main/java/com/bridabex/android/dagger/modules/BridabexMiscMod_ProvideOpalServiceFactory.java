/*
 * Produces an OpalService by handing the Retrofit provider's value to BridabexMiscMod. The factory
 * keeps no result, so two get() calls make two module calls.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.OpalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BridabexMiscMod_ProvideOpalServiceFactory
    implements Factory<OpalService> {
  private final BridabexMiscMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public BridabexMiscMod_ProvideOpalServiceFactory(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpalService get() {
    // A null from the module ends in a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideOpalService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpalService> create(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    return new BridabexMiscMod_ProvideOpalServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideOpalService(Retrofit)}. */
  public static OpalService proxyProvideOpalService(
      BridabexMiscMod instance, Retrofit restAdapter) {
    // Direct route for callers that already hold a Retrofit. A null here is returned as is.
    return instance.provideOpalService(restAdapter);
  }
}
