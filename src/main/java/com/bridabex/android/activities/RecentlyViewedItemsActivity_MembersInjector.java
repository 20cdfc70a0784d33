/*
 * Injects four fields of a RecentlyViewedItemsActivity: a search service, a titanite service, a
 * cart-actions provider and a product store. The constructor and the create factory store four
 * providers, and injectMembers calls get() on each for every activity passed in. Callers create
 * the injector first, then inject into non-null activities.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its four final providers, so one instance can inject any number of
 * activities.
 */
public final class RecentlyViewedItemsActivity_MembersInjector
    implements MembersInjector<RecentlyViewedItemsActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<ProductStore> mProductStoreProvider;

  /**
   * The argument order must match create, since it forwards its parameters positionally.
   */
  public RecentlyViewedItemsActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<ProductStore> mProductStoreProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.mProductStoreProvider = mProductStoreProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor.
   */
  public static MembersInjector<RecentlyViewedItemsActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<ProductStore> mProductStoreProvider) {
    return new RecentlyViewedItemsActivity_MembersInjector(
        searchServiceProvider,
        titaniteServiceProvider,
        cartActionsProvider,
        mProductStoreProvider);
  }

  /**
   * Fetches a value from each provider in turn and assigns it. An exception from one get() leaves
   * the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(RecentlyViewedItemsActivity instance) {
    // The null check comes first, so no provider is called for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.mProductStore = mProductStoreProvider.get();
  }
}
