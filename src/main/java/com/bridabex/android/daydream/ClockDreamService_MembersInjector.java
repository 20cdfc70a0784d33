/*
 * Fills ClockDreamService's two injected fields from Dagger providers. create and the constructor
 * only store the providers. injectMembers rejects a null service and calls get() on each provider
 * at that moment, so the values follow the providers' own scoping.
 */
package com.bridabex.android.daydream;

import com.bridabex.android.retrofit.SearchService;
import com.inktomi.cirrus.CirrusClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ClockDreamService}.
 */
public final class ClockDreamService_MembersInjector implements MembersInjector<ClockDreamService> {
  private final Provider<CirrusClient> mCirrusClientProvider;
  private final Provider<SearchService> mSearchServiceProvider;

  public ClockDreamService_MembersInjector(
      Provider<CirrusClient> mCirrusClientProvider, Provider<SearchService> mSearchServiceProvider) {
    this.mCirrusClientProvider = mCirrusClientProvider;
    this.mSearchServiceProvider = mSearchServiceProvider;
  }

  public static MembersInjector<ClockDreamService> create(
      Provider<CirrusClient> mCirrusClientProvider, Provider<SearchService> mSearchServiceProvider) {
    return new ClockDreamService_MembersInjector(mCirrusClientProvider, mSearchServiceProvider);
  }

  @Override
  public void injectMembers(ClockDreamService instance) {
    // A null service fails at once with a NullPointerException instead of at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they cannot be private in ClockDreamService.
    instance.mCirrusClient = mCirrusClientProvider.get();
    instance.mSearchService = mSearchServiceProvider.get();
  }
}
