/*
 * Supplies ExchangeApiService by resolving a Retrofit through restAdapterProvider and passing it
 * to CloudCatalogMod.provideExchangeApiService. Nothing is cached here, so every get call invokes
 * the module again.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.ExchangeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudCatalogMod_ProvideExchangeApiServiceFactory implements Factory<ExchangeApiService> {
  private final CloudCatalogMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CloudCatalogMod_ProvideExchangeApiServiceFactory(CloudCatalogMod module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ExchangeApiService get() {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        module.provideExchangeApiService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeApiService> create(CloudCatalogMod module,
      Provider<Retrofit> restAdapterProvider) {
    return new CloudCatalogMod_ProvideExchangeApiServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link CloudCatalogMod#provideExchangeApiService(Retrofit)}. */
  public static ExchangeApiService proxyProvideExchangeApiService(CloudCatalogMod instance,
      Retrofit restAdapter) {
    // Direct call into the module with a caller-supplied Retrofit; no provider and no null check.
    return instance.provideExchangeApiService(restAdapter);
  }
}
