/*
 * Adapts StoreMod.provideListStore to Dagger's Factory with a CCListService provider. Each get()
 * fetches the service, has the module build a ListStore and rejects a null result; the static
 * proxy skips the provider and the check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.store.ListStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideListStoreFactory implements Factory<ListStore> {
  private final StoreMod module;
  private final Provider<CCListService> cloudListServiceProvider;

  public StoreMod_ProvideListStoreFactory(StoreMod module, Provider<CCListService> cloudListServiceProvider) {
    this.module = module;
    this.cloudListServiceProvider = cloudListServiceProvider;
  }

  @Override
  public ListStore get() {
    // A fresh ListStore comes from the module on each call; any single-instance behaviour depends
    // on the component's scoping.
    ListStore result = module.provideListStore(cloudListServiceProvider.get());
    // A null ListStore throws NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListStore> create(StoreMod module, Provider<CCListService> cloudListServiceProvider) {
    return new StoreMod_ProvideListStoreFactory(module, cloudListServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideListStore(CCListService)}.
   */
  public static ListStore proxyProvideListStore(StoreMod instance, CCListService cloudListService) {
    // Returns the module's result unchecked.
    return instance.provideListStore(cloudListService);
  }
}
