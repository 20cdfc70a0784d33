/*
 * Dagger members injector for MyListsActivity: it keeps five providers from its constructor, a
 * MyListsDAO among them, and for each activity passed to injectMembers it takes one object from
 * each provider and writes it to the matching field.
 */
package com.bridabex.android.activities;

import com.bridabex.android.realm.impl.MyListsDAO;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListsActivity_MembersInjector implements MembersInjector<MyListsActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  /**
   * This field is the Provider; the activity's cartActionsProvider field receives the
   * CartActionsProvider object it returns.
   */
  private final Provider<CartActionsProvider> cartActionsProvider;

  /**
   * Supplies the MyListsDAO that ends up in the activity's mCompareProductItemsListDAO field.
   */
  private final Provider<MyListsDAO> mCompareProductItemsListDAOProvider;

  private final Provider<CCListService> ccListServiceProvider;

  public MyListsActivity_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<MyListsDAO> mCompareProductItemsListDAOProvider,
      Provider<CCListService> ccListServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.mCompareProductItemsListDAOProvider = mCompareProductItemsListDAOProvider;
    this.ccListServiceProvider = ccListServiceProvider;
  }

  /**
   * Each call builds a new injector; the providers are only stored here and are called later, in
   * injectMembers.
   */
  public static MembersInjector<MyListsActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<MyListsDAO> mCompareProductItemsListDAOProvider,
      Provider<CCListService> ccListServiceProvider) {
    return new MyListsActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider, cartActionsProvider, mCompareProductItemsListDAOProvider, ccListServiceProvider);
  }

  @Override
  public void injectMembers(MyListsActivity instance) {
    // Null is rejected before any provider runs, so nothing is resolved for a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, in this order; if one throws, the fields already
    // assigned stay set and the later ones are not written.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.mCompareProductItemsListDAO = mCompareProductItemsListDAOProvider.get();
    instance.ccListService = ccListServiceProvider.get();
  }
}
