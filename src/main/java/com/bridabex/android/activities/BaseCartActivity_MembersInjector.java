/*
 * A Dagger members injector for BaseCartActivity. It sets the search and titanite services and the
 * cart actions provider from three providers kept since construction or create. Each injectMembers
 * call takes one value from each provider and writes the three fields in the order they are
 * declared.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCartActivity_MembersInjector implements MembersInjector<BaseCartActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  /**
   * This field holds a javax Provider that supplies the CartActionsProvider instance. The Provider
   * is not itself the cart provider.
   */
  private final Provider<CartActionsProvider> cartActionsProvider;

  public BaseCartActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
  }

  public static MembersInjector<BaseCartActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider) {
    return new BaseCartActivity_MembersInjector(
        searchServiceProvider, titaniteServiceProvider, cartActionsProvider);
  }

  @Override
  public void injectMembers(BaseCartActivity instance) {
    // Injecting into null fails with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    // The cart actions field is written last, after both services.
    instance.cartActionsProvider = cartActionsProvider.get();
  }
}
