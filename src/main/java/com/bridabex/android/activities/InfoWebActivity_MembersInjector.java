/*
 * Fills an InfoWebActivity's injected fields from three providers. injectMembers sets the search
 * service, the titanite service and the page store, asking each provider at call time, while the
 * static injectSymphonyPageStore sets only the store. create and the constructor just hold the
 * providers; nothing is fetched until injection.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.SymphonyPageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoWebActivity_MembersInjector implements MembersInjector<InfoWebActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<SymphonyPageStore> symphonyPageStoreProvider;

  public InfoWebActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.symphonyPageStoreProvider = symphonyPageStoreProvider;
  }

  public static MembersInjector<InfoWebActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    return new InfoWebActivity_MembersInjector(
        searchServiceProvider, titaniteServiceProvider, symphonyPageStoreProvider);
  }

  @Override
  public void injectMembers(InfoWebActivity instance) {
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection; whether two activities share an instance depends
    // on that provider's scope.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }

  public static void injectSymphonyPageStore(
      InfoWebActivity instance, Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }
}
