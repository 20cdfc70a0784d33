/*
 * Fills five fields of an existing ViewModelProviderFactoryMod from providers for SearchService,
 * RecommendationsHelper, ListsCollectionHelper, PreferencesProvider and FeatureFlagRepository.
 * create() or the constructor stores the providers. injectMembers then resolves each one and
 * writes it directly into the instance's fields, which must be visible from this package. Code
 * that reads these fields must run after injectMembers to see these values.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.providers.FeatureFlagRepository;
import com.bridabex.android.providers.PreferencesProvider;
import com.bridabex.android.retrofit.service.SearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelProviderFactoryMod_MembersInjector implements MembersInjector<ViewModelProviderFactoryMod> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves objects from them
   * again.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<RecommendationsHelper> recommendationsHelperProvider;

  private final Provider<ListsCollectionHelper> listsCollectionHelperProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public ViewModelProviderFactoryMod_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
    this.listsCollectionHelperProvider = listsCollectionHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public void injectMembers(ViewModelProviderFactoryMod instance) {
    // Rejects null explicitly so the failure names its cause, rather than surfacing as a field
    // write on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider throws, the fields before it are already
    // set and those after it keep their previous values.
    instance.searchService = searchServiceProvider.get();
    instance.recommendationsHelper = recommendationsHelperProvider.get();
    instance.listsCollectionHelper = listsCollectionHelperProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
    instance.featureFlagRepository = featureFlagRepositoryProvider.get();
  }

  /**
   * Static entry point equivalent to the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<ViewModelProviderFactoryMod> create(
      Provider<SearchService> searchServiceProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new ViewModelProviderFactoryMod_MembersInjector(searchServiceProvider, recommendationsHelperProvider, listsCollectionHelperProvider, preferencesProvider, featureFlagRepositoryProvider);
  }
}
