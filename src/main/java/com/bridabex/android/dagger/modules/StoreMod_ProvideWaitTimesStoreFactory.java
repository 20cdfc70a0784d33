/*
 * Builds CustomerServiceWaitTimesStore by passing an OpenMarketService to
 * StoreMod.provideWaitTimesStore. That service is the one BridabexMiscMod creates from the
 * Retrofit named "openmarket". get() fetches it from the provider on each call. The static proxy
 * calls the module directly.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.OpenMarketService;
import com.bridabex.android.store.CustomerServiceWaitTimesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideWaitTimesStoreFactory
    implements Factory<CustomerServiceWaitTimesStore> {
  private final StoreMod module;

  private final Provider<OpenMarketService> openMarketServiceProvider;

  public StoreMod_ProvideWaitTimesStoreFactory(
      StoreMod module, Provider<OpenMarketService> openMarketServiceProvider) {
    this.module = module;
    this.openMarketServiceProvider = openMarketServiceProvider;
  }

  @Override
  public CustomerServiceWaitTimesStore get() {
    // A null store from the module raises NullPointerException with this message. The factory does
    // not cache the store between calls.
    return Preconditions.checkNotNull(
        module.provideWaitTimesStore(openMarketServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerServiceWaitTimesStore> create(
      StoreMod module, Provider<OpenMarketService> openMarketServiceProvider) {
    return new StoreMod_ProvideWaitTimesStoreFactory(module, openMarketServiceProvider);
  }

  /** Proxies {@link StoreMod#provideWaitTimesStore(OpenMarketService)}. */
  public static CustomerServiceWaitTimesStore proxyProvideWaitTimesStore(
      StoreMod instance, OpenMarketService openMarketService) {
    // Returns the module's result without the null check.
    return instance.provideWaitTimesStore(openMarketService);
  }
}
