/*
 * Dagger factory for CloudCatalogMod.provideCloudCatalogProductService, building a
 * CCProductService from whatever Retrofit the provider supplies on each get call; the factory
 * itself stores no service between calls.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudCatalogMod_ProvideCloudCatalogProductServiceFactory
    implements Factory<CCProductService> {
  private final CloudCatalogMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CloudCatalogMod_ProvideCloudCatalogProductServiceFactory(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CCProductService get() {
    // The provider's Retrofit is the one the component binds for this parameter, the
    // "cloudCatalog" client per the module's qualifier; a null service fails here with
    // NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideCloudCatalogProductService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CCProductService> create(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    return new CloudCatalogMod_ProvideCloudCatalogProductServiceFactory(module, restAdapterProvider);
  }

  /**
   * Skips the null check that get applies.
   */
  public static CCProductService proxyProvideCloudCatalogProductService(
      CloudCatalogMod instance, Retrofit restAdapter) {
    return instance.provideCloudCatalogProductService(restAdapter);
  }
}
