/*
 * Builds RecommendationsHelper. get() fetches a SearchService and a P13NService from their
 * providers and passes them, in that order, to NetworkHelperMod.provideRecommendationHelper. The
 * static proxy does the same with arguments the caller already holds.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.janus.P13NService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideRecommendationHelperFactory implements Factory<RecommendationsHelper> {
  private final NetworkHelperMod module;
  /**
   * Resolved again on every get(), together with the personalization provider below.
   */
  private final Provider<SearchService> searchServiceProvider;
  private final Provider<P13NService> p13NServiceProvider;

  public NetworkHelperMod_ProvideRecommendationHelperFactory(NetworkHelperMod module,
      Provider<SearchService> searchServiceProvider,
      Provider<P13NService> p13NServiceProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.p13NServiceProvider = p13NServiceProvider;
  }

  @Override
  public RecommendationsHelper get() {
    // Nothing is cached here, so each call builds a new helper. A null result throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRecommendationHelper(
            searchServiceProvider.get(),
            p13NServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<RecommendationsHelper> create(NetworkHelperMod module,
      Provider<SearchService> searchServiceProvider,
      Provider<P13NService> p13NServiceProvider) {
    return new NetworkHelperMod_ProvideRecommendationHelperFactory(module, searchServiceProvider, p13NServiceProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideRecommendationHelper(SearchService, P13NService)}. */
  public static RecommendationsHelper proxyProvideRecommendationHelper(NetworkHelperMod instance,
      SearchService searchService, P13NService p13NService) {
    // No null check on this path.
    return instance.provideRecommendationHelper(searchService, p13NService);
  }
}
