/*
 * Fills FavoritesWidget's two injected fields from Dagger providers, taking a fresh get() from
 * each provider on every injection. injectMembers rejects a null target with a
 * NullPointerException before assigning anything, while the static helpers set one field each
 * without that check. The fields are package-private, which lets this class in the same package
 * assign them directly.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.helpers.FavoritesHelper;
import com.bridabex.android.store.FavoritesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesWidget_MembersInjector implements MembersInjector<FavoritesWidget> {
  private final Provider<FavoritesHelper> favoritesHelperProvider;

  private final Provider<FavoritesStore> favoritesStoreProvider;

  public FavoritesWidget_MembersInjector(
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<FavoritesStore> favoritesStoreProvider) {
    this.favoritesHelperProvider = favoritesHelperProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
  }

  public static MembersInjector<FavoritesWidget> create(
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<FavoritesStore> favoritesStoreProvider) {
    return new FavoritesWidget_MembersInjector(favoritesHelperProvider, favoritesStoreProvider);
  }

  @Override
  public void injectMembers(FavoritesWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.favoritesHelper = favoritesHelperProvider.get();
    instance.favoritesStore = favoritesStoreProvider.get();
  }

  public static void injectFavoritesHelper(
      FavoritesWidget instance, Provider<FavoritesHelper> favoritesHelperProvider) {
    instance.favoritesHelper = favoritesHelperProvider.get();
  }

  public static void injectFavoritesStore(
      FavoritesWidget instance, Provider<FavoritesStore> favoritesStoreProvider) {
    instance.favoritesStore = favoritesStoreProvider.get();
  }
}
