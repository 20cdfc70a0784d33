/*
 * Supplies a RecentSearchSectionFragment with its SearchStore for Dagger. The store is taken from
 * the held provider each time injectMembers runs.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.store.SearchStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentSearchSectionFragment_MembersInjector implements MembersInjector<RecentSearchSectionFragment> {
  private final Provider<SearchStore> searchStoreProvider;

  public RecentSearchSectionFragment_MembersInjector(Provider<SearchStore> searchStoreProvider) {
    this.searchStoreProvider = searchStoreProvider;
  }

  public static MembersInjector<RecentSearchSectionFragment> create(
      Provider<SearchStore> searchStoreProvider) {
    return new RecentSearchSectionFragment_MembersInjector(searchStoreProvider);
  }

  @Override
  public void injectMembers(RecentSearchSectionFragment instance) {
    // A null fragment is rejected before the provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchStore = searchStoreProvider.get();
  }
}
