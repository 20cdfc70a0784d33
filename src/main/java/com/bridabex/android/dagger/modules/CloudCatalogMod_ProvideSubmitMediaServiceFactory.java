/*
 * Dagger factory for CloudCatalogMod.provideSubmitMediaService: each get call obtains a Retrofit
 * from the provider, hands it to the module, and returns the CCSubmitMediaService the module
 * creates.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCSubmitMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudCatalogMod_ProvideSubmitMediaServiceFactory
    implements Factory<CCSubmitMediaService> {
  private final CloudCatalogMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CloudCatalogMod_ProvideSubmitMediaServiceFactory(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CCSubmitMediaService get() {
    // Both the provider lookup and the Retrofit.create call run on every get, and a null service
    // raises NullPointerException with the message that follows.
    return
        Preconditions.checkNotNull(
            module.provideSubmitMediaService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CCSubmitMediaService> create(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    return new CloudCatalogMod_ProvideSubmitMediaServiceFactory(module, restAdapterProvider);
  }

  /**
   * Direct call with no null check.
   */
  public static CCSubmitMediaService proxyProvideSubmitMediaService(
      CloudCatalogMod instance, Retrofit restAdapter) {
    return instance.provideSubmitMediaService(restAdapter);
  }
}
