/*
 * Produces the RestClient from a Volley RequestQueue and a RestClientConfig. Each get() pulls both
 * values from their providers, queue first, and passes them to the module's provideRestClient. A
 * null result raises NullPointerException. Building a RestClient therefore also runs the queue
 * provider each time.
 */
package com.bridabex.android.dagger.modules;

import com.android.volley.RequestQueue;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.network.RestClientConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyMod_ProvideRestClientFactory implements Factory<RestClient> {
  private final VolleyMod module;
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<RestClientConfig> restClientConfigProvider;

  public VolleyMod_ProvideRestClientFactory(
      VolleyMod module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<RestClientConfig> restClientConfigProvider) {
    // Assertions guard the arguments only when they are enabled at runtime. Otherwise nulls are
    // accepted here and fail in get().
    assert module != null;
    this.module = module;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
    assert restClientConfigProvider != null;
    this.restClientConfigProvider = restClientConfigProvider;
  }

  @Override
  public RestClient get() {
    RestClient provided = module.provideRestClient(requestQueueProvider.get(), restClientConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestClient> create(
      VolleyMod module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<RestClientConfig> restClientConfigProvider) {
    return new VolleyMod_ProvideRestClientFactory(module, requestQueueProvider, restClientConfigProvider);
  }
}
