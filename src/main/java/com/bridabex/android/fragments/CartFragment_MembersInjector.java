/*
 * Supplies CartFragment's nine injected fields from Dagger providers. The constructor and create
 * only keep the providers. injectMembers rejects a null fragment, then calls get() on each
 * provider in field order and writes the results straight into the fragment. The nine static
 * inject methods each set one field from a ready value, so a single dependency can be filled
 * without any provider.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.helpers.FavoritesHelper;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.FavoritesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CartFragment's nine @Inject fields, in the order DaggerZAppComponent passes their providers.
 */
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * One provider per field; none is asked for a value at construction, only when injectMembers
   * runs.
   */
  private final Provider<FavoritesHelper> favoritesHelperProvider;
  private final Provider<FavoritesStore> favoriteStoreProvider;
  private final Provider<CartHelper> cartHelperProvider;
  private final Provider<RecommendationsHelper> recommendationsHelperProvider;
  private final Provider<AuthProvider> authProviderProvider;
  private final Provider<NotifyMeHelper> notifyMeHelperProvider;
  private final Provider<DorteviaProvider> dorteviaProviderProvider;
  private final Provider<FirebaseProvider> firebaseProviderProvider;
  private final Provider<TitaniteService> titaniteServiceProvider;

  /**
   * Parameters are positional and match create one for one; as each Provider has a different type
   * argument, passing two of them in swapped order fails to compile.
   */
  public CartFragment_MembersInjector(
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<FavoritesStore> favoriteStoreProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<NotifyMeHelper> notifyMeHelperProvider,
      Provider<DorteviaProvider> dorteviaProviderProvider,
      Provider<FirebaseProvider> firebaseProviderProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.favoritesHelperProvider = favoritesHelperProvider;
    this.favoriteStoreProvider = favoriteStoreProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
    this.authProviderProvider = authProviderProvider;
    this.notifyMeHelperProvider = notifyMeHelperProvider;
    this.dorteviaProviderProvider = dorteviaProviderProvider;
    this.firebaseProviderProvider = firebaseProviderProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<FavoritesStore> favoriteStoreProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<NotifyMeHelper> notifyMeHelperProvider,
      Provider<DorteviaProvider> dorteviaProviderProvider,
      Provider<FirebaseProvider> firebaseProviderProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    // Forwards the nine providers in the constructor's order.
    return new CartFragment_MembersInjector(favoritesHelperProvider, favoriteStoreProvider, cartHelperProvider, recommendationsHelperProvider, authProviderProvider, notifyMeHelperProvider, dorteviaProviderProvider, firebaseProviderProvider, titaniteServiceProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so each must be non-private in CartFragment. If a provider
    // throws, the fields before it stay set and those after it keep their old values.
    instance.favoritesHelper = favoritesHelperProvider.get();
    instance.favoriteStore = favoriteStoreProvider.get();
    instance.cartHelper = cartHelperProvider.get();
    instance.recommendationsHelper = recommendationsHelperProvider.get();
    instance.authProvider = authProviderProvider.get();
    instance.notifyMeHelper = notifyMeHelperProvider.get();
    instance.dorteviaProvider = dorteviaProviderProvider.get();
    instance.firebaseProvider = firebaseProviderProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }

  /**
   * Each single-field setter writes the given value as is, null included; a null instance throws a
   * NullPointerException.
   */
  public static void injectFavoritesHelper(CartFragment instance, FavoritesHelper favoritesHelper) {
    instance.favoritesHelper = favoritesHelper;
  }

  public static void injectFavoriteStore(CartFragment instance, FavoritesStore favoriteStore) {
    instance.favoriteStore = favoriteStore;
  }

  public static void injectCartHelper(CartFragment instance, CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }

  public static void injectRecommendationsHelper(CartFragment instance, RecommendationsHelper recommendationsHelper) {
    instance.recommendationsHelper = recommendationsHelper;
  }

  public static void injectAuthProvider(CartFragment instance, AuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  public static void injectNotifyMeHelper(CartFragment instance, NotifyMeHelper notifyMeHelper) {
    instance.notifyMeHelper = notifyMeHelper;
  }

  public static void injectDorteviaProvider(CartFragment instance, DorteviaProvider dorteviaProvider) {
    instance.dorteviaProvider = dorteviaProvider;
  }

  public static void injectFirebaseProvider(CartFragment instance, FirebaseProvider firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }

  /**
   * Like the other setters, touches only its own field and leaves the other eight as they are.
   */
  public static void injectTitaniteService(CartFragment instance, TitaniteService titaniteService) {
    instance.titaniteService = titaniteService;
  }
}
