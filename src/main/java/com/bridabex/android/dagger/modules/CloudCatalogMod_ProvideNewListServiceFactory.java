/*
 * Supplies CCNewListService by resolving a Retrofit through restAdapterProvider and handing it to
 * CloudCatalogMod.provideNewListService. The factory keeps no instance, so each get call repeats
 * the lookup and the module call.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCNewListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudCatalogMod_ProvideNewListServiceFactory implements Factory<CCNewListService> {
  private final CloudCatalogMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CloudCatalogMod_ProvideNewListServiceFactory(CloudCatalogMod module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CCNewListService get() {
    // If the module method returns null, this throws NullPointerException with this message rather
    // than returning it.
    return Preconditions.checkNotNull(
        module.provideNewListService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CCNewListService> create(CloudCatalogMod module,
      Provider<Retrofit> restAdapterProvider) {
    return new CloudCatalogMod_ProvideNewListServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link CloudCatalogMod#provideNewListService(Retrofit)}. */
  public static CCNewListService proxyProvideNewListService(CloudCatalogMod instance,
      Retrofit restAdapter) {
    // Invokes the module directly with a given Retrofit, bypassing the provider and the null
    // check.
    return instance.provideNewListService(restAdapter);
  }
}
