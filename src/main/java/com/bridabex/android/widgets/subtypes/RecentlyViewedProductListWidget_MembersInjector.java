/*
 * Dagger members injector for RecentlyViewedProductListWidget. It holds one Provider per
 * dependency and, on each injectMembers call, writes a value from each into the widget's fields.
 * The static create factory builds the same injector as the constructor.
 */
package com.bridabex.android.widgets.subtypes;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.store.ProductStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyViewedProductListWidget_MembersInjector
    implements MembersInjector<RecentlyViewedProductListWidget> {
  private final Provider<SearchService> searchStoreProvider;

  private final Provider<ProductStore> productStoreProvider;

  public RecentlyViewedProductListWidget_MembersInjector(
      Provider<SearchService> searchStoreProvider,
      Provider<ProductStore> productStoreProvider) {
    this.searchStoreProvider = searchStoreProvider;
    this.productStoreProvider = productStoreProvider;
  }

  public static MembersInjector<RecentlyViewedProductListWidget> create(
      Provider<SearchService> searchStoreProvider,
      Provider<ProductStore> productStoreProvider) {
    return new RecentlyViewedProductListWidget_MembersInjector(searchStoreProvider, productStoreProvider);
  }

  @Override
  public void injectMembers(RecentlyViewedProductListWidget instance) {
    // A null target is rejected up front, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must be visible from this package. If the first
    // provider succeeds but the second throws, the widget is left with only searchStore set.
    instance.searchStore = searchStoreProvider.get();
    instance.productStore = productStoreProvider.get();
  }
}
