/*
 * Fills RecommendedProductListWidget's searchStore and recommendationsHelper fields from two
 * Dagger Providers. The providers are held from construction or create and are read again on every
 * injectMembers call.
 */
package com.bridabex.android.widgets.subtypes;

import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.retrofit.service.SearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedProductListWidget_MembersInjector
    implements MembersInjector<RecommendedProductListWidget> {
  private final Provider<SearchService> searchStoreProvider;

  private final Provider<RecommendationsHelper> recommendationsHelperProvider;

  public RecommendedProductListWidget_MembersInjector(
      Provider<SearchService> searchStoreProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider) {
    this.searchStoreProvider = searchStoreProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
  }

  public static MembersInjector<RecommendedProductListWidget> create(
      Provider<SearchService> searchStoreProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider) {
    return new RecommendedProductListWidget_MembersInjector(searchStoreProvider, recommendationsHelperProvider);
  }

  @Override
  public void injectMembers(RecommendedProductListWidget instance) {
    // Null targets fail immediately, so no provider is read for them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() result, so whether the widget shares an instance with others
    // depends on the provider's scope. searchStore is set first, so a failure in the second
    // provider leaves only it assigned.
    instance.searchStore = searchStoreProvider.get();
    instance.recommendationsHelper = recommendationsHelperProvider.get();
  }
}
