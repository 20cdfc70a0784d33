/*
 * Fills the searchService and titaniteService fields of a BaseAccountAuthenticatorActivity from
 * two javax.inject Providers. The static create factory wraps the providers, and injectMembers
 * resolves them for each instance passed in.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAccountAuthenticatorActivity_MembersInjector implements MembersInjector<BaseAccountAuthenticatorActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  public BaseAccountAuthenticatorActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  public static MembersInjector<BaseAccountAuthenticatorActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new BaseAccountAuthenticatorActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider);
  }

  @Override
  public void injectMembers(BaseAccountAuthenticatorActivity instance) {
    // Fails fast with a clear message instead of a bare null dereference on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on both providers, search first; if the second throws, searchService has already
    // been replaced.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
