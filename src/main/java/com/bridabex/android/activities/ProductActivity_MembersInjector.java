/*
 * Fills the injected fields of a ProductActivity from sixteen javax.inject Provider instances. The
 * constructor and the static create factory only store the providers. Nothing is fetched until
 * injectMembers runs, which calls get() on each provider and writes the result into the matching
 * activity field. Because get() runs on every injection, whether two activities share one object
 * or receive separate ones depends on how each provider is scoped, not on this class. Callers must
 * build the injector first, then call injectMembers on a non-null activity.
 */
package com.bridabex.android.activities;

import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.store.StockIdToAsinStore;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.CartActionsProvider;
import com.bridabex.android.bridabex_providers.CartProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.bridabex_providers.PreferencesProvider;
import com.bridabex.android.bridabex_providers.ProductActionsProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected ProductActivity field. Every field below is final and set once
 * in the constructor, so one injector can serve any number of activity instances.
 */
public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  /**
   * Each provider is kept rather than its value, so the value is fetched anew on each
   * injectMembers call.
   */
  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<FavoriteService> mFavoriteServiceProvider;

  private final Provider<RecommendationsHelper> recommendationsHelperProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ProductStore> mProductStoreProvider;

  private final Provider<StockIdToAsinStore> stockIdToAsinStoreProvider;

  private final Provider<CartProvider> cartProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<DorteviaProvider> dorteviaProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<ProductActionsProvider> productActionsProvider;

  private final Provider<NotifyMeHelper> notifyMeHelperProvider;

  private final Provider<BridabexAskService> bridabexAskServiceProvider;

  private final Provider<CCProductService> ccProductServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  /**
   * The parameter order must match create and the field list, because all sixteen are plain
   * Provider arguments and a swap of two with the same type would compile unnoticed.
   */
  public ProductActivity_MembersInjector(
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<FavoriteService> mFavoriteServiceProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ProductStore> mProductStoreProvider,
      Provider<StockIdToAsinStore> stockIdToAsinStoreProvider,
      Provider<CartProvider> cartProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<AuthProvider> authProvider,
      Provider<DorteviaProvider> dorteviaProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<NotifyMeHelper> notifyMeHelperProvider,
      Provider<BridabexAskService> bridabexAskServiceProvider,
      Provider<CCProductService> ccProductServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.cartActionsProvider = cartActionsProvider;
    this.mFavoriteServiceProvider = mFavoriteServiceProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.mProductStoreProvider = mProductStoreProvider;
    this.stockIdToAsinStoreProvider = stockIdToAsinStoreProvider;
    this.cartProvider = cartProvider;
    this.preferencesProvider = preferencesProvider;
    this.authProvider = authProvider;
    this.dorteviaProvider = dorteviaProvider;
    this.firebaseProvider = firebaseProvider;
    this.productActionsProvider = productActionsProvider;
    this.notifyMeHelperProvider = notifyMeHelperProvider;
    this.bridabexAskServiceProvider = bridabexAskServiceProvider;
    this.ccProductServiceProvider = ccProductServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<ProductActivity> create(
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<FavoriteService> mFavoriteServiceProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ProductStore> mProductStoreProvider,
      Provider<StockIdToAsinStore> stockIdToAsinStoreProvider,
      Provider<CartProvider> cartProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<AuthProvider> authProvider,
      Provider<DorteviaProvider> dorteviaProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<NotifyMeHelper> notifyMeHelperProvider,
      Provider<BridabexAskService> bridabexAskServiceProvider,
      Provider<CCProductService> ccProductServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new ProductActivity_MembersInjector(
        cartActionsProvider,
        mFavoriteServiceProvider,
        recommendationsHelperProvider,
        searchServiceProvider,
        mProductStoreProvider,
        stockIdToAsinStoreProvider,
        cartProvider,
        preferencesProvider,
        authProvider,
        dorteviaProvider,
        firebaseProvider,
        productActionsProvider,
        notifyMeHelperProvider,
        bridabexAskServiceProvider,
        ccProductServiceProvider,
        titaniteServiceProvider);
  }

  /**
   * Copies one value from every provider into the activity, in field declaration order.
   */
  @Override
  public void injectMembers(ProductActivity instance) {
    // Fails fast with a NullPointerException before any provider is touched, so a null call
    // triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run one at a time. If a provider's get() throws, the fields already written stay
    // set and the later ones keep their previous values.
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.mFavoriteService = mFavoriteServiceProvider.get();
    instance.recommendationsHelper = recommendationsHelperProvider.get();
    instance.searchService = searchServiceProvider.get();
    instance.mProductStore = mProductStoreProvider.get();
    instance.stockIdToAsinStore = stockIdToAsinStoreProvider.get();
    instance.cartProvider = cartProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
    instance.authProvider = authProvider.get();
    instance.dorteviaProvider = dorteviaProvider.get();
    instance.firebaseProvider = firebaseProvider.get();
    instance.productActionsProvider = productActionsProvider.get();
    instance.notifyMeHelper = notifyMeHelperProvider.get();
    instance.bridabexAskService = bridabexAskServiceProvider.get();
    instance.ccProductService = ccProductServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
