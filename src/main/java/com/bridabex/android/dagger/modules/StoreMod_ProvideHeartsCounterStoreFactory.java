/*
 * Adapts StoreMod.provideHeartsCounterStore to Dagger's Factory with a CCProductService provider.
 * Each get() fetches the service, has the module build a HeartsCounterStore from it and refuses a
 * null result; the static proxy offers the same call without the null check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.store.HeartsCounterStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideHeartsCounterStoreFactory implements Factory<HeartsCounterStore> {
  private final StoreMod module;
  private final Provider<CCProductService> productServiceProvider;

  public StoreMod_ProvideHeartsCounterStoreFactory(StoreMod module, Provider<CCProductService> productServiceProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public HeartsCounterStore get() {
    // Both the provider and the module method run on every call; caching, if any, lies outside
    // this class.
    HeartsCounterStore result = module.provideHeartsCounterStore(productServiceProvider.get());
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeartsCounterStore> create(StoreMod module, Provider<CCProductService> productServiceProvider) {
    return new StoreMod_ProvideHeartsCounterStoreFactory(module, productServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideHeartsCounterStore(CCProductService)}.
   */
  public static HeartsCounterStore proxyProvideHeartsCounterStore(StoreMod instance, CCProductService productService) {
    // Passes the caller's CCProductService straight through and performs no null check.
    return instance.provideHeartsCounterStore(productService);
  }
}
