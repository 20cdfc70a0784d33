/*
 * A Dagger members injector that sets searchService and titaniteService on a
 * BaseAuthenticatedActivity. It uses the two providers given to the constructor or to create. It
 * sets only these two fields and has no static per-field inject methods.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAuthenticatedActivity_MembersInjector
    implements MembersInjector<BaseAuthenticatedActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  public BaseAuthenticatedActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  public static MembersInjector<BaseAuthenticatedActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new BaseAuthenticatedActivity_MembersInjector(
        searchServiceProvider, titaniteServiceProvider);
  }

  @Override
  public void injectMembers(BaseAuthenticatedActivity instance) {
    // A null target throws a NullPointerException before either provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers, with searchService set first.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
