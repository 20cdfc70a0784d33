/*
 * Dagger members injector that fills HomeActivity's injected fields from four providers.
 * injectMembers rejects null, then assigns each field through its own get() call. The
 * SearchService provider is read twice, for searchService and for patronSearchService. Each static
 * inject method sets a single field.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SearchService> patronSearchServiceAndSearchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<CCBrandService> brandServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or a static inject method
   * runs.
   */
  public HomeActivity_MembersInjector(
      Provider<SearchService> patronSearchServiceAndSearchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<CCBrandService> brandServiceProvider) {
    this.patronSearchServiceAndSearchServiceProvider = patronSearchServiceAndSearchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.brandServiceProvider = brandServiceProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SearchService> patronSearchServiceAndSearchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<CCBrandService> brandServiceProvider) {
    return new HomeActivity_MembersInjector(patronSearchServiceAndSearchServiceProvider, titaniteServiceProvider, cartActionsProvider, brandServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Null is rejected before any field is touched, so a failed call leaves no partly injected
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = patronSearchServiceAndSearchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    // Both SearchService fields come from the same provider; whether they end up as the same
    // object depends on that provider's scope.
    instance.patronSearchService = patronSearchServiceAndSearchServiceProvider.get();
    instance.brandService = brandServiceProvider.get();
  }

  /**
   * Sets only patronSearchService, leaving the other fields as they are.
   */
  public static void injectPatronSearchService(HomeActivity instance,
      Provider<SearchService> patronSearchServiceProvider) {
    instance.patronSearchService = patronSearchServiceProvider.get();
  }

  public static void injectBrandService(HomeActivity instance,
      Provider<CCBrandService> brandServiceProvider) {
    instance.brandService = brandServiceProvider.get();
  }
}
