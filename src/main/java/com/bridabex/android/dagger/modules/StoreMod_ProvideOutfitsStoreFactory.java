/*
 * Supplies an OutfitsStore by resolving an OutfitsService and passing it to
 * StoreMod.provideOutfitsStore. get() repeats the lookup and the call each time, and this class
 * caches nothing.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.outfits.OutfitsService;
import com.bridabex.android.store.OutfitsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideOutfitsStoreFactory implements Factory<OutfitsStore> {
  private final StoreMod module;

  /**
   * Not resolved at construction, so building this factory does not create an OutfitsService.
   */
  private final Provider<OutfitsService> outfitsServiceProvider;

  public StoreMod_ProvideOutfitsStoreFactory(StoreMod module,
      Provider<OutfitsService> outfitsServiceProvider) {
    this.module = module;
    this.outfitsServiceProvider = outfitsServiceProvider;
  }

  @Override
  public OutfitsStore get() {
    // The service is fetched first and then the module runs. A null store fails with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOutfitsStore(outfitsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OutfitsStore> create(StoreMod module,
      Provider<OutfitsService> outfitsServiceProvider) {
    return new StoreMod_ProvideOutfitsStoreFactory(module, outfitsServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideOutfitsStore(OutfitsService)}.
   */
  public static OutfitsStore proxyProvideOutfitsStore(StoreMod instance,
      OutfitsService outfitsService) {
    // Direct call with a service that is already resolved. Unlike get(), it does not check for
    // null.
    return instance.provideOutfitsStore(outfitsService);
  }
}
