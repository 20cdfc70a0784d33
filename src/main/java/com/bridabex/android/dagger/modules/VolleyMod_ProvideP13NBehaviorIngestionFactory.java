/*
 * Produces a P13NBehaviorIngestion by combining a P13NConfig with a Volley RequestQueue. Each
 * get() resolves both providers afresh and leaves construction to the module's
 * provideP13NBehaviorIngestion. create() is a static shortcut that wraps the constructor with the
 * same three arguments.
 */
package com.bridabex.android.dagger.modules;

import com.android.volley.RequestQueue;
import com.bridabex.android.p13n.P13NBehaviorIngestion;
import com.bridabex.android.p13n.P13NConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyMod_ProvideP13NBehaviorIngestionFactory implements Factory<P13NBehaviorIngestion> {
  private final VolleyMod module;
  private final Provider<P13NConfig> configProvider;
  private final Provider<RequestQueue> requestQueueProvider;

  public VolleyMod_ProvideP13NBehaviorIngestionFactory(
      VolleyMod module,
      Provider<P13NConfig> configProvider,
      Provider<RequestQueue> requestQueueProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public P13NBehaviorIngestion get() {
    // Because the providers are resolved on every call, any caching of the config or queue is up
    // to those providers, not this factory.
    P13NBehaviorIngestion provided = module.provideP13NBehaviorIngestion(configProvider.get(), requestQueueProvider.get());
    // A null from the module is turned into a NullPointerException, so dependents never get null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<P13NBehaviorIngestion> create(
      VolleyMod module,
      Provider<P13NConfig> configProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new VolleyMod_ProvideP13NBehaviorIngestionFactory(module, configProvider, requestQueueProvider);
  }
}
