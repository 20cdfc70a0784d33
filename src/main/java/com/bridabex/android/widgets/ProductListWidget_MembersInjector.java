/*
 * Sets a ProductListWidget's searchStore field to the SearchService its provider returns,
 * resolving the provider again on each injectMembers call.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.retrofit.service.SearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListWidget_MembersInjector implements MembersInjector<ProductListWidget> {
  private final Provider<SearchService> searchStoreProvider;

  public ProductListWidget_MembersInjector(Provider<SearchService> searchStoreProvider) {
    this.searchStoreProvider = searchStoreProvider;
  }

  public static MembersInjector<ProductListWidget> create(
      Provider<SearchService> searchStoreProvider) {
    return new ProductListWidget_MembersInjector(searchStoreProvider);
  }

  @Override
  public void injectMembers(ProductListWidget instance) {
    // A null widget is rejected with a NullPointerException before the provider is asked for
    // anything, so nothing is resolved for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchStore = searchStoreProvider.get();
  }
}
