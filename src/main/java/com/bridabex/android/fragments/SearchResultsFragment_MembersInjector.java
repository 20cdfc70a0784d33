/*
 * Fills six dependency fields of a SearchResultsFragment, each from its own Provider held by this
 * injector. injectMembers checks for null and then queries every provider once, in the order the
 * fields are declared. The static inject methods each set a single field from an instance the
 * caller already has and bypass the providers entirely.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;
import com.bridabex.android.providers.FeatureFlagRepository;
import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.providers.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchResultsFragment's six lateinit @Inject properties through their backing fields.
 */
public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<DorteviaProvider> dorteviaProviderProvider;
  private final Provider<AuthProvider> authProviderProvider;
  private final Provider<PreferencesProvider> preferencesProviderProvider;
  private final Provider<PDPProvider> pdpProviderProvider;
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  /**
   * The six Providers have distinct types, so passing them in the wrong order fails to compile
   * rather than wiring the wrong field.
   */
  public SearchResultsFragment_MembersInjector(
      Provider<DorteviaProvider> dorteviaProviderProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<PreferencesProvider> preferencesProviderProvider,
      Provider<PDPProvider> pdpProviderProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.dorteviaProviderProvider = dorteviaProviderProvider;
    this.authProviderProvider = authProviderProvider;
    this.preferencesProviderProvider = preferencesProviderProvider;
    this.pdpProviderProvider = pdpProviderProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<DorteviaProvider> dorteviaProviderProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<PreferencesProvider> preferencesProviderProvider,
      Provider<PDPProvider> pdpProviderProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new SearchResultsFragment_MembersInjector(dorteviaProviderProvider, authProviderProvider, preferencesProviderProvider, pdpProviderProvider, featureFlagRepositoryProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // Throws before any provider is queried, so nothing is fetched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after another. If a provider throws midway, the fields before it keep
    // their new values and the rest keep their previous ones.
    instance.dorteviaProvider = dorteviaProviderProvider.get();
    instance.authProvider = authProviderProvider.get();
    instance.preferencesProvider = preferencesProviderProvider.get();
    instance.pdpProvider = pdpProviderProvider.get();
    instance.featureFlagRepository = featureFlagRepositoryProvider.get();
    // The Provider here is the injector's intentFactoryProvider field; the fragment's field of
    // type IntentFactoryProvider is named intentFactory.
    instance.intentFactory = intentFactoryProvider.get();
  }

  /**
   * Sets only this one field from a ready instance and uses no provider. Unlike injectMembers, a
   * null instance fails with a plain NullPointerException on the assignment rather than the
   * descriptive message.
   */
  public static void injectDorteviaProvider(SearchResultsFragment instance, DorteviaProvider dorteviaProvider) {
    instance.dorteviaProvider = dorteviaProvider;
  }

  public static void injectAuthProvider(SearchResultsFragment instance, AuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  public static void injectPreferencesProvider(SearchResultsFragment instance, PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectPdpProvider(SearchResultsFragment instance, PDPProvider pdpProvider) {
    instance.pdpProvider = pdpProvider;
  }

  public static void injectFeatureFlagRepository(SearchResultsFragment instance, FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  /**
   * Follows the same pattern as the other static setters: the argument is stored as given, since
   * none of these methods checks it.
   */
  public static void injectIntentFactory(SearchResultsFragment instance, IntentFactoryProvider intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
