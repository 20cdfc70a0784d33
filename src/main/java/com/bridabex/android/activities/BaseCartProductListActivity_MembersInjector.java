/*
 * A Dagger members injector for BaseCartProductListActivity. It sets the search service, the
 * titanite service and the cart actions provider from three providers given to the constructor or
 * to create. Each injectMembers call first checks for a null target and then takes one value from
 * each provider. It writes the fields in the same order as BaseCartActivity_MembersInjector.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCartProductListActivity_MembersInjector
    implements MembersInjector<BaseCartProductListActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<CartActionsProvider> cartActionsProvider;

  public BaseCartProductListActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
  }

  public static MembersInjector<BaseCartProductListActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider) {
    return new BaseCartProductListActivity_MembersInjector(
        searchServiceProvider, titaniteServiceProvider, cartActionsProvider);
  }

  @Override
  public void injectMembers(BaseCartProductListActivity instance) {
    // A null instance throws a NullPointerException, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    // The cart actions provider is injected last, after both services.
    instance.cartActionsProvider = cartActionsProvider.get();
  }
}
