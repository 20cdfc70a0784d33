/*
 * Feeds CouponDAO requests through PatronDAOMod.provideCouponDAO, which returns a WebCouponDAO;
 * this Factory stores the module plus three Providers and resolves them each time get() is called.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CouponDAO;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatronDAOMod_ProvideCouponDAOFactory implements Factory<CouponDAO> {
  private final PatronDAOMod module;
  private final Provider<RestClient> restClientProvider;
  private final Provider<ApiConfig> apiConfigProvider;
  private final Provider<FeatureKiller> featureKillerProvider;

  public PatronDAOMod_ProvideCouponDAOFactory(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider) {  
    // Checks made here run only when Java assertions are enabled, so they are no guarantee in a
    // normal run.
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
  public final CouponDAO get() {  
    // The module call receives RestClient, ApiConfig and FeatureKiller in that order, matching
    // provideCouponDAO's parameter list.
    CouponDAO provided = module.provideCouponDAO(restClientProvider.get(), apiConfigProvider.get(), featureKillerProvider.get());
    // Throws instead of returning null, since provideCouponDAO is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static Factory<CouponDAO> create(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider) {  
    return new PatronDAOMod_ProvideCouponDAOFactory(module, restClientProvider, apiConfigProvider, featureKillerProvider);
  }
}
