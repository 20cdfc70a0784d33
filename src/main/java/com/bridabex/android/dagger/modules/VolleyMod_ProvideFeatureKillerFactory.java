/*
 * Builds a FeatureKiller for the dependency graph from a Volley RequestQueue and an Environment.
 * On each get() call both providers are asked for their current values, which are handed to the
 * module's provideFeatureKiller method. The factory stores only the module and the two providers.
 */
package com.bridabex.android.dagger.modules;

import com.android.volley.RequestQueue;
import com.bridabex.android.environment.Environment;
import com.bridabex.android.util.FeatureKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyMod_ProvideFeatureKillerFactory implements Factory<FeatureKiller> {
  private final VolleyMod module;
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<Environment> environmentProvider;

  public VolleyMod_ProvideFeatureKillerFactory(
      VolleyMod module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<Environment> environmentProvider) {
    assert module != null;
    this.module = module;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FeatureKiller get() {
    // The request queue provider is queried before the environment provider, matching the order of
    // the module method's arguments.
    FeatureKiller provided = module.provideFeatureKiller(requestQueueProvider.get(), environmentProvider.get());
    // A null result is rejected at once rather than reaching an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeatureKiller> create(
      VolleyMod module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<Environment> environmentProvider) {
    return new VolleyMod_ProvideFeatureKillerFactory(module, requestQueueProvider, environmentProvider);
  }
}
