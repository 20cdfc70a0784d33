/*
 * Exposes BridabexMiscMod.provideFavoritesProvider as a Dagger Factory, so dependents can request
 * a FavoritesProvider through get().
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.providers.FavoritesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FavoritesProvider from BridabexMiscMod.provideFavoritesProvider, which takes no
 * dependencies.
 */
public final class BridabexMiscMod_ProvideFavoritesProviderFactory implements Factory<FavoritesProvider> {
  /**
   * Module consulted on each get(); nothing is stored between calls.
   */
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideFavoritesProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public FavoritesProvider get() {
    // A null from the module becomes a NullPointerException carrying this message, so no dependent
    // receives null through get().
    return Preconditions.checkNotNull(
        module.provideFavoritesProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideFavoritesProviderFactory(module);
  }

  /**
   * Proxies {@link BridabexMiscMod#provideFavoritesProvider()}.
   */
  public static FavoritesProvider proxyProvideFavoritesProvider(BridabexMiscMod instance) {
    return instance.provideFavoritesProvider();
  }
}
