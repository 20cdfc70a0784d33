/*
 * Fills the dependency fields of a SearchActivity from seven Providers that are supplied when the
 * injector is built. A caller obtains the injector through create or the constructor, then calls
 * injectMembers for an activity instance. Each such call asks every provider for a value with get
 * and writes it straight into the matching field. The four static inject methods each set a single
 * field from a provider passed in, without needing an injector instance.
 */
package com.bridabex.android.activities;

import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.retrofit.service.OpalService;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.SearchStore;
import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Providers are kept for the injector's lifetime and are not asked for a value until
   * injectMembers or a static inject method runs, so each call receives whatever the provider
   * returns at that moment.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<SearchStore> searchStoreProvider;

  private final Provider<RecommendationsHelper> recommendationsHelperProvider;

  private final Provider<CCBrandService> brandServiceProvider;

  private final Provider<OpalService> opalServiceProvider;

  public SearchActivity_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<SearchStore> searchStoreProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<CCBrandService> brandServiceProvider,
      Provider<OpalService> opalServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.searchStoreProvider = searchStoreProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
    this.brandServiceProvider = brandServiceProvider;
    this.opalServiceProvider = opalServiceProvider;
  }

  /**
   * Forwards its seven providers to the constructor in the same order and adds no logic of its
   * own.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<SearchStore> searchStoreProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<CCBrandService> brandServiceProvider,
      Provider<OpalService> opalServiceProvider) {
    return new SearchActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider, cartActionsProvider, searchStoreProvider, recommendationsHelperProvider, brandServiceProvider, opalServiceProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails with NullPointerException before any provider is touched, so no get
    // call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order. If a provider's get throws, the fields before it
    // keep their new values and the ones after it are left as they were.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.searchStore = searchStoreProvider.get();
    instance.recommendationsHelper = recommendationsHelperProvider.get();
    instance.brandService = brandServiceProvider.get();
    instance.opalService = opalServiceProvider.get();
  }

  /**
   * Sets only searchStore and leaves every other field of the activity untouched. This helper and
   * the next three let a single field be filled without a full injectMembers pass.
   */
  public static void injectSearchStore(SearchActivity instance,
      Provider<SearchStore> searchStoreProvider) {
    instance.searchStore = searchStoreProvider.get();
  }

  public static void injectRecommendationsHelper(SearchActivity instance,
      Provider<RecommendationsHelper> recommendationsHelperProvider) {
    instance.recommendationsHelper = recommendationsHelperProvider.get();
  }

  public static void injectBrandService(SearchActivity instance,
      Provider<CCBrandService> brandServiceProvider) {
    instance.brandService = brandServiceProvider.get();
  }

  public static void injectOpalService(SearchActivity instance,
      Provider<OpalService> opalServiceProvider) {
    instance.opalService = opalServiceProvider.get();
  }
}
