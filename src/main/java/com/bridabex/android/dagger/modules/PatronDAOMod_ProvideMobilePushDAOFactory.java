/*
 * Supplies a MobilePushDAO to Dagger by fetching a RestClient, an ApiConfig and a FeatureKiller
 * and handing them to PatronDAOMod.provideMobilePushDAO. The constructor stores the module and the
 * providers. Each get() re-fetches the three inputs, calls the module, and converts a null result
 * into a NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.MobilePushDAO;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatronDAOMod_ProvideMobilePushDAOFactory implements Factory<MobilePushDAO> {
  private final PatronDAOMod module;
  private final Provider<RestClient> restClientProvider;
  private final Provider<ApiConfig> apiConfigProvider;
  private final Provider<FeatureKiller> featureKillerProvider;

  public PatronDAOMod_ProvideMobilePushDAOFactory(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider) {
    // These checks apply only with assertions enabled. When they are disabled, a null provider
    // passes through and fails later in get().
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
  public MobilePushDAO get() {
    // The providers are queried left to right, once per get() call. A throw from one skips the
    // rest and the module call.
    MobilePushDAO provided = module.provideMobilePushDAO(restClientProvider.get(), apiConfigProvider.get(), featureKillerProvider.get());
    // A null from the module is reported here rather than being handed to whatever injected
    // MobilePushDAO.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MobilePushDAO> create(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider) {
    // Same effect as the constructor, exposed through the Factory interface type.
    return new PatronDAOMod_ProvideMobilePushDAOFactory(module, restClientProvider, apiConfigProvider, featureKillerProvider);
  }
}
