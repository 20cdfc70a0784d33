/*
 * Dagger factory for CloudCatalogMod.provideCloudCatalogReviewService: it keeps the module and a
 * Retrofit provider, and each get call takes a Retrofit and has the module create a
 * CCReviewService from it.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCReviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudCatalogMod_ProvideCloudCatalogReviewServiceFactory
    implements Factory<CCReviewService> {
  private final CloudCatalogMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CloudCatalogMod_ProvideCloudCatalogReviewServiceFactory(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CCReviewService get() {
    // Nothing is cached here, so two get calls yield two service objects unless the caller wraps
    // this factory in a caching provider.
    return
        Preconditions.checkNotNull(
            module.provideCloudCatalogReviewService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CCReviewService> create(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    return new CloudCatalogMod_ProvideCloudCatalogReviewServiceFactory(module, restAdapterProvider);
  }

  /**
   * Calls the module directly, without the non-null check.
   */
  public static CCReviewService proxyProvideCloudCatalogReviewService(
      CloudCatalogMod instance, Retrofit restAdapter) {
    return instance.provideCloudCatalogReviewService(restAdapter);
  }
}
