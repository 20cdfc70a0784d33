/*
 * Fills a FavoriteFragment's favoriteStore and mFavoriteService fields from two Providers given to
 * the constructor or to create. injectMembers asks each provider for a value on every call, so the
 * provider decides whether instances are shared. The static inject methods set one field from a
 * value passed in directly, without touching either provider.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.store.FavoritesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FavoriteFragment's favoriteStore and mFavoriteService fields.
 */
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<FavoritesStore> favoriteStoreProvider;
  private final Provider<FavoriteService> mFavoriteServiceProvider;

  public FavoriteFragment_MembersInjector(
      Provider<FavoritesStore> favoriteStoreProvider,
      Provider<FavoriteService> mFavoriteServiceProvider) {
    this.favoriteStoreProvider = favoriteStoreProvider;
    this.mFavoriteServiceProvider = mFavoriteServiceProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<FavoritesStore> favoriteStoreProvider,
      Provider<FavoriteService> mFavoriteServiceProvider) {
    return new FavoriteFragment_MembersInjector(favoriteStoreProvider, mFavoriteServiceProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.favoriteStore = favoriteStoreProvider.get();
    instance.mFavoriteService = mFavoriteServiceProvider.get();
  }

  /**
   * Sets only this field; mFavoriteService keeps whatever it held before.
   */
  public static void injectFavoriteStore(FavoriteFragment instance, FavoritesStore favoriteStore) {
    instance.favoriteStore = favoriteStore;
  }

  public static void injectMFavoriteService(FavoriteFragment instance, FavoriteService mFavoriteService) {
    instance.mFavoriteService = mFavoriteService;
  }
}
