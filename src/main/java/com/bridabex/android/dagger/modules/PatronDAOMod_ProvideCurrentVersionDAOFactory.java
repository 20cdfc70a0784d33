/*
 * Adapts PatronDAOMod.provideCurrentVersionDAO into a Factory, with a fourth Provider for
 * Environment beside the three that every DAO binding uses. The constructor only stores the module
 * and Providers; each get() resolves all four and lets the module derive the version URL from the
 * Environment.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CurrentVersionDAO;
import com.bridabex.android.environment.Environment;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatronDAOMod_ProvideCurrentVersionDAOFactory implements Factory<CurrentVersionDAO> {
  private final PatronDAOMod module;
  private final Provider<RestClient> restClientProvider;
  private final Provider<ApiConfig> apiConfigProvider;
  private final Provider<FeatureKiller> featureKillerProvider;
  /**
   * Resolved on every get(), so the URL handed to each new S3CurrentVersionDAO reflects whatever
   * Environment the Provider yields at that moment.
   */
  private final Provider<Environment> environmentProvider;

  public PatronDAOMod_ProvideCurrentVersionDAOFactory(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider,
      Provider<Environment> environmentProvider) {  
    // Checks apply only with assertions enabled; a null Provider otherwise fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
    assert apiConfigProvider != null;
    this.apiConfigProvider = apiConfigProvider;
    assert featureKillerProvider != null;
    this.featureKillerProvider = featureKillerProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final CurrentVersionDAO get() {  
    // Arguments resolve left to right, so the Environment Provider is asked last, after
    // RestClient, ApiConfig and FeatureKiller.
    CurrentVersionDAO provided = module.provideCurrentVersionDAO(restClientProvider.get(), apiConfigProvider.get(), featureKillerProvider.get(), environmentProvider.get());
    // A null CurrentVersionDAO is turned into an exception, honoring the non-nullable provider
    // method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CurrentVersionDAO> create(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider,
      Provider<Environment> environmentProvider) {  
    return new PatronDAOMod_ProvideCurrentVersionDAOFactory(module, restClientProvider, apiConfigProvider, featureKillerProvider, environmentProvider);
  }
}
