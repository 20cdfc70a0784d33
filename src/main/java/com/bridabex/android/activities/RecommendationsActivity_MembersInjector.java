/*
 * Injects four fields into a RecommendationsActivity: a search service, a titanite service, a
 * cart-actions provider and fRecommendationsHelper. The constructor and create only store the
 * providers. injectMembers calls get() on each provider for every activity it is given. The static
 * injectFRecommendationsHelper sets just the helper field from a provider the caller supplies.
 */
package com.bridabex.android.activities;

import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only its four final providers, so one injector can be reused across activity instances.
 */
public final class RecommendationsActivity_MembersInjector
    implements MembersInjector<RecommendationsActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<RecommendationsHelper> fRecommendationsHelperProvider;

  /**
   * The argument order matches create, which forwards its arguments positionally.
   */
  public RecommendationsActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<RecommendationsHelper> fRecommendationsHelperProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.fRecommendationsHelperProvider = fRecommendationsHelperProvider;
  }

  /**
   * Static factory that forwards its arguments, unchanged, to the constructor.
   */
  public static MembersInjector<RecommendationsActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<RecommendationsHelper> fRecommendationsHelperProvider) {
    return new RecommendationsActivity_MembersInjector(
        searchServiceProvider,
        titaniteServiceProvider,
        cartActionsProvider,
        fRecommendationsHelperProvider);
  }

  /**
   * Assigns the providers' current values to the activity one after another. The helper is written
   * last, so a failing earlier get() leaves it unset.
   */
  @Override
  public void injectMembers(RecommendationsActivity instance) {
    // Rejects a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.fRecommendationsHelper = fRecommendationsHelperProvider.get();
  }

  /**
   * Sets only fRecommendationsHelper and leaves the other three fields untouched. It has no null
   * check, so a null activity throws when the field is assigned, after the provider's get() has
   * already run.
   */
  public static void injectFRecommendationsHelper(
      RecommendationsActivity instance,
      Provider<RecommendationsHelper> fRecommendationsHelperProvider) {
    instance.fRecommendationsHelper = fRecommendationsHelperProvider.get();
  }
}
