/*
 * Supplies a SearchSectionFragment with its SearchStore for Dagger. injectMembers takes the store
 * from the held provider after a null check.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.store.SearchStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSectionFragment_MembersInjector implements MembersInjector<SearchSectionFragment> {
  private final Provider<SearchStore> searchStoreProvider;

  public SearchSectionFragment_MembersInjector(Provider<SearchStore> searchStoreProvider) {
    this.searchStoreProvider = searchStoreProvider;
  }

  public static MembersInjector<SearchSectionFragment> create(
      Provider<SearchStore> searchStoreProvider) {
    return new SearchSectionFragment_MembersInjector(searchStoreProvider);
  }

  @Override
  public void injectMembers(SearchSectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchStore = searchStoreProvider.get();
  }

  /**
   * This helper fills the same field from a provider the caller supplies, with no null check, so a
   * null instance throws on the write.
   */
  public static void injectSearchStore(SearchSectionFragment instance,
      Provider<SearchStore> searchStoreProvider) {
    instance.searchStore = searchStoreProvider.get();
  }
}
