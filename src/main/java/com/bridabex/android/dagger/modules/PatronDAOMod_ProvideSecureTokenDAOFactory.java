/*
 * Supplies SecureTokenDAO instances to the injector by delegating to
 * PatronDAOMod.provideSecureTokenDAO. The constructor keeps the module and three providers. Each
 * get() call pulls a value from every provider, in argument order RestClient, ApiConfig,
 * FeatureKiller, and passes them to the module method. It then refuses a null result. create() is
 * a static shortcut for the constructor.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.SecureTokenDAO;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatronDAOMod_ProvideSecureTokenDAOFactory
    implements Factory<SecureTokenDAO> {
  private final PatronDAOMod module;
  private final Provider<RestClient> restClientProvider;
  private final Provider<ApiConfig> apiConfigProvider;
  private final Provider<FeatureKiller> featureKillerProvider;

  public PatronDAOMod_ProvideSecureTokenDAOFactory(
      PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null argument
    // is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
    assert apiConfigProvider != null;
    this.apiConfigProvider = apiConfigProvider;
    assert featureKillerProvider != null;
    this.featureKillerProvider = featureKillerProvider;
  }

  @Override
  public SecureTokenDAO get() {
    SecureTokenDAO provided =
        module.provideSecureTokenDAO(
            restClientProvider.get(), apiConfigProvider.get(), featureKillerProvider.get());
    // The module method must not return null, so a null becomes a NullPointerException here
    // instead of reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SecureTokenDAO> create(
      PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider) {
    return new PatronDAOMod_ProvideSecureTokenDAOFactory(
        module, restClientProvider, apiConfigProvider, featureKillerProvider);
  }
}
