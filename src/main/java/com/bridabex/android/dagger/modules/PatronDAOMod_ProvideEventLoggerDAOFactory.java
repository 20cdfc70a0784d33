/*
 * Supplies an EventLoggerDAO to Dagger from four inputs: a RestClient, an ApiConfig, a
 * FeatureKiller and a Context. It pulls each one from its provider and hands them in that order to
 * PatronDAOMod.provideEventLoggerDAO. Nothing is built until get(), and every get() asks each
 * provider again. It differs from the other factories here only in the extra Context dependency.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.EventLoggerDAO;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatronDAOMod_ProvideEventLoggerDAOFactory implements Factory<EventLoggerDAO> {
  private final PatronDAOMod module;
  private final Provider<RestClient> restClientProvider;
  private final Provider<ApiConfig> apiConfigProvider;
  private final Provider<FeatureKiller> featureKillerProvider;
  /**
   * The Context this factory receives is passed to the module as its fourth argument. No check is
   * made that it is the application context.
   */
  private final Provider<Context> applicationProvider;

  public PatronDAOMod_ProvideEventLoggerDAOFactory(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider,
      Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
    assert apiConfigProvider != null;
    this.apiConfigProvider = apiConfigProvider;
    assert featureKillerProvider != null;
    this.featureKillerProvider = featureKillerProvider;
    // Like the other asserts, this is enforced only when assertions are enabled, so a missing
    // Context provider would surface at the first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventLoggerDAO get() {
    // The arguments are evaluated left to right, so the Context is fetched last. If an earlier
    // provider fails, applicationProvider.get() is never called.
    EventLoggerDAO provided = module.provideEventLoggerDAO(restClientProvider.get(), apiConfigProvider.get(), featureKillerProvider.get(), applicationProvider.get());
    // A null from the module becomes an immediate NullPointerException here, so no caller of get()
    // ever receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventLoggerDAO> create(PatronDAOMod module,
      Provider<RestClient> restClientProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<FeatureKiller> featureKillerProvider,
      Provider<Context> applicationProvider) {
    return new PatronDAOMod_ProvideEventLoggerDAOFactory(module, restClientProvider, apiConfigProvider, featureKillerProvider, applicationProvider);
  }
}
