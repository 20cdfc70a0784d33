/*
 * Produces an OpalService2 from Retrofit through BridabexMiscMod. On every get() it resolves the
 * Retrofit provider and calls the module afresh, and a null result is turned into a
 * NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.OpalService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BridabexMiscMod_ProvideOpalService2Factory
    implements Factory<OpalService2> {
  private final BridabexMiscMod module;
  /**
   * Stored unresolved, so Retrofit is requested only when get() is called.
   */
  private final Provider<Retrofit> restAdapterProvider;

  public BridabexMiscMod_ProvideOpalService2Factory(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpalService2 get() {
    return Preconditions.checkNotNull(
        module.provideOpalService2(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpalService2> create(
      BridabexMiscMod module, Provider<Retrofit> restAdapterProvider) {
    return new BridabexMiscMod_ProvideOpalService2Factory(module, restAdapterProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideOpalService2(Retrofit)}. */
  public static OpalService2 proxyProvideOpalService2(
      BridabexMiscMod instance, Retrofit restAdapter) {
    // Takes an already built Retrofit and returns the module's result without the null check.
    return instance.provideOpalService2(restAdapter);
  }
}
