/*
 * Dagger factory for CloudCatalogMod.provideBrandService: each get call fetches a Retrofit from
 * the provider and lets the module create a CCBrandService from it. Unlike the other catalog
 * factories here it has no static proxy method. checkNotNull turns a null result into a
 * NullPointerException with the message below.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudCatalogMod_ProvideBrandServiceFactory implements Factory<CCBrandService> {
  private final CloudCatalogMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CloudCatalogMod_ProvideBrandServiceFactory(CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CCBrandService get() {
    return
        Preconditions.checkNotNull(
            module.provideBrandService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CCBrandService> create(CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    return new CloudCatalogMod_ProvideBrandServiceFactory(module, restAdapterProvider);
  }
}
