/*
 * Fills the searchService and titaniteService fields of a BaseActivity from two Dagger providers.
 * The instance keeps the providers given to its constructor or to create, and injectMembers calls
 * get on each of them every time it runs. The static inject methods each set one field from a
 * provider passed in, so they need no injector instance.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  public BaseActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new BaseActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance fails at once with a NullPointerException, before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }

  /**
   * This sets only searchService, so it can run apart from a full injectMembers call.
   */
  public static void injectSearchService(
      BaseActivity instance, Provider<SearchService> searchServiceProvider) {
    instance.searchService = searchServiceProvider.get();
  }

  public static void injectTitaniteService(
      BaseActivity instance, Provider<TitaniteService> titaniteServiceProvider) {
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
