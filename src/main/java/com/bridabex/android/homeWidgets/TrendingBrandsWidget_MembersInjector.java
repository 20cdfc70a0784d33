/*
 * Implements Dagger's MembersInjector for TrendingBrandsWidget by holding one Provider for each of
 * the five dependencies the widget takes. The injectMembers method pulls a fresh value from every
 * provider and writes it straight into the matching field of the widget. The static inject helpers
 * do the same for a single field, so callers can set one dependency without building an injector.
 * The target fields are written directly, so they must stay reachable from this package for the
 * assignments to compile.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.retrofit.service.mafia.TrendingService;
import com.bridabex.android.store.SymphonyComponentStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingBrandsWidget_MembersInjector implements MembersInjector<TrendingBrandsWidget> {
  private final Provider<TrendingService> mTrendingServiceProvider;

  private final Provider<AddressService> mMafiaAddressServiceProvider;

  private final Provider<SearchService> mSearchServiceProvider;

  private final Provider<SymphonyService> mSymphonyServiceProvider;

  private final Provider<SymphonyComponentStore> symphonyComponentStoreProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers or
   * a static helper runs.
   */
  public TrendingBrandsWidget_MembersInjector(
      Provider<TrendingService> mTrendingServiceProvider,
      Provider<AddressService> mMafiaAddressServiceProvider,
      Provider<SearchService> mSearchServiceProvider,
      Provider<SymphonyService> mSymphonyServiceProvider,
      Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    this.mTrendingServiceProvider = mTrendingServiceProvider;
    this.mMafiaAddressServiceProvider = mMafiaAddressServiceProvider;
    this.mSearchServiceProvider = mSearchServiceProvider;
    this.mSymphonyServiceProvider = mSymphonyServiceProvider;
    this.symphonyComponentStoreProvider = symphonyComponentStoreProvider;
  }

  /**
   * Factory entry point that simply wraps the constructor, letting callers obtain the injector
   * through the MembersInjector interface type.
   */
  public static MembersInjector<TrendingBrandsWidget> create(
      Provider<TrendingService> mTrendingServiceProvider,
      Provider<AddressService> mMafiaAddressServiceProvider,
      Provider<SearchService> mSearchServiceProvider,
      Provider<SymphonyService> mSymphonyServiceProvider,
      Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    return new TrendingBrandsWidget_MembersInjector(
        mTrendingServiceProvider, mMafiaAddressServiceProvider, mSearchServiceProvider, mSymphonyServiceProvider, symphonyComponentStoreProvider);
  }

  @Override
  public void injectMembers(TrendingBrandsWidget instance) {
    // A null widget is rejected at once with a NullPointerException, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() on its provider, so whether the widget receives a shared or a
    // new instance depends entirely on how that provider is scoped. If a provider throws, the
    // fields assigned before it keep their new values and the later ones stay unset.
    instance.mTrendingService = mTrendingServiceProvider.get();
    instance.mMafiaAddressService = mMafiaAddressServiceProvider.get();
    instance.mSearchService = mSearchServiceProvider.get();
    instance.mSymphonyService = mSymphonyServiceProvider.get();
    instance.symphonyComponentStore = symphonyComponentStoreProvider.get();
  }

  /**
   * Per-field helpers skip the null check done in injectMembers, so a null instance fails with a
   * NullPointerException on the field write instead.
   */
  public static void injectMTrendingService(
      TrendingBrandsWidget instance, Provider<TrendingService> mTrendingServiceProvider) {
    instance.mTrendingService = mTrendingServiceProvider.get();
  }

  public static void injectMMafiaAddressService(
      TrendingBrandsWidget instance, Provider<AddressService> mMafiaAddressServiceProvider) {
    instance.mMafiaAddressService = mMafiaAddressServiceProvider.get();
  }

  public static void injectMSearchService(
      TrendingBrandsWidget instance, Provider<SearchService> mSearchServiceProvider) {
    instance.mSearchService = mSearchServiceProvider.get();
  }

  public static void injectMSymphonyService(
      TrendingBrandsWidget instance, Provider<SymphonyService> mSymphonyServiceProvider) {
    instance.mSymphonyService = mSymphonyServiceProvider.get();
  }

  public static void injectSymphonyComponentStore(
      TrendingBrandsWidget instance, Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    instance.symphonyComponentStore = symphonyComponentStoreProvider.get();
  }
}
