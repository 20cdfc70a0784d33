/*
 * Adapts StoreMod.provideFavoriteStore to Dagger's Factory using a FavoriteService provider. Each
 * get() requests a FavoriteService, lets the module wrap it in a new FavoritesStore and checks the
 * result for null; the static proxy reaches the module method without that check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.store.FavoritesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideFavoriteStoreFactory implements Factory<FavoritesStore> {
  private final StoreMod module;
  private final Provider<FavoriteService> favoriteServiceProvider;

  public StoreMod_ProvideFavoriteStoreFactory(StoreMod module, Provider<FavoriteService> favoriteServiceProvider) {
    this.module = module;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  @Override
  public FavoritesStore get() {
    // No result is kept here, so each call asks the provider and the module afresh.
    FavoritesStore result = module.provideFavoriteStore(favoriteServiceProvider.get());
    // Converts a null FavoritesStore into a NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesStore> create(StoreMod module, Provider<FavoriteService> favoriteServiceProvider) {
    return new StoreMod_ProvideFavoriteStoreFactory(module, favoriteServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideFavoriteStore(FavoriteService)}.
   */
  public static FavoritesStore proxyProvideFavoriteStore(StoreMod instance, FavoriteService mafiaFavoriteService) {
    // Returns whatever the module gives, null included.
    return instance.provideFavoriteStore(mafiaFavoriteService);
  }
}
