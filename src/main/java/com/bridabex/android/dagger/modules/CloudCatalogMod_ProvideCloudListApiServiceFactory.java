/*
 * Dagger factory for CloudCatalogMod.provideCloudListApiService, producing a CCListService from
 * the Retrofit supplied by its provider on each get call.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudCatalogMod_ProvideCloudListApiServiceFactory
    implements Factory<CCListService> {
  private final CloudCatalogMod module;

  /**
   * Supplies the Retrofit the module qualifies as "cloudListApi", not the "cloudCatalog" client
   * used by the other catalog factories.
   */
  private final Provider<Retrofit> restAdapterProvider;

  public CloudCatalogMod_ProvideCloudListApiServiceFactory(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CCListService get() {
    return
        Preconditions.checkNotNull(
            module.provideCloudListApiService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CCListService> create(
      CloudCatalogMod module, Provider<Retrofit> restAdapterProvider) {
    return new CloudCatalogMod_ProvideCloudListApiServiceFactory(module, restAdapterProvider);
  }

  /**
   * Lets callers holding a module and a Retrofit get the service without going through get; no
   * null check is made.
   */
  public static CCListService proxyProvideCloudListApiService(
      CloudCatalogMod instance, Retrofit restAdapter) {
    return instance.provideCloudListApiService(restAdapter);
  }
}
