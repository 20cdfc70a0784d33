/*
 * Adapts StoreMod.provideHeartsStore to Dagger's Factory with a CCListService provider. Each get()
 * requests the service, has the module construct a HeartsStore and rejects null; the static proxy
 * calls the module method directly when the service is already in hand.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.store.HeartsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideHeartsStoreFactory implements Factory<HeartsStore> {
  private final StoreMod module;
  private final Provider<CCListService> cloudListServiceProvider;

  public StoreMod_ProvideHeartsStoreFactory(StoreMod module, Provider<CCListService> cloudListServiceProvider) {
    this.module = module;
    this.cloudListServiceProvider = cloudListServiceProvider;
  }

  @Override
  public HeartsStore get() {
    // Runs the provider and the module method on every call; this class holds no store instance.
    HeartsStore result = module.provideHeartsStore(cloudListServiceProvider.get());
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeartsStore> create(StoreMod module, Provider<CCListService> cloudListServiceProvider) {
    return new StoreMod_ProvideHeartsStoreFactory(module, cloudListServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideHeartsStore(CCListService)}.
   */
  public static HeartsStore proxyProvideHeartsStore(StoreMod instance, CCListService cloudListService) {
    // No null check on this path.
    return instance.provideHeartsStore(cloudListService);
  }
}
