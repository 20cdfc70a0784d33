/*
 * Dagger members injector for MyListItemsActivity: it keeps four providers from its constructor,
 * and for each activity passed to injectMembers it takes one object from each provider and assigns
 * it to the matching activity field.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListItemsActivity_MembersInjector implements MembersInjector<MyListItemsActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  /**
   * This field is the Provider; the activity's field of the same name receives the
   * CartActionsProvider object that get() returns, not the provider.
   */
  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<CCListService> ccListServiceProvider;

  public MyListItemsActivity_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider, Provider<CCListService> ccListServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.ccListServiceProvider = ccListServiceProvider;
  }

  /**
   * Each call builds a new injector; the providers are stored as they are and not called until
   * injectMembers runs.
   */
  public static MembersInjector<MyListItemsActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider, Provider<CCListService> ccListServiceProvider) {
    return new MyListItemsActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider, cartActionsProvider, ccListServiceProvider);
  }

  @Override
  public void injectMembers(MyListItemsActivity instance) {
    // The null check comes before any provider is called, so a null instance fails with this
    // message and no provider work is done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in this order; if one throws, the fields
    // assigned before it stay set and the later ones are left untouched.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.ccListService = ccListServiceProvider.get();
  }
}
